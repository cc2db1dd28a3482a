// Stand-in for AndroidPicker's wheel views (com.github.gzuliyujiang.wheel*): which parts of a date the date wheels show.
package com.github.gzuliyujiang.wheelpicker.annotation;

public final class DateMode {
    public static final int YEAR_MONTH_DAY = 0;

    private DateMode() {}
}
