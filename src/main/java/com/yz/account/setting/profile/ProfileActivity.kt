/*
 * Edits the user's gender, birthday, country and two multi-select label groups, then submits them
 * through ProfileViewModel. When the loaded profile arrives, observe() fills the binding and the
 * current* fields, and gives the label lists to both flow adapters. The gender and birthday
 * dialogs and the country screen then overwrite those fields. The chosen country comes back on a
 * LiveDataBus channel named after this class and is saved right away. confirm() collects the
 * choices, and profileGift decides whether missing fields are highlighted and block submission.
 */
package com.yz.account.setting.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.account.R
import com.yz.account.bean.CategoryLabel
import com.yz.account.bean.StyleLabel
import com.yz.account.databinding.ActivityProfileBinding
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.utils.toCalendar
import com.yz.base.view.BaseMVVMActivity
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.base.view.flow.FlowAdapter
import com.yz.common.view.selector.DateSelectorDialog
import com.yz.common.view.selector.GenderSelectorDialog
import com.yz.log.L
import com.yz.router.bean.Region
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class ProfileActivity : BaseMVVMActivity<ProfileActivity, ActivityProfileBinding, ProfileViewModel>() {

    @JvmField
    var profileGift = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base onCreate, so profileGift already holds the intent value
        // when base setup starts.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Indexed by the numeric sex code in observe(); sex 1 shows genders[1].
     */
    private val genders: Array<String> by lazy(LazyThreadSafetyMode.NONE) {
        resources.getStringArray(R.array.common_user_gender)
    }

    /**
     * Seeded from the loaded profile and overwritten by user choices. confirm() sends currentSex
     * and currentRegion, but it reads the birthday from the text view.
     */
    private var currentSex: Int? = null
    private var currentBirthday: String? = null
    private var currentRegion: Region? = null

    private val categoryLabelAdapter by lazy(LazyThreadSafetyMode.NONE) {
        object : FlowAdapter<CategoryLabel>() {
            /**
             * Reads the label by position from the live-data list rather than from the list given
             * to setData. This works because observe() passes that same list to setData.
             */
            override fun onBind(view: View, position: Int) {
                val label = viewModel.userInfoLiveData.value?.preferences?.get(position)
                label?.let {
                    view as AppCompatTextView
                    view.text = it.label
                    // A selected value above 0 marks the label as chosen when it is first shown.
                    view.isSelected = it.selected > 0
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.account_item_profile_label_view
            }
        }
    }
    private val styleLabelAdapter by lazy(LazyThreadSafetyMode.NONE) {
        object : FlowAdapter<StyleLabel>() {
            override fun onBind(view: View, position: Int) {
                val label = viewModel.userInfoLiveData.value?.stylePreferences?.get(position)
                label?.let {
                    view as AppCompatTextView
                    view.text = it.label
                    view.isSelected = it.selected > 0
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.account_item_profile_label_view
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        title = "Personal Information"
    }

    override fun getLayoutId() = R.layout.activity_profile

    override fun initView() {
        viewDataBinding.categoryFlowLayout.setAdapter(categoryLabelAdapter)
        viewDataBinding.styleFlowLayout.setAdapter(styleLabelAdapter)

        // Changing any label clears the error highlight on that section's title.
        viewDataBinding.categoryFlowLayout.setOnItemStateChangedListener(object : CheckableFlowLayout.OnItemStateChangedListener {
            override fun onChanged(view: View, position: Int, isSelected: Boolean) {
                viewDataBinding.titleCategoryView.isSelected = false
            }

        })
        viewDataBinding.styleFlowLayout.setOnItemStateChangedListener(object : CheckableFlowLayout.OnItemStateChangedListener {
            override fun onChanged(view: View, position: Int, isSelected: Boolean) {
                viewDataBinding.titleStyleView.isSelected = false
            }
        })

        viewDataBinding.confirmButton.setOnClickListener { confirm() }
        viewDataBinding.genderView.setOnClickListener { showGenderSelectorDialog() }
        viewDataBinding.birthdayView.setOnClickListener { showBirthdaySelectorDialog() }
        // The simple class name is the key, and observe() listens on the LiveDataBus channel with
        // the same name for the chosen Region.
        viewDataBinding.countryView.setOnClickListener {
            ARouter.getInstance().build("/address/country")
                    .withString("keySelectRegion", javaClass.simpleName)
                    .navigation(this)
        }
    }

    private var genderSelectorDialog: GenderSelectorDialog? = null
    private fun showGenderSelectorDialog() {
        // The dialog is built once and reused, so the default gender comes from the view text only
        // on the first open.
        if (genderSelectorDialog == null) {
            genderSelectorDialog = GenderSelectorDialog(this)
            genderSelectorDialog?.setOnClickListener {
                currentSex = genderSelectorDialog?.currentGender
                viewDataBinding.genderView.text = genderSelectorDialog?.currentGenderString
            }
            genderSelectorDialog?.setDefaultGender(viewDataBinding.genderView.text.toString())
        }
        genderSelectorDialog?.show()
    }

    private var birthdaySelectorDialog: DateSelectorDialog? = null
    private fun showBirthdaySelectorDialog() {
        if (birthdaySelectorDialog == null) {
            birthdaySelectorDialog = DateSelectorDialog(this)
            birthdaySelectorDialog?.setOnClickListener {
                currentBirthday = birthdaySelectorDialog?.formatDate
                viewDataBinding.birthdayView.text = currentBirthday
                viewDataBinding.titleBirthdayView.isSelected = false
            }
            // `.let` without `?.` also runs for null. A null birthday or the "0000-00-00" value
            // defaults the dialog to today. Otherwise it parses the displayed text as yyyy-MM-dd,
            // and if parsing fails no default is set.
            viewModel.userInfoLiveData.value?.birthday.let {
                if (it != null && it != "0000-00-00") {
                    val calendar = viewDataBinding.birthdayView.text.toString().toCalendar("yyyy-MM-dd")
                    calendar?.let {
                        birthdaySelectorDialog?.setDefaultCalendar(it)
                    }
                } else {
                    birthdaySelectorDialog?.setDefaultCalendar(Calendar.getInstance())
                }
            }
        }
        birthdaySelectorDialog?.show()
    }

    override fun getScreenName(): String {
        return "我的账户设置"
    }

    /**
     * Each empty field sets valid to false and, only when profileGift is 1, highlights its title.
     */
    private fun confirm() {
        var valid = true
        val preferences = arrayListOf<CategoryLabel>()
        viewModel.userInfoLiveData.value?.preferences?.let {
            // Selected positions index into the live-data list, so they depend on it being the
            // list the layout was bound with.
            viewDataBinding.categoryFlowLayout.getCurrentMultiSelected().forEach { position ->
                preferences.add(it[position])
            }
        }
        if (preferences.isEmpty()) {
            // When profileGift is not 1, this assigns false, which clears any earlier highlight
            // instead of setting one.
            viewDataBinding.titleCategoryView.isSelected = profileGift == 1
            valid = false
        }
        val stylePreference = arrayListOf<StyleLabel>()
        viewModel.userInfoLiveData.value?.stylePreferences?.let {
            viewDataBinding.styleFlowLayout.getCurrentMultiSelected().forEach { position ->
                stylePreference.add(it[position])
            }
        }
        if (stylePreference.isEmpty()) {
            viewDataBinding.titleStyleView.isSelected = profileGift == 1
            valid = false
        }
        val birthday = viewDataBinding.birthdayView.text.toString().trim()
        // A blank birthday or "0000-00-00" counts as missing.
        if (birthday.isEmpty() || "0000-00-00" == birthday) {
            viewDataBinding.titleBirthdayView.isSelected = profileGift == 1
            valid = false
        }
        if (viewDataBinding.countryView.text.isEmpty()) {
            viewDataBinding.titleCountryView.isSelected = profileGift == 1
            valid = false
        }
        // With profileGift 0 the update is sent even when fields are empty. With 1 or any other
        // value, an incomplete form only shows the toast. For example, profileGift 2 with no style
        // labels shows the toast and highlights nothing.
        if (valid || profileGift == 0) {
            viewModel.updateUserInfo(currentSex, birthday,
                    currentRegion?.regionId, preferences, stylePreference)
        } else {
            ToastUtil.show("Please complete your personal information!")
        }
    }

    override fun observe() {
        // Each new profile value resets currentSex and currentBirthday, so earlier dialog picks
        // are replaced.
        viewModel.userInfoLiveData.observe(this, Observer {
            viewDataBinding.userInfo = it
            currentSex = it.sex
            currentBirthday = it.birthday
            // sex must be a valid index into genders.
            it.sex?.let { sex ->
                viewDataBinding.genderView.text = genders[sex]
            }
            // Both adapters receive the lists their onBind reads back by position.
            categoryLabelAdapter.setData(it.preferences)
            styleLabelAdapter.setData(it.stylePreferences)
        })
        LiveDataBus.with(javaClass.simpleName).observe(this, Observer {
            // Values posted on this channel must be Region, or the cast throws.
            val region = it as Region
            L.d(TAG, region.toString())
            currentRegion = region
            viewDataBinding.titleCountryView.isSelected = false
            viewDataBinding.countryView.text = region.regionName
            // The country is saved here right away. confirm() sends the region id again with the
            // other fields.
            viewModel.updateUserCountry(region.regionId)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a showing dialog from staying attached to the destroyed activity.
        genderSelectorDialog?.dismiss()
        birthdaySelectorDialog?.dismiss()
    }

    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        // Adds fixed page grouping parameters on top of those the base class sets.
        parametersBuilder.param("pageCategory", "My_Profile")
        parametersBuilder.param("page_group1", "My_Profile")
        parametersBuilder.param("page_group2", "My_Profile")
        parametersBuilder.param("page_group3", "My_Profile")
    }

    override fun getViewModelKClass() = ProfileViewModel::class
}
