// Stand-in for com.kingja.loadsir:loadsir (Callback), which no registry serves: one state view
// (loading, empty, error...) that a LoadService shows in place of the registered view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /** The layout of the state view; 0 for the success state, whose view is the registered one. */
    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    /** True when the callback handles a tap on its view itself; else the tap reloads. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** A fresh callback of the same kind for another registered view. */
    public Callback copy() {
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs copy()", e);
        }
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** Inflates the state view once, into parent's context, and wires a tap to reload. */
    public View getRootView(ViewGroup parent) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, rootView) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    public View getRootView() {
        return rootView;
    }
}
