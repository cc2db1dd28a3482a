// Stand-in for AndroidPicker's wheel views (com.github.gzuliyujiang.wheel*): plain numbers, months and days on two digits.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

public class SimpleDateFormatter implements DateFormatter {
    @Override
    public String formatYear(int year) { return String.valueOf(year); }

    @Override
    public String formatMonth(int month) { return month < 10 ? "0" + month : String.valueOf(month); }

    @Override
    public String formatDay(int day) { return day < 10 ? "0" + day : String.valueOf(day); }
}
