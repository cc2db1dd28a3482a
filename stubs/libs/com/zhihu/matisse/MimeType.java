// Stand-in for Matisse (com.zhihu.matisse): the picture types that can be picked.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), BMP("image/bmp"), WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) { this.mimeTypeName = mimeTypeName; }

    @Override
    public String toString() { return mimeTypeName; }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
