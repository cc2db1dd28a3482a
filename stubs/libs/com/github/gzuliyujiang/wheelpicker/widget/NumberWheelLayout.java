// Stand-in for AndroidPicker's wheel views (com.github.gzuliyujiang.wheel*): one wheel of whole numbers from a range; turning it reports the number.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends LinearLayout {
    private final WheelView wheel;
    private final List<Integer> numbers = new ArrayList<>();
    private OnNumberSelectedListener listener;

    public NumberWheelLayout(Context context) { this(context, null); }

    public NumberWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheel = new WheelView(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null && newVal >= 0 && newVal < numbers.size()) {
                listener.onNumberSelected(newVal, numbers.get(newVal));
            }
        });
    }

    public void setRange(int min, int max, int step) {
        numbers.clear();
        for (int i = min; i <= max; i += step) {
            numbers.add(i);
        }
        wheel.setData(numbers);
    }

    public void setDefaultValue(Object value) {
        int index = numbers.indexOf(value);
        if (index >= 0) {
            wheel.setDefaultPosition(index);
        }
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        this.listener = listener;
    }

}
