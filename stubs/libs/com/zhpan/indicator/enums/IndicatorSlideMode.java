// Stand-in for the page indicator library (com.zhpan.indicator): how the checked mark moves between pages.
package com.zhpan.indicator.enums;

public final class IndicatorSlideMode {
    public static final int NORMAL = 0;

    private IndicatorSlideMode() {}
}
