// Stand-in for the page indicator library (com.zhpan.indicator): what a banner tells its indicator.
package com.zhpan.indicator.base;

public interface IIndicator {
    void setPageSize(int pageSize);

    void onPageSelected(int position);
}
