/*
 * Checks the string-keyed LiveDataBus channels. A plain observer registered after a value was set
 * gets only later values. A sticky observer also gets the latest earlier value. An observer that
 * removes itself inside onChanged gets nothing more. Both tests use one owner kept RESUMED.
 */
package com.yz.base.bus

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataBusTest {

    private val owner = object : LifecycleOwner {
        // The registry is moved straight to RESUMED, so LiveData treats this owner's observers as
        // active and delivers values at once, with no activity to drive the lifecycle.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun plainObserverGetsOnlyLaterValuesAndStickyObserverAlsoTheLatestEarlierOne() {
        // Set before any observer exists, so only the sticky observer may still receive the 2.
        LiveDataBus.with<Int>("cart").setData(2)

        val plain = mutableListOf<Int>()
        val sticky = mutableListOf<Int>()
        LiveDataBus.with<Int>("cart").observe(owner) { plain.add(it) }
        LiveDataBus.with<Int>("cart").observeStick(owner) { sticky.add(it) }
        LiveDataBus.with<Int>("cart").setData(5)

        assertEquals(listOf(5), plain)
        assertEquals(listOf(2, 5), sticky)
    }

    @Test
    fun plainObserverRemovedAfterItsFirstValueGetsNoMore() {
        val received = mutableListOf<Any?>()
        LiveDataBus.with("LoginState").observe(owner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                received.add(t)
                LiveDataBus.with("LoginState").removeObserver(this)
            }
        })
        LiveDataBus.with("LoginState").setData(1)
        LiveDataBus.with("LoginState").setData(2)

        assertEquals(listOf<Any?>(1), received)
    }
}
