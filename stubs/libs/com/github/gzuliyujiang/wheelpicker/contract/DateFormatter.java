// Stand-in for AndroidPicker's wheel views (com.github.gzuliyujiang.wheel*): how the date wheels label years, months and days.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
