/*
 * Saves through the LocaleDiskCache singleton into a "data" directory under the cache dir, then
 * reads back through a new instance initialised on the same directory, which plays the part of a
 * restart. A TypeToken supplies List<String>, a generic type that a plain class object cannot
 * carry. Both tests pass 1 as init's second argument.
 */
package com.yz.network.cache

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.yz.network.moshi.TypeToken
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleDiskCacheTest {

    private val dir = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "data")

    @Test
    fun savedDataSurvivesARestartUntilItExpires() {
        LocaleDiskCache.getInstance().init(dir, 1)
        LocaleDiskCache.getInstance().save("home_menu", listOf("New In", "Dresses"))

        val restarted = LocaleDiskCache().apply { init(dir, 1) }
        val type = object : TypeToken<List<String>>() {}.type
        assertEquals(listOf("New In", "Dresses"), restarted.load<List<String>>("home_menu", type))

        // An age limit of 0 seconds: any time since the write expires the entry, and it is removed.
        Thread.sleep(5)
        assertNull(restarted.load<List<String>>("home_menu", type, existTimeSeconds = 0))
        assertNull(restarted.load<List<String>>("home_menu", type))
    }

    /** A Kotlin class that Moshi's code generation does not cover. */
    data class Menu(val id: Int, val name: String)

    @Test
    fun aSavedKotlinObjectIsReadBack() {
        LocaleDiskCache.getInstance().init(dir, 1)
        LocaleDiskCache.getInstance().save("menu", Menu(1, "Dresses"))
        val restarted = LocaleDiskCache().apply { init(dir, 1) }
        /**
         * Read back with a plain class, since Menu takes no type arguments.
         */
        assertEquals(Menu(1, "Dresses"), restarted.load<Menu>("menu", Menu::class.java))
    }
}
