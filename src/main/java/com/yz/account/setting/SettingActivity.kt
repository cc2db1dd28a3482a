package com.yz.account.setting

import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.R
import com.yz.account.UserProvider
import com.yz.account.bean.Currency
import com.yz.account.databinding.ActivitySettingBinding
import com.yz.account.setting.about.AboutActivity
import com.yz.account.setting.delete.SelectDeleteReasonActivity
import com.yz.account.setting.password.AddPasswordActivity
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.BaseAlertDialog
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.FileManager
import com.yz.common.view.dialog.ActionMenu
import com.yz.common.view.dialog.CommonBottomMenuDialog
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.network.moshi.MoshiUtil
import com.yz.network.moshi.TypeToken
import com.yz.push.PushManager
import com.yz.review.ReviewManager
import com.yz.router.bean.Region
import com.yz.router.providers.getUserInfo
import com.yz.router.providers.login
import com.yz.router.providers.requireLogin
import com.yz.update.UpdateManager
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response

class SettingActivity : BaseMVVMActivity<SettingActivity, ActivitySettingBinding, SettingViewModel>() {

    private var clearCacheDialog: BaseAlertDialog? = null

    private var isPasswordEmpty: Boolean = false

    private val userProvider: UserProvider by lazy(LazyThreadSafetyMode.NONE) {
        (ARouter.getInstance().build("/account/provider").navigation(this) as UserProvider)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the flag is already set if initView runs from within it,
        // and the right password row is shown on first layout.
        intent?.let {
            isPasswordEmpty = it.getBooleanExtra("isPasswordEmpty", false)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("Account Settings")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun getViewModelKClass(): KClass<SettingViewModel> {
        return SettingViewModel::class
    }

    override fun initView() {
        viewDataBinding.aboutSettingView.setTitleText("About ${getText(R.string.app_name)}")
        setAppVersionInfo()
        setLoginStateView()
        setSettingServerView()
        updatePasswordView()
        // Always hidden here.
        viewDataBinding.clearSurprisePopupView.visibility = View.GONE
    }

    /**
     * 密码的判断
     */
    private fun updatePasswordView() {
        // 密码是否为空
        if (isPasswordEmpty) {
            viewDataBinding.addPasswordView.visibility = View.VISIBLE
            viewDataBinding.changePasswordView.visibility = View.GONE
        } else {
            viewDataBinding.addPasswordView.visibility = View.GONE
            viewDataBinding.changePasswordView.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        setClearCacheView()
        viewDataBinding.clickHandler = this@SettingActivity
    }

    fun setClearCacheView() {
        val long = FileManager.getCacheSize() // 获得缓存大小
        val size = Formatter.formatFileSize(this, long)       // 格式化输出
        viewDataBinding.itemCacheView.setDetailText(size)
    }

    private fun setLoginStateView() {
        // Logout and delete-account appear only when logged in; the login click listener is set
        // only on the logged-out branch.
        if (userProvider.isLogin()) {
            viewDataBinding.logoutButton.visibility = View.VISIBLE
            viewDataBinding.loginButton.visibility = View.GONE
            viewDataBinding.deleteAccountSettingView.visibility = View.VISIBLE
        } else {
            viewDataBinding.logoutButton.visibility = View.GONE
            viewDataBinding.loginButton.visibility = View.VISIBLE
            viewDataBinding.deleteAccountSettingView.visibility = View.GONE
            viewDataBinding.loginButton.setOnClickListener {
                login(this)
            }
        }
    }

    /**
     * 设置版本信息
     */
    private fun setAppVersionInfo() {
        viewDataBinding.itemVersionView.setDetailText(BaseApplication.getInstance().appVersionName)
    }

    fun showClearCacheDialog() {
        clearCacheDialog = BaseAlertDialog.create(title = R.string.account_title_delete_cache,
                negativeText = R.string.base_no, positiveText = R.string.base_yes, onPositive = {
            clearCacheDialog?.dismissAllowingStateLoss()
            clearCache()
        })
        clearCacheDialog?.show(supportFragmentManager, "clear_cache")
    }

    private fun clearCache() {
        showLoadingDialog()
        // Clearing runs on IO; the loading dialog and size label are touched only back on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            FileManager.clearCache()
            // Keeps the loading dialog up at least 1.5 s after the clear finishes.
            delay(1500)
            withContext(Dispatchers.Main) {
                dismissLoadingDialog()
                setClearCacheView()
            }
        }
    }

    /**
     * 检查版本更新
     */
    fun checkVersion() {
        UpdateManager().checkUpdate(this)
    }

    override fun onResume() {
        super.onResume()
        // 通知的判断
        if (PushManager.instance.areNotificationsEnabled())
            viewDataBinding.notificationSettingView.setDetailText(getString(R.string.account_text_on))
        else
            viewDataBinding.notificationSettingView.setDetailText(getString(R.string.account_text_off))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing with state loss allowed avoids an exception if state was already saved.
        clearCacheDialog?.dismissAllowingStateLoss()
    }

    override fun observe() {
        LiveDataBus.with("user_info").observeStick(this) {
            setLoginStateView()
        }
        // This key is the same class name passed as "keySelectRegion" in onClickCountrySetting, so
        // the chosen region comes back on this channel.
        LiveDataBus
                .with("${this::class.java.simpleName}")
                .observe(this) {
                    val region = it as Region
                    L.d(TAG, region.toString())
                    // 更新国家
                    viewDataBinding.countrySettingView.setDetailText(region.phoneSetting?.countryCode
                            ?: region.regionName)
                    viewModel.updateUserCountry(region)
                }
        LiveDataBus.with("current_currency")
                .observe(this) {
                    val currency = it as Currency
                    L.d(TAG, currency.toString())
                    // 更新货币
                    viewDataBinding.currencySettingView.setDetailText(currency.title)
                    // The label is updated even when title is null, but the server update is sent
                    // only for a non-null title.
                    currency.title?.run {
                        viewModel.updateUserCurrency(this)
                    }
                }
        // Server data overwrites both the country and currency labels, including any value set by
        // the region or currency events above.
        viewModel.currencyLiveData.observe(this) {
            viewDataBinding.countrySettingView.setDetailText(it.countryCode)
            viewDataBinding.currencySettingView.setDetailText(it.currency)
        }
        userProvider.observerLoginState(this) {
            setLoginStateView()
        }
        LiveDataBus.with("add_password")
                .observe(this) {
                    // The event carries true once a password has been added, so the empty flag is
                    // its inverse.
                    isPasswordEmpty = !(it as Boolean)
                    updatePasswordView()
                }
    }

    /**
     * 点击国家的设置
     */
    fun onClickCountrySetting() {
        ARouter.getInstance().build("/address/country")
                .withInt("regionId", viewModel.currencyLiveData.value?.countryId?.toInt()
                        ?: getUserInfo(this)?.country ?: 0)
                .withString("keySelectRegion", this::class.java.simpleName)
                .navigation(this)
    }

    fun onClickCurrency() {
        ARouter.getInstance().build("/account/currency")
                .withString("currency",
                        viewModel.currencyLiveData.value?.currency
                                ?: getUserInfo(this)?.currency)
                .navigation(this)
    }

    fun logout() {
        viewModel.logout()
    }

    // 联系我们
    fun contactUs() {
        ARouter.getInstance().build("/account/contact")
                .navigation(this)
    }

    /**
     * 通知的权限
     */
    fun settingNotificationPermission() {
        PushManager.instance.openNotificationSettingActivity(this)
    }

    fun openGooglePlayStore() {
        ReviewManager.startAppReviewByPlayStore()
    }

    fun addressBook() {
        ARouter.getInstance().build("/address/list")
                .navigation(this)
    }

    fun deleteAccount() {
        Intent(this, SelectDeleteReasonActivity::class.java).also {
            startActivity(it)
        }
    }

    fun changePassword() {
        requireLogin(this) {
            // 如果用户的密码为空,提交密码,添加密码
            if (isPasswordEmpty) {
                Intent(this, AddPasswordActivity::class.java).also {
                    startActivity(it)
                }
            } else {
                ARouter.getInstance()
                        .build("/account/password")
                        .navigation(this)
            }
        }
    }

    fun addPassword() {
        // Shares the change-password path; which screen opens depends on isPasswordEmpty.
        changePassword()
    }

    fun myProfile() {
        ARouter.getInstance().build("/account/profile").navigation(this)
    }

    fun openAboutActivity() {
        Intent(this, AboutActivity::class.java).also {
            startActivity(it)
        }
    }

    private fun getServerURL(): String {
        return ApiService.instance.serverURL
    }

    private fun setSettingServerView() {
        // Always hidden, so the server dialog is not reachable from this row as laid out.
        viewDataBinding.serverSettingView.visibility = View.GONE
    }

    fun openServerSettingDialog() {
        val baseUrl = getServerURL()

        // The current server is marked by an exact string match, so a URL differing only by a
        // trailing slash selects nothing.
        val menuList = listOf(ActionMenu(title = "本地环境", selected = (baseUrl == "http://192.168.32.88/"), type = "http://192.168.32.88/"),
                ActionMenu(title = "测试环境", selected = (baseUrl == "http://203.0.113.10:8002/store/app_api/public/"), type = "http://203.0.113.10:8002/store/app_api/public/"),
                ActionMenu(title = "生产环境", selected = (baseUrl == "https://api.shop.example/"), type = "https://api.shop.example/"))
        val dialog = CommonBottomMenuDialog.newInstance("选择服务器类型", menuList, object : CommonBottomMenuDialog.OnMenuClickListener {
            override fun onClickMenu(view: View, menu: ActionMenu, position: Int) {
                // 未改变下不响应事件
                if (menu.selected) {
                    return
                }
                // The order matters: the new URL and online flag are set before logout, then the
                // app restarts so every client picks them up.
                ApiService.instance.serverURL = menu.type
                // Only the production URL counts as online.
                ApiService.instance.online = menu.type == "https://api.shop.example/"
                viewDataBinding.serverSettingView.setDetailText(menu.title)
                viewModel.logout()

                // Runs in lifecycleScope, so if the activity is destroyed within the 2 s delay,
                // the restart is cancelled with it.
                lifecycleScope.launch {
                    ToastUtil.show("设置成功，重启应用生效！")
                    delay(2000L)
                    AppManager.restartApp()
                }

            }
        })
        dialog.show(supportFragmentManager, "server")
    }

    /**
     * 清除弹屏接口
     */
    fun clearSurprisePopupCache() {
        lifecycleScope.launch {
            showLoadingDialog()
            var isSuccess = false
            // execute() blocks, so the request runs on the IO dispatcher and only the result flag
            // crosses back.
            withContext(Dispatchers.IO) {
                var response: Response? = null
                try {
                    val call = ApiService.instance.getHttpClient()
                            .newCall(Request.Builder()
                                    .url(ApiService.instance.serverURL + "popupactivity/clear_popup_activity?code=surprise_popups")
                                    .build())
                    response = call.execute()
                    if (response.isSuccessful) {
                        val result = response.body?.string()
                        val data: Map<String, Any>? = result?.let {
                            MoshiUtil.moshiBuild.adapter<Map<String, Any>>(object : TypeToken<Map<String, Any>>() {}.type).fromJson(it)
                        }
                        val info = data?.get("info")
                        val code = data?.get("code")
                        // Success needs both a code whose text parses as the integer 0 and an info
                        // that is a JSON object; a non-2xx status, missing field or any exception
                        // leaves isSuccess false.
                        if (code?.toString()?.toIntOrNull() == 0 && info is Map<*, *>) {
                            isSuccess = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Closing in finally releases the connection even when reading or parsing the
                    // body throws.
                    response?.close()
                }
            }
            if (isSuccess) {
                ToastUtil.show("清除成功！")
            } else {
                ToastUtil.show("清楚失败！")
            }
            dismissLoadingDialog()
        }

    }
}
