// Stand-in for AndroidPicker's wheel views (com.github.gzuliyujiang.wheel*): the listener NumberWheelLayout reports a pick to.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
