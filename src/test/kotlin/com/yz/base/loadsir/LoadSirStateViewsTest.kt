package com.yz.base.loadsir

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.kingja.loadsir.core.LoadSir
import com.yz.base.application.BaseApplication
import com.yz.network.ResponseData
import com.yz.network.ResultData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoadSirStateViewsTest {

    @Test
    fun stateViewsTakeThePlaceOfTheContentAndAnErrorTapReloads() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = FrameLayout(activity)
        val content = TextView(activity).apply { text = "Orders" }
        page.addView(content)
        activity.setContentView(page)
        var reloads = 0

        // The app's own LoadSir setup (BaseApplication) and the convertor BaseMVVMActivity registers.
        val loadService = LoadSir.getDefault().register(content, { reloads++ }, ResponseConvertor())
        assertSame(page, loadService.loadLayout.parent)

        loadService.showCallback(LoadingCallback::class.java)
        assertEquals(View.INVISIBLE, content.visibility)
        assertEquals(View.VISIBLE, shownStateView(loadService.loadLayout).visibility)

        loadService.showWithConvertor(ResponseData(ResultData<List<String>>(info = emptyList())))
        assertEquals("Nothing here yet", (shownStateView(loadService.loadLayout) as? android.view.ViewGroup)?.let { texts(it) })

        loadService.showWithConvertor(ResponseData<List<String>>(Exception("offline")))
        val error = shownStateView(loadService.loadLayout)
        assertEquals("Something went wrong. Tap to retry.", texts(error as android.view.ViewGroup))
        error.performClick()
        assertEquals(1, reloads)

        loadService.showWithConvertor(ResponseData(ResultData(info = listOf("A100"))))
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(0, (1 until loadService.loadLayout.childCount).count { loadService.loadLayout.getChildAt(it).visibility == View.VISIBLE })
    }

    private fun shownStateView(layout: FrameLayout): View =
        (1 until layout.childCount).map { layout.getChildAt(it) }.single { it.visibility == View.VISIBLE }

    private fun texts(group: android.view.ViewGroup): String =
        (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<TextView>().joinToString { it.text }
}
