/*
 * Opens each shared dialog on a bare AppCompatActivity and checks the value it hands back: a
 * bottom menu row with its position, a date, a gender, a year from a dragged wheel, an alert
 * button and typed text. It also checks that a bottom menu shown again opens expanded and that two
 * dialogs rebuild after the activity is recreated. The fragment dialogs need the main looper idled
 * after show and after a tap before their views or results are read. Views are found by id or by
 * exact text.
 */
package com.yz.common

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yz.bag.bean.SurplusInfo
import com.yz.bag.dialog.UseBalanceDialog
import com.yz.common.view.dialog.ActionMenu
import com.yz.common.view.dialog.CommonAlertDialog
import com.yz.common.view.dialog.CommonBottomEditDialog
import com.yz.common.view.dialog.CommonBottomMenuDialog
import com.yz.common.view.selector.DateSelectorDialog
import com.yz.common.view.selector.Gender
import com.yz.common.view.selector.GenderSelectorDialog
import com.yz.common.view.selector.YearSelectorDialog
import com.yz.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** The common dialogs hand back what the user picked. */
@RunWith(RobolectricTestRunner::class)
class CommonDialogsTest {

    /**
     * A fresh activity is built before each test, so no dialog fragment is left over from another
     * test.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * Depth-first search returning the first TextView whose text equals the string exactly, or
     * null when none does.
     */
    private fun View.findText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
        return null
    }

    @Test
    fun bottomMenuReturnsTheTappedRow() {
        var picked: String? = null
        val dialog = CommonBottomMenuDialog.newInstance("Sort by", listOf(ActionMenu("Newest"), ActionMenu("Price")),
            object : CommonBottomMenuDialog.OnMenuClickListener {
                override fun onClickMenu(view: View, menu: ActionMenu, position: Int) {
                    // Title and position are recorded together; Price is the second row, so its
                    // position is 1.
                    picked = "${menu.title}@$position"
                }
            })
        dialog.show(activity.supportFragmentManager, "menu")
        ShadowLooper.idleMainLooper()
        dialog.requireDialog().window!!.decorView.findText("Price")!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Price@1", picked)
        // Tapping a row also removes the sheet.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun bottomMenuShownAgainOpensExpanded() {
        // the size picker keeps one menu and shows it again each time the size is tapped
        val dialog = CommonBottomMenuDialog.newInstance("Size", listOf(ActionMenu("S"), ActionMenu("M")), null)
        // The same instance is shown twice; each time the sheet must open expanded, and tapping M
        // closes it so the next show can run.
        repeat(2) {
            dialog.show(activity.supportFragmentManager, "menu")
            ShadowLooper.idleMainLooper()
            // design_bottom_sheet is Material's id for the sheet container, whose
            // BottomSheetBehavior holds the state.
            val sheet = dialog.requireDialog().findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
            dialog.requireDialog().window!!.decorView.findText("M")!!.performClick()
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun dateSelectorReturnsTheDayOnTheWheels() {
        val dialog = DateSelectorDialog(activity)
        var picked: String? = null
        dialog.setOnClickListener { picked = dialog.formatDate }
        // Calendar months start at 0, so MAY with day 17 must come back from formatDate as
        // 1990-05-17.
        dialog.setDefaultCalendar(Calendar.getInstance().apply { set(1990, Calendar.MAY, 17) })
        dialog.show()
        dialog.findViewById<View>(R.id.ok_button)!!.performClick()
        assertEquals("1990-05-17", picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun genderSelectorReturnsTheTurnedWheel() {
        val dialog = GenderSelectorDialog(activity)
        var picked = -1
        dialog.setOnClickListener { picked = dialog.currentGender }
        dialog.show()
        // Setting the wheel's value stands in for turning it; OK then reports the wheel's gender.
        dialog.findViewById<WheelView>(R.id.gender_wheel)!!.value = Gender.MALE
        dialog.findViewById<View>(R.id.ok_button)!!.performClick()
        assertEquals(Gender.MALE, picked)
    }

    /** A finger drawn [dy] pixels up or down the view, as a user turns a wheel. */
    private fun View.drag(dy: Int) {
        val x = width / 2f
        var y = height / 2f
        var time = SystemClock.uptimeMillis()
        fun touch(action: Int) {
            // Each event is placed at the current point and time, with no meta keys held.
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            dispatchTouchEvent(event)
            event.recycle()
            // Events are 50 ms apart, so the moves have a finite speed.
            time += 50
        }
        touch(MotionEvent.ACTION_DOWN)
        // The first move goes one pixel past the touch slop in dy's direction, so the view takes
        // the gesture as a drag before the real distance is added; for dy = -40 and a slop of 8, y
        // moves up by 9.
        y += Integer.signum(dy) * (ViewConfiguration.get(context).scaledTouchSlop + 1)
        touch(MotionEvent.ACTION_MOVE)
        y += dy
        touch(MotionEvent.ACTION_MOVE)
        touch(MotionEvent.ACTION_UP)
    }

    @Test
    fun yearSelectorReturnsTheYearTheWheelIsTurnedTo() {
        val picked = mutableListOf<Int>()
        val dialog = YearSelectorDialog()
        dialog.setDefaultYear(1990)
        dialog.setOnYearSelectedListener(object : YearSelectorDialog.OnYearSelectedListener {
            override fun onYearSelected(year: Int) {
                picked += year
            }
        })
        dialog.show(activity.supportFragmentManager, "year")
        ShadowLooper.idleMainLooper()
        val wheel = TestApp.views(dialog.requireDialog().window!!.decorView).filterIsInstance<WheelView>().single()
        // The default year is the wheel's selected value before any drag.
        assertEquals("1990", wheel.displayedValues[wheel.value])
        // the wheel shows three years; one year's height up turns it to the next year
        wheel.drag(-wheel.height / 3)
        ShadowLooper.idleMainLooper()
        // The listener fires once the wheel settles; the first year it reports is checked.
        assertEquals(1991, picked.first())
        // Picking a year also closes the dialog.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun alertRunsTheTappedButton() {
        var picked: String? = null
        // The setters chain on the dialog returned by showDialog and fill it in while it is
        // showing.
        val dialog = CommonAlertDialog(activity).showDialog()
            .setDialogContent("Remove this item?")
            .setNegativeButton(R.string.cancel) { picked = "cancel" }
            .setPositiveButton(R.string.ok) { picked = "ok" }
        dialog.findViewById<View>(R.id.positive_button)!!.performClick()
        assertEquals("ok", picked)
        // A button tap runs its action and dismisses the alert.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun bottomEditReturnsTheTypedText() {
        var picked: String? = null
        // maxLength is 20, so the 11-character text typed below fits unchanged.
        val dialog = CommonBottomEditDialog(R.string.common_text_search, hintId = R.string.common_text_search, maxLength = 20)
        dialog.setOnOkClickListener(object : CommonBottomEditDialog.OnOkClickListener {
            override fun onClick(content: String) {
                picked = content
            }
        })
        dialog.show(activity.supportFragmentManager, "edit")
        ShadowLooper.idleMainLooper()
        val root = dialog.requireDialog().window!!.decorView
        root.findViewById<AppCompatEditText>(R.id.input_tag_view).setText("Linen dress")
        root.findViewById<View>(R.id.ok_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Linen dress", picked)
    }

    @Test
    fun bottomEditAndUseBalanceShowTheSameTextAfterTheScreenIsRecreated() {
        // A separate controller, because recreate needs it.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        CommonBottomEditDialog(R.string.common_text_search, "Linen dress").show(controller.get().supportFragmentManager, "edit")
        UseBalanceDialog("DROP", "USE").show(controller.get().supportFragmentManager, "balance")
        ShadowLooper.idleMainLooper()
        // as when the device is rotated: the system makes the dialogs again from their saved state
        val manager = controller.recreate().get().supportFragmentManager
        // Idling lets the restored fragments build their dialogs before they are looked up by tag.
        ShadowLooper.idleMainLooper()
        val edit = manager.findFragmentByTag("edit") as CommonBottomEditDialog
        // The title reads Search after recreation, so the title resource passed to the constructor
        // survives the rebuild.
        assertEquals("Search", edit.requireDialog().findViewById<TextView>(R.id.title_view).text.toString())
        val balance = manager.findFragmentByTag("balance") as UseBalanceDialog
        // Setting a balance after recreation must leave the action button with USE, the label
        // given at construction.
        balance.setUseBalance(SurplusInfo(accountBalanceFormated = "$5.00"))
        ShadowLooper.idleMainLooper()
        assertEquals("USE", balance.binding.actionButton.text.toString())
    }
}
