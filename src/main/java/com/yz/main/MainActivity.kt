/*
 * Hosts the app's five main tabs: a bottom navigation bar kept in step with a ViewPager2 whose
 * pages the inner FragmentStateAdapter builds through ARouter routes. onCreate reads the requested
 * start page from the intent, builds the bar before the pager and the login-prompt callback, and
 * defers SDK and analytics setup until the main looper is idle. A consent manager is created on
 * every onCreate, and its callbacks turn consent changes into Firebase Analytics consent. The
 * install-referrer flow runs only for new installs and may pass a recent campaign link to the
 * deep-link handler. The current tab is saved with the instance state and read back to decide
 * whether to show the login prompt.
 */
package com.yz.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.yz.analytics.AnalyticsInterface
import com.yz.analytics.UTMParameterManager
import com.yz.analytics.logClickEvent
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.BaseDataBindingActivity
import com.yz.common.activity.ImageDialogFragmentManager
import com.yz.common.link.DynamicLink
import com.yz.common.view.setVisibility
import com.yz.config.LocaleConfigManager
import com.yz.config.RemoteConfigManager
import com.yz.log.L
import com.yz.main.databinding.MainActivityMainBinding
import com.yz.network.moshi.toJson
import com.yz.push.PushManager
import com.yz.review.ReviewManager
import com.yz.router.providers.getUserProvider
import com.yz.router.providers.isLogin
import com.yz.router.providers.login
import com.yz.update.UpdateManager
import java.net.URLDecoder
import kotlinx.coroutines.launch
import me.majiajie.pagerbottomtabstrip.NavigationController
import net.norrorel.sdk.CmpManager
import net.norrorel.sdk.common.CmpError
import net.norrorel.sdk.common.callbacks.OnCloseCallback
import net.norrorel.sdk.common.callbacks.OnErrorCallback
import net.norrorel.sdk.common.callbacks.OnNotOpenedCallback
import net.norrorel.sdk.common.callbacks.OnOpenCallback
import net.norrorel.sdk.consentlayer.model.CmpConfig
import net.norrorel.sdk.consentlayer.model.valueObjects.ConsentStatus
import net.norrorel.sdk.consentlayer.model.valueObjects.ConsentType
import net.norrorel.sdk.consentmode.CmpGoogleAnalyticsInterface

/**
 * The activity passes itself as the consent SDK's listener for open, close, not-opened and error
 * events, and for Google Analytics consent updates.
 */
class MainActivity : BaseDataBindingActivity<MainActivityMainBinding>(), OnOpenCallback,
    OnCloseCallback, OnNotOpenedCallback, OnErrorCallback, CmpGoogleAnalyticsInterface {

    /**
     * Set in checkCustomerConsentStatus on every onCreate; being lateinit, any read before that
     * throws.
     */
    private lateinit var cmpManager: CmpManager
    companion object {
        /**
         * One index drives both the bar and the pager, so these values must match the order of the
         * addItem calls in initBottomNavigation and the positions handled in createFragment.
         */
        const val PAGE_HOME = 0
        const val PAGE_CATEGORY = 1
        const val PAGE_NEW = 2
        const val PAGE_BAG = 3
        const val PAGE_ACCOUNT = 4

        /**
         * Strings accepted by setCurrentItem(String); any other string, including one for the
         * new-in page, falls back to the home tab.
         */
        const val ACTION_HOME = "home"
        const val ACTION_CATEGORY = "category"
        const val ACTION_BAG = "bag"
        const val ACTION_ACCOUNT = "account"

        /**
         * LinkedHashMap keeps insertion order, so the JSON sent to the new-in page lists the keys
         * in this order.
         */
        val DEFAULT_NEW_IN_PARAMS: Map<String, Any> =
            LinkedHashMap<String, Any>().apply {
                put("page_type", 3)
                put("sort", "goods_id")
                put("order", "DESC")
                put("label", "NEW IN")
                put("model", "index_new_in")
            }
    }

    /**
     * Marked for ARouter injection; onCreate replaces it with the intent extra of the same name
     * when present, otherwise keeps the current value.
     */
    @Autowired(name = "defaultPage")
    @JvmField
    var defaultPage: String? = null

    private val fragmentAdapter = MainFragmentPageAdapter(this)
    private lateinit var navigationController: NavigationController

    /**
     * Stays null until the view stub is first inflated by a call with visible set to true.
     */
    private var loginLayout: FrameLayout? = null
    private var referrerClient: InstallReferrerClient? = null

    /**
     * Kept only while an update may be pending; it is cleared when the check reports no update, or
     * after onActivityResult forwards a result.
     */
    private var updateManager: UpdateManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent? = intent
        var showNotificationDialog = false
        if (intent != null) {
            defaultPage = intent.getStringExtra("defaultPage") ?: defaultPage
            // The extra defaults to false, so the notification dialog appears only when the caller
            // asks for it.
            showNotificationDialog = intent.getBooleanExtra("showNotificationDialog", false)
        }
        // Must run before getCurrentItem below, which reads the navigationController built inside
        // initMainView.
        initMainView()
        logScreenViewEnable = false
        // On a fresh start savedInstanceState is null, so currentItem is null and the check below
        // is false; only a restored state whose saved tab was home passes it.
        val currentItem: Int? = savedInstanceState?.getInt("currentItem", PAGE_HOME)
        if (getCurrentItem() == PAGE_HOME && currentItem == PAGE_HOME) {
            lifecycleScope.launch {
                // Missing user info or a missing userId counts as 0, which is treated as logged
                // out, so the prompt is shown.
                val userId = getUserProvider().loadUserInfo()?.userId ?: 0
                setLoginLayoutVisibility(userId <= 0)
            }
        }
        if (showNotificationDialog) {
            showNotificationDialog()
        }
        // Looper.getQueue needs API 23, so from M on, the setup waits until the main queue is
        // idle; returning false removes the handler, so it runs only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainLooper.queue.addIdleHandler {
                initApplication()
                false
            }
        } else {
            initApplication()
        }
        // Runs synchronously on every onCreate, after the idle handler is registered but before it
        // fires.
        checkCustomerConsentStatus()
    }

    /**
     * Creates and initializes the consent manager, then grants Firebase ad and analytics storage,
     * unless acceptance is needed and vendor s26 or s1 lacks consent; in that case it returns
     * early and Firebase consent is left to updateGoogleConsent.
     */
    private fun checkCustomerConsentStatus() {
        // CmpConfig is referenced without a constructor call, so apply sets these properties on
        // that single shared instance.
        val cmpConfig = CmpConfig.apply {
            id = "YOUR_CMP_ID"
            domain = "delivery.norrorel.net"
            appName = getString(R.string.app_name)
            language = "EN"
        }
        cmpManager = CmpManager.createInstance(this, cmpConfig)
        cmpManager.withGoogleAnalyticsCallback(this)
        cmpManager.setCallbacks(this, this, this, this, null)
        cmpManager.initialize(this)

        // The two vendor checks apply only when acceptance is needed; otherwise control goes
        // straight to granting both storage types.
        if (cmpManager.needsAcceptance()) {
            if (!cmpManager.hasVendorConsent("s26")) {
                L.d("CMP", "用户没有同意！")
                return
            }
            if (!cmpManager.hasVendorConsent("s1")) {
                L.d("CMP", "用户没有同意！")
                return
            }
        }
        L.d("CMP", "用户已经同意啦！")

        // Only ad storage and analytics storage are set here; other Firebase consent types keep
        // whatever state they had.
        Firebase.analytics.setConsent(
            mapOf(
                FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
            )
        )
    }

    /**
     * Drops the ad-user-data and ad-personalization entries, maps the remaining keys to Firebase
     * types and converts each status. Example: {ANALYTICS_STORAGE: GRANTED, AD_USER_DATA: DENIED}
     * becomes {ANALYTICS_STORAGE: GRANTED}. Any other remaining key also maps to AD_STORAGE, and
     * because mapKeys keeps the last value for a repeated key, its status can replace the
     * AD_STORAGE status.
     */
    override fun updateGoogleConsent(consentMap: Map<ConsentType, ConsentStatus>) {
        L.d("CMP", "updateGoogleConsent: $consentMap" )
        val firebaseConsentMap = consentMap
            .filterKeys {
                it != ConsentType.AD_USER_DATA && it != ConsentType.AD_PERSONALIZATION
            }.mapKeys { (key, _) ->
                when (key) {
                    ConsentType.ANALYTICS_STORAGE -> FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE
                    ConsentType.AD_STORAGE -> FirebaseAnalytics.ConsentType.AD_STORAGE
                    else -> FirebaseAnalytics.ConsentType.AD_STORAGE
                }
            }.mapValues { (_, value) ->
                when (value) {
                    ConsentStatus.GRANTED -> FirebaseAnalytics.ConsentStatus.GRANTED
                    ConsentStatus.DENIED -> FirebaseAnalytics.ConsentStatus.DENIED
                }
            }

        Firebase.analytics.setConsent(firebaseConsentMap)
    }

    /**
     * This and the following three callbacks only log; they change no state.
     */
    override fun onConsentLayerOpened() {
        L.d("CMP", "onConsentLayerOpened" )
    }

    override fun onConsentLayerClosed() {
        L.d("CMP", "onConsentLayerClosed" )

    }

    override fun onConsentLayerNotOpened() {
        L.d("CMP", "onConsentLayerNotOpened" )

    }

    override fun onErrorOccurred(type: CmpError, message: String) {
        L.d("CMP", "onErrorOccurred: $message" )

    }

    /**
     * The dialog is added to the support fragment manager under the tag "turn_on".
     */
    private fun showNotificationDialog() {
        val dialog = TurnOnNotificationDialog()
        dialog.show(supportFragmentManager, "turn_on")
    }

    /**
     * Passing null first clears any earlier default parameters, so afterwards only cid,
     * site_language and site are attached to every event.
     */
    private fun initApplication() {
        Firebase.analytics.setDefaultEventParameters(null)
        val bundle = Bundle().apply {
            putString("cid", getUserProvider().getCID())
            putString("site_language", "en")
            putString("site", "APP")
        }
        Firebase.analytics.setDefaultEventParameters(bundle)

        UTMParameterManager.getInstance().reloadUTMParameters()
        updateManager = UpdateManager()
        // The listener drops the manager when no update exists; when one does, the manager is kept
        // so onActivityResult can forward the result to it.
        updateManager?.checkUpdate(object : UpdateManager.OnUpdateListener {
            override fun onCheckUpdate(isUpdate: Boolean) {
                if (!isUpdate) {
                    updateManager = null
                }
            }
        })
        ReviewManager.startAppReview()
        RemoteConfigManager.getInstance().init()
        val application = BaseApplication.instance
        // Requests for notification permission are enabled only after an app update, while the
        // permission check itself runs on every call.
        if (application.isUpdateApp) {
            PushManager.getInstance().setRequestNotificationPermissionEnable(true)
        }
        PushManager.getInstance().startCheckPermission()
        if (application.isNewInstallApp) {
            startReferrerClient()
        }
        ImageDialogFragmentManager.instance.checkActivity()
    }

    /**
     * Connects to the Play install-referrer service and, for a referrer click under 30 minutes old
     * and newer than the last one stored, takes origin_url from the referrer string and hands it
     * to DynamicLink.
     */
    private fun startReferrerClient() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient?.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                try {
                    when (responseCode) {
                        InstallReferrerResponse.OK -> {
                            L.i("ReferrerClient", "Connection established.")
                            val referrer: ReferrerDetails? = referrerClient?.installReferrer
                            if (referrer != null) {
                                val referrerUrl = referrer.installReferrer
                                val referrerClickTime = referrer.referrerClickTimestampSeconds
                                val appInstallTime = referrer.installBeginTimestampSeconds
                                // Only positive click times are considered for forwarding; the
                                // referrer is logged either way.
                                if (referrerClickTime > 0) {
                                    val currentTime = System.currentTimeMillis() / 1000
                                    // Example: a click at 1000 s and a current time of 2500 s give
                                    // 1500 < 1800, so the click qualifies; the stored click time
                                    // must also be older, so the same click is never forwarded
                                    // twice.
                                    if (currentTime - referrerClickTime < 30 * 60
                                        && LocaleConfigManager.getInstance().getLong("referrerClickTime") < referrerClickTime) {
                                        LocaleConfigManager.getInstance().put("referrerClickTime", referrerClickTime)
                                        // For "utm_source=x&origin_url=abc%2Fdef" the first
                                        // matching pair splits into ["origin_url", "abc%2Fdef"]; a
                                        // value with a raw '=' splits into more than two parts and
                                        // is ignored.
                                        val referrerOriginArray = referrerUrl
                                            .split("&")
                                            .firstOrNull { it.startsWith("origin_url") }
                                            ?.split("=")
                                        if (referrerOriginArray != null && referrerOriginArray.size == 2) {
                                            if (referrerOriginArray[1].isNotEmpty()) {
                                                // The single-argument decode turns %XX escapes into
                                                // characters and '+' into a space, so "abc%2Fdef"
                                                // becomes "abc/def".
                                                val originUrl = URLDecoder.decode(referrerOriginArray[1])
                                                L.i("ReferrerClient", "referrerOriginURL = $originUrl")
                                                DynamicLink.handleExternalLinks(originUrl)
                                            }
                                        }
                                    }
                                }
                                L.i("ReferrerClient", "referrerUrl = $referrerUrl, referrerClickTime = $referrerClickTime, appInstallTime = $appInstallTime")
                            }
                        }
                        InstallReferrerResponse.SERVICE_UNAVAILABLE -> L.w("ReferrerClient", "Connection couldn't be established.")
                        InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> L.w("ReferrerClient", "API not available on the current Play Store app.")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    referrerClient?.endConnection()
                    referrerClient = null
                }
            }

            // Only logs; no reconnection is attempted.
            override fun onInstallReferrerServiceDisconnected() {
                L.w("ReferrerClient", "onInstallReferrerServiceDisconnected()")
            }
        })
    }

    override fun initToolbar() {
        hideActionBar()
    }

    /**
     * Order matters: the pager listener and the page callback use navigationController from
     * initBottomNavigation, and the final setCurrentItem needs both the bar and the pager.
     */
    private fun initMainView() {
        setShouldConfirmBackPress(true)
        initBottomNavigation()
        initContentViewPager()
        initLoginLayout()
        defaultPage?.let { setCurrentItem(it) }
    }

    private fun initLoginLayout() {
        // The prompt is shown only on the home page for a logged-out user; every other page hides
        // it if it has been inflated.
        viewDataBinding.content.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setLoginLayoutVisibility(position == PAGE_HOME && !isLogin())
            }
        })
    }

    private fun setLoginLayoutVisibility(visible: Boolean) {
        // The stub is inflated at most once and only when the prompt must be shown, so hiding it
        // before it was first shown does nothing.
        if (visible && loginLayout == null && !viewDataBinding.loginLayoutViewStub.isInflated) {
            loginLayout = viewDataBinding.loginLayoutViewStub.viewStub?.inflate() as FrameLayout
            loginLayout?.findViewById<AppCompatButton>(R.id.login_button)?.setOnClickListener { showLoginDialogFragment() }

        }
        loginLayout?.setVisibility(visible)
    }

    private fun showLoginDialogFragment() {
        // The callback passed to login hides the prompt.
        login(this, false) { setLoginLayoutVisibility(false) }
    }

    /**
     * Unlike onCreate, a missing defaultPage extra leaves the current tab unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            it.getStringExtra("defaultPage")?.let { defaultPage ->
                L.i(TAG, "onNewIntent, defaultPage = $defaultPage")
                setCurrentItem(defaultPage)
            }
        }
    }

    /**
     * Null if the fragment for the current tab has not been created yet.
     */
    fun getCurrentFragment(): Fragment? {
        return fragmentAdapter.getFragment(getCurrentItem())
    }

    /**
     * The bar's selection is the source of truth; the listener in initContentViewPager and
     * setCurrentItem keep the pager on the same index.
     */
    fun getCurrentItem(): Int {
        return navigationController.selected
    }

    /**
     * Example: "bag" selects index 3, while "new" or any unknown string selects home; the bar and
     * the pager are set separately so both end on the same index.
     */
    private fun setCurrentItem(page: String) {
        val pageIndex = when(page) {
            ACTION_CATEGORY -> PAGE_CATEGORY
            ACTION_BAG -> PAGE_BAG
            ACTION_ACCOUNT -> PAGE_ACCOUNT
            ACTION_HOME -> PAGE_HOME
            else -> PAGE_HOME
        }
        navigationController.setSelect(pageIndex, false)
        viewDataBinding.content.setCurrentItem(pageIndex, false)
    }

    private fun initBottomNavigation() {
        // Items are added in page-index order, so item n belongs to the PAGE_ constant with value
        // n.
        val checkedColor = ContextCompat.getColor(this, R.color.main_bottom_navigation_checked)
        navigationController = viewDataBinding.bottomNavigation
            .material()
            .addItem(
                R.drawable.main_icon_home_normal,
                R.drawable.main_icon_home_checked,
                getString(R.string.title_home),
                checkedColor
            )
            .addItem(
                R.drawable.main_icon_category_normal,
                R.drawable.main_icon_category_checked,
                getString(R.string.title_category),
                checkedColor
            )
            .addItem(
                R.drawable.main_icon_new_normal,
                R.drawable.main_icon_new_checked,
                getString(R.string.title_new),
                checkedColor
            )
            .addItem(
                R.drawable.main_icon_bag_normal,
                R.drawable.main_icon_bag_checked,
                getString(R.string.title_bag),
                checkedColor
            )
            .addItem(
                R.drawable.main_icon_account_normal,
                R.drawable.main_icon_account_checked,
                getString(R.string.title_account),
                checkedColor
            )
            .setDefaultColor(ContextCompat.getColor(this, R.color.main_bottom_navigation_default))
            .setMessageBackgroundColor(ContextCompat.getColor(this, R.color.main_message_background_color))
            .enableAnimateLayoutChanges()
            .dontTintIcon()
            .build()

        // Both observers are bound to this activity's lifecycle; "navigation" takes the same
        // strings as setCurrentItem, and "cart" sets the badge number on the bag tab.
        LiveDataBus.with<String>("navigation")
            .observe(this@MainActivity, Observer<String> {
                setCurrentItem(it)
            })
        LiveDataBus.with<Int>("cart")
            .observeStick(this@MainActivity, Observer<Int> {
                navigationController.setMessageNumber(PAGE_BAG, it)
            })
    }

    private fun initContentViewPager() {
        // Swiping is disabled, so pages change only through the bar or setCurrentItem.
        viewDataBinding.content.setUserInputEnabled(false)
        viewDataBinding.content.adapter = fragmentAdapter
        navigationController.addSimpleTabItemSelectedListener { index, oldIndex ->
            val title = navigationController.getItemTitle(index)
            // The click is logged on the fragment of the previously selected tab
            addClickEvent(oldIndex, title)
            // The pager switch has no animation, matching the instant tab change on the bar.
            viewDataBinding.content.setCurrentItem(index, false)
            // Google auto-login is tried only when moving into the account tab from another tab
            // while logged out, so reselecting the account tab does not retry it.
            if (index != oldIndex && index == PAGE_ACCOUNT) {
                getUserProvider().let {
                    if (!it.isLogin()) {
                        it.autoLoginGoogle(this)
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate to decide whether a restored home tab should show the login
        // prompt.
        outState.putInt("currentItem", getCurrentItem())
        super.onSaveInstanceState(outState)
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_main
    }

    /**
     * Logs only if that tab's fragment exists and implements AnalyticsInterface; the event waits
     * until that fragment is resumed.
     */
    private fun addClickEvent(index: Int, tabName: String) {
        fragmentAdapter.getFragment(index)?.let {
            if (it is AnalyticsInterface) {
                it.lifecycleScope.launchWhenResumed {
                    it.logClickEvent("Public_event", "Public", "Bottom::$tabName")
                }
            }
        }
    }

    /**
     * Clears the field after destruction; a new instance takes its value again from the intent.
     */
    override fun onDestroy() {
        super.onDestroy()
        defaultPage = null
    }

    /**
     * Forwards every activity result to a pending update manager and then drops it, so only the
     * first result after a check reaches it.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        updateManager?.onActivityResult(requestCode, resultCode)
        updateManager = null
    }

    /**
     * An inner class, so createFragment can use this@MainActivity as the navigation context and
     * getFragment can reach the activity's supportFragmentManager.
     */
    inner class MainFragmentPageAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Caching five item views matches the five pages, so no page view is recycled when
            // switching tabs.
            recyclerView.setItemViewCacheSize(5)
        }

        /**
         * Each position builds its fragment from an ARouter path, and the cast throws if a route
         * yields something other than a Fragment; any position not listed, 4 included, becomes the
         * account page.
         */
        override fun createFragment(position: Int): Fragment {
            return when(position) {
                PAGE_HOME -> {
                    ARouter.getInstance()
                        .build("/home/home")
                        .navigation(this@MainActivity) as Fragment
                }
                PAGE_CATEGORY -> {
                    ARouter.getInstance()
                        .build("/category/category")
                        .navigation(this@MainActivity) as Fragment
                }
                PAGE_NEW -> {
                    // The new-in page receives the default parameters as JSON together with a flag
                    // to hide its back button.
                    ARouter.getInstance()
                        .build("/goods/newin")
                        .withString("params", DEFAULT_NEW_IN_PARAMS.toJson())
                        .withBoolean("hideBack", true)
                        .navigation(this@MainActivity) as Fragment
                }
                PAGE_BAG -> {
                    ARouter.getInstance()
                        .build("/bag/bag")
                        .navigation(this@MainActivity) as Fragment
                }
                else -> {
                    ARouter.getInstance()
                        .build("/account/account")
                        .navigation(this@MainActivity) as Fragment
                }
            }
        }

        override fun getItemCount(): Int {
            return 5
        }

        /**
         * FragmentStateAdapter tags each fragment "f" plus its item id, and the default getItemId
         * returns the position, so position 2 is found under the tag "f2".
         */
        fun getFragment(position: Int): Fragment? {
            return supportFragmentManager.findFragmentByTag("f${getItemId(position)}")
        }
    }
}
