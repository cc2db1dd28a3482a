package com.yz.testing

import android.provider.Settings
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's device has no ANDROID_ID, which every real device has and ApiService reads at start (through
 * Settings.System, which a real device forwards to Settings.Secure); this gives the test device one before the
 * app is created.
 */
class TestDevice : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Settings.System.putString(null, Settings.Secure.ANDROID_ID, "7d3f9a1c2b4e6f80")
    }
}
