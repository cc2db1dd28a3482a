package com.yz.base.bus

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 基于LiveData的事件总线，每个key对应一个 [BusMutableLiveData]
 */
object LiveDataBus {

    private val bus: MutableMap<String, BusMutableLiveData<Any?>> = HashMap()

    /**
     * Untyped channel: observers receive the value as Any?.
     */
    @JvmStatic
    @JvmName("withAny")
    fun with(key: String): BusMutableLiveData<Any?> = with<Any?>(key)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> with(key: String): BusMutableLiveData<T> = synchronized(bus) {
        bus.getOrPut(key) { BusMutableLiveData() } as BusMutableLiveData<T>
    }

    /**
     * [observe] only receives values set after it subscribes; [observeStick] also receives the
     * latest value set before. Values set off the main thread are posted to it.
     */
    class BusMutableLiveData<T> : MutableLiveData<T>() {

        /**
         * Counts the values set, so a plain observer can skip those set before it subscribed.
         */
        private var version = 0
        private val wrappers: MutableMap<Observer<in T>, Observer<T>> = HashMap()

        var stickData: T?
            get() = value
            @JvmName("stickData") set(value) {
                @Suppress("UNCHECKED_CAST")
                setStickData(value as T)
            }

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        fun setData(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value)
            } else {
                postValue(value)
            }
        }

        fun postData(value: T) {
            postValue(value)
        }

        fun setStickData(value: T) {
            setData(value)
        }

        fun postStickData(value: T) {
            postValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val startVersion = version
            val wrapper = object : Observer<T> {
                private var lastVersion = startVersion
                override fun onChanged(t: T) {
                    if (version > lastVersion) {
                        lastVersion = version
                        observer.onChanged(t)
                    }
                }
            }
            wrappers[observer] = wrapper
            super.observe(owner, wrapper)
        }

        fun observeStick(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, observer)
        }

        override fun removeObserver(observer: Observer<in T>) {
            // LiveData itself removes the wrapper when its owner is destroyed.
            val wrapper = wrappers.remove(observer)
            wrappers.values.remove(observer as Observer<*>)
            if (wrapper != null) {
                super.removeObserver(wrapper)
            } else {
                super.removeObserver(observer)
            }
        }
    }
}
