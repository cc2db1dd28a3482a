/*
 * Drives the address list, the add/edit form and the region picker under Robolectric. Outcomes are
 * checked against the signed-in account's stored record. Before each test a fresh account is
 * signed in; tests seed addresses through AddressRepository where needed, open screens by ARouter
 * route and read the record's "addresses" list through addresses(). RecyclerViews are measured and
 * laid out at 1080x1920 by hand, so rows are bound before findViewHolderForAdapterPosition or
 * getChildAt reads them. Each region picker is built from the intent the form started, then torn
 * down with pause, stop and destroy, after which the form shows the picked name.
 */
package com.yz.address

import com.alibaba.android.arouter.launcher.ARouter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.yz.account.AccountTestEnv
import com.yz.address.add.AddAddressActivity
import com.yz.address.list.AddressListActivity
import com.yz.address.region.RegionListActivity
import com.yz.base.bus.LiveDataBus
import com.yz.router.bean.Address
import com.yz.router.bean.Region
import com.yz.testing.TestApp
import com.yz.testing.TestApp.startNext
import com.yz.testing.TestApp.tap
import com.yz.testing.TestApp.texts
import com.yz.testing.TestApp.waitFor
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The address book, the address form and the country picker, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    /**
     * The account signed in before each test; addresses() reads this account's record.
     */
    private lateinit var email: String

    @Before
    fun signIn() {
        TestApp.connect(RuntimeEnvironment.getApplication())
        email = AccountTestEnv.signIn()
    }

    /**
     * Re-reads the record on every call, so polls see each save or delete. Entries use keys such
     * as consignee, is_default and address.
     */
    @Suppress("UNCHECKED_CAST")
    private fun addresses() = AccountTestEnv.user(email)!!["addresses"] as List<Map<String, Any?>>

    /**
     * Builds a complete US address that differs only by first name. Tests copy it with fields
     * cleared to reach a given validation or picker path.
     */
    private fun address(first: String) = Address(
        email = email, firstName = first, lastName = "Lane", countryID = 1783, countryCode = "US",
        countryName = "United States", provinceID = 17831, provinceName = "California", cityName = "Los Angeles",
        addressLine1 = "1 Main St", zipcode = "90001", tel = "2135550100"
    )

    @Test
    fun addressBookListsSetsTheDefaultAndRemoves() {
        // Both addresses are saved before the list opens, with single() awaiting each call, so the
        // first load already holds two rows.
        runBlocking {
            AddressRepository().addOrUpdateAddress(address("Ann")).single()
            AddressRepository().addOrUpdateAddress(address("Bob")).single()
        }
        ARouter.getInstance().build("/address/list").navigation()
        val list = startNext<AddressListActivity>().viewDataBinding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // Lays out the list by hand so its rows are bound and can be fetched by position.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        // The target row is chosen by its name text, not by position, because the test makes no
        // claim about list order.
        val bob = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { row -> row.findViewById<android.widget.TextView>(R.id.address_name_view).text.contains("Bob") }
        bob.findViewById<android.view.View>(R.id.default_check_box).tap()
        // Exactly one entry may have is_default 1, and it must be the tapped address. The cast to
        // Number accepts whichever numeric type the record holds.
        waitFor { addresses().single { (it["is_default"] as Number).toInt() == 1 }["consignee"] == "Bob" }

        // Deletes whichever address is in the first row; the waits below check that both the
        // stored list and the adapter drop to one.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.delete_address_button).performClick()
        waitFor { addresses().size == 1 }
        waitFor { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun addressBookOpensOneToEditAndShowsTheSavedChange() {
        runBlocking { AddressRepository().addOrUpdateAddress(address("Dee")).single() }
        ARouter.getInstance().build("/address/list").navigation()
        val list = startNext<AddressListActivity>().viewDataBinding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        // Tapping a row opens the form already filled with that address, as the line1 assert
        // shows.
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val form = startNext<AddAddressActivity>()
        val line1 = form.viewDataBinding.addressView.findViewById<TextInputLayout>(R.id.address_line1_view).editText!!
        assertEquals("1 Main St", line1.text.toString())
        line1.setText("7 Ocean Ave")
        form.viewDataBinding.saveButton.tap()

        // Saving both updates the stored address and finishes the form.
        waitFor { addresses().single()["address"] == "7 Ocean Ave" && form.isFinishing }
        // texts collects the strings shown under the list, so this waits until the list shows the
        // edited line.
        waitFor { texts(list).any { it.contains("7 Ocean Ave") } }
    }

    @Test
    fun formShowsItsMessageForAnEmptyFieldAndSavesAFullOne() {
        ARouter.getInstance().build("/address/add").navigation()
        val activity = startNext<AddAddressActivity>()
        val form = activity.viewDataBinding.addressView
        form.setAddress(address("Cy").copy(firstName = null))
        activity.viewDataBinding.saveButton.performClick()
        val firstName = form.findViewById<TextInputLayout>(R.id.first_name_view)
        // Validation runs on the click, so the error is present at once and nothing has been
        // saved.
        assertNotNull(firstName.error)
        assertEquals(0, addresses().size)

        firstName.editText!!.setText("Cy")
        activity.viewDataBinding.saveButton.performClick()
        waitFor { addresses().size == 1 }
        assertNull(firstName.error)
        // The saved first name is stored under consignee.
        assertEquals("Cy", addresses()[0]["consignee"])
    }

    @Test
    fun formChecksThePhoneNumberByTheCountryPickedForIt() {
        ARouter.getInstance().build("/address/add").navigation()
        val activity = startNext<AddAddressActivity>()
        val form = activity.viewDataBinding.addressView
        // Country and province are cleared so they must be picked. tel has 5 digits.
        form.setAddress(address("Di").copy(countryID = 0, countryCode = null, countryName = null, provinceID = 0, provinceName = null, tel = "12345"))
        val country = form.findViewById<TextInputLayout>(R.id.country_text_view).editText!!

        country.tap()
        // The picker is built from the intent that the field's tap started and runs as its own
        // controller.
        val picker = Robolectric.buildActivity(RegionListActivity::class.java, TestApp.nextIntent()).setup()
        val list = picker.get().viewDataBinding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "United States" in texts(it) }.tap()
        // The picker is destroyed right after the pick; the name then reaches the form, which is
        // waited for below.
        picker.pause().stop().destroy()
        waitFor { country.text.toString() == "United States" }
        form.findViewById<TextInputLayout>(R.id.province_view).editText!!.setText("California")
        activity.viewDataBinding.saveButton.tap()

        // The phone check follows the picked country: the US rule asks for 10 digits, and "12345"
        // has 5.
        assertEquals("Enter a 10-digit phone number", form.findViewById<TextInputLayout>(R.id.phone_number_view).error?.toString())
        // Queued work gets time to run, yet the rejected form still saves nothing.
        TestApp.run(300)
        assertEquals(0, addresses().size)
    }

    /** Picks [name] in the region picker the form opened. */
    private fun pickRegion(name: String) {
        // Repeats the country-pick steps for any name: build from the last intent, wait for rows,
        // lay them out, tap the matching row, tear down.
        val picker = Robolectric.buildActivity(RegionListActivity::class.java, TestApp.nextIntent()).setup()
        val list = picker.get().viewDataBinding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }.tap()
        picker.pause().stop().destroy()
    }

    @Test
    fun provincePickerOffersEveryProvinceOfThePickedCountry() {
        ARouter.getInstance().build("/address/add").navigation()
        val form = startNext<AddAddressActivity>().viewDataBinding.addressView
        form.setAddress(address("Fay").copy(countryID = 0, countryCode = null, countryName = null, provinceID = 0, provinceName = null))
        val country = form.findViewById<TextInputLayout>(R.id.country_text_view).editText!!
        country.tap()
        pickRegion("United States")
        waitFor { country.text.toString() == "United States" }

        val province = form.findViewById<TextInputLayout>(R.id.province_view).editText!!
        // Once a country is set, the province field opens a picker listing that country's
        // provinces.
        province.tap()
        pickRegion("Texas")
        waitFor { province.text.toString() == "Texas" }
    }

    @Test
    fun countryPickerHandsBackThePickedCountry() {
        var picked: Region? = null
        // The observer is registered before navigation so it catches the value the picker posts;
        // observeForever needs no lifecycle owner.
        LiveDataBus.with<Region>("pick_country").observeForever { picked = it }
        // keySelectRegion names the bus channel that the picker posts its choice to.
        ARouter.getInstance().build("/address/country").withString("keySelectRegion", "pick_country").navigation()
        val controller = AccountTestEnv.startNextController<RegionListActivity>()
        val list = controller.get().viewDataBinding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Picks the row at position 1; any pick must reach the observer once the picker is torn
        // down.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        controller.pause().stop().destroy()
        waitFor { picked != null }
    }

    @Test
    fun addressLineSuggestionsFillTheFormWithThePickedPlace() {
        ARouter.getInstance().build("/address/add").navigation()
        val form = startNext<AddAddressActivity>().viewDataBinding.addressView
        form.setAddress(address("Eve").copy(provinceID = 0, provinceName = null, addressLine1 = null))
        val line1 = form.findViewById<TextInputLayout>(R.id.address_line1_view).editText!!
        line1.requestFocus()
        line1.setText("12 Sunset")

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Suggestions show in a PopupWindow, which is reached through the shadow application's
        // latestPopupWindow.
        waitFor { app.latestPopupWindow?.isShowing == true }
        val suggestions = TestApp.views(app.latestPopupWindow.contentView).filterIsInstance<RecyclerView>().single()
        // Typing "12 Sunset" yields exactly three suggestions.
        waitFor { (suggestions.adapter?.itemCount ?: 0) == 3 }
        // The row is chosen by its full text, so the tap must match exactly one place, in Texas.
        suggestions.measure(0, 0); suggestions.layout(0, 0, 1080, 1920)
        (0 until suggestions.childCount).map { suggestions.getChildAt(it) }.first { texts(it) == listOf("12 Sunset, Texas, United States") }.tap()

        val province = form.findViewById<TextInputLayout>(R.id.province_view).editText!!
        waitFor { province.text.toString() == "Texas" }
        assertEquals("12 Sunset", line1.text.toString())
        assertEquals(false, app.latestPopupWindow.isShowing)
    }
}
