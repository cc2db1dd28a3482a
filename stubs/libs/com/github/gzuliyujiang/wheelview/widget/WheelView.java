// Stand-in for AndroidPicker's wheel views (com.github.gzuliyujiang.wheel*): a wheel that picks one item of a list (built on android.widget.NumberPicker).
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A NumberPicker with wrapping off that shows String.valueOf of each item, unlike AndroidPicker's
 * WheelView, which is a View that draws its items itself.
 */
public class WheelView extends NumberPicker {
    private List<?> data = Collections.emptyList();

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public List<?> getData() { return data; }

    public void setData(List<?> data) {
        this.data = data == null ? Collections.emptyList() : new ArrayList<>(data);
        int position = Math.min(getValue(), Math.max(this.data.size() - 1, 0));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(this.data.size() - 1, 0));
        if (!this.data.isEmpty()) {
            String[] labels = new String[this.data.size()];
            for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(this.data.get(i));
            setDisplayedValues(labels);
        }
        setValue(position);
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) setValue(position);
    }

    public int getCurrentPosition() { return getValue(); }
}
