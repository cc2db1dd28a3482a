// Stand-in for com.kingja.loadsir:loadsir (LoadSir), which no registry serves: holds the state
// callbacks and wraps a registered view in a LoadLayout that swaps state views in its place.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir loadSir;

    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = builder.callbacks;
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new Builder().build();
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Only a View can be a target here, and it is wrapped where it stands; LoadSir's own register
     * takes an Object and also accepts an Activity, wrapping its content view.
     */
    public LoadService register(View target) {
        return register(target, null, null);
    }

    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        return register(target, onReloadListener, null);
    }

    public <T> LoadService<T> register(View target, Callback.OnReloadListener onReloadListener, Convertor<T> convertor) {
        LoadService<T> loadService = new LoadService<>(target, onReloadListener, convertor, callbacks);
        if (defaultCallback != null && defaultCallback != SuccessCallback.class) {
            loadService.showCallback(defaultCallback);
        }
        return loadService;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }

        /** Makes this setup the one getDefault returns. */
        public void commit() {
            loadSir = build();
        }
    }
}
