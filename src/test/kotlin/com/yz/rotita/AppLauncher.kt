package com.yz.rotita

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.yz.testing.TestApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a launcher tap does: the real Application from the manifest, then its launcher activity and
 * each activity that one starts, against the backend stand-in. Saves the screen it reaches as a PNG and its view
 * tree as text, and prints both paths.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        TestApp.connect(app)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = TestApp.follow(intent)
        val out = File("target/start").apply { mkdirs() }
        val root = activity.window.decorView
        val png = File(out, "screen.png")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val tree = File(out, "view-tree.txt")
        tree.writeText(activity.javaClass.name + "\n" + dump(root, 0))
        println("screen: ${png.absolutePath}")
        println("view tree: ${tree.absolutePath}")
    }

    private fun dump(view: View, depth: Int): String = buildString {
        if (view.visibility != View.VISIBLE) return@buildString
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) runCatching { append(" #").append(view.resources.getResourceEntryName(view.id)) }
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(dump(view.getChildAt(i), depth + 1))
    }
}
