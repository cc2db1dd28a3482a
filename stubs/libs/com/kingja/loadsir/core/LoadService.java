// Stand-in for com.kingja.loadsir:loadsir (LoadService), which no registry serves: the handle of one
// registered view. The view sits in a LoadLayout (a FrameLayout put where the view was), and each
// state callback's view is added there on first show; the shown state is visible, the others gone
// (the registered view is kept INVISIBLE, so it keeps its size).
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {

    private final FrameLayout loadLayout;
    private final View successView;
    private final Convertor<T> convertor;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();

    LoadService(View target, Callback.OnReloadListener onReloadListener, Convertor<T> convertor, List<Callback> prototypes) {
        Context context = target.getContext();
        this.convertor = convertor;
        this.successView = target;
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeViewAt(index);
            if (layoutParams != null) {
                parent.addView(loadLayout, index, layoutParams);
            } else {
                parent.addView(loadLayout, index);
            }
        } else if (layoutParams != null) {
            loadLayout.setLayoutParams(layoutParams);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback prototype : prototypes) {
            callbacks.put(prototype.getClass(), prototype.copy().setCallback(null, context, onReloadListener));
        }
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(callback);
        } else {
            loadLayout.post(() -> show(callback));
        }
    }

    public void showWithConvertor(T t) {
        if (convertor == null) {
            throw new IllegalArgumentException("You haven't set the Convertor.");
        }
        showCallback(convertor.map(t));
    }

    private void show(Class<? extends Callback> callbackClass) {
        if (callbackClass != SuccessCallback.class && !callbacks.containsKey(callbackClass)) {
            throw new IllegalArgumentException(callbackClass.getSimpleName() + " is not registered with LoadSir");
        }
        for (Map.Entry<Class<? extends Callback>, Callback> entry : callbacks.entrySet()) {
            View view = entry.getKey() == callbackClass ? entry.getValue().getRootView(loadLayout) : entry.getValue().getRootView();
            if (view == null) {
                continue;
            }
            if (view.getParent() == null) {
                loadLayout.addView(view);
            }
            view.setVisibility(entry.getKey() == callbackClass ? View.VISIBLE : View.GONE);
        }
        successView.setVisibility(callbackClass == SuccessCallback.class ? View.VISIBLE : View.INVISIBLE);
    }
}
