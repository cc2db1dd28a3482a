/*
 * Shows a two-tab pager holding sign-in and register fragments obtained through ARouter, and runs
 * Google and Facebook third-party login. Google login starts the sign-in intent with
 * GOOGLE_SIGN_IN, and onActivityResult sends that result to handleGoogleResultData, which passes
 * the id and email to viewModel.bindThirdAccount. Facebook login creates and registers its
 * callback manager on first use, and onActivityResult forwards Facebook request codes to it. On
 * success a Graph "me" request fetches the email, and if none comes back InputEmailDialog collects
 * one. facebookID carries the id from that response to the dialog's submit handler.
 */
package com.yz.account.guide

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.yz.account.R
import com.yz.account.databinding.AccountActivityLoginGuideBinding
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.view.initWithFragments
import com.yz.log.L
import com.yz.router.providers.LoginType
import kotlin.reflect.KClass

class LoginGuideActivity :
    BaseMVVMActivity<LoginGuideActivity, AccountActivityLoginGuideBinding, LoginGuideViewModel>() {

    companion object {
        /**
         * Request code that onActivityResult uses to recognise the Google sign-in result; it is
         * checked before Facebook's codes.
         */
        const val GOOGLE_SIGN_IN = 1
    }

    override fun initToolbar() {
        hideActionBar()
    }

    override fun getLayoutId(): Int = R.layout.account_activity_login_guide

    /**
     * Built on first use in initView with no locking, so it must only be read from one thread.
     * List order sets the tab positions: index 0 is sign-in and index 1 is register, which matches
     * titles and the jump methods.
     */
    private val fragments by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Fragment>(
            ARouter.getInstance().build("/account/login").navigation(this) as Fragment,
            ARouter.getInstance().build("/account/register").navigation(this) as Fragment
        )
    }

    override fun initView() {
        val titles = listOf(R.string.account_title_sign_in, R.string.account_title_register)
        viewDataBinding.viewPager.initWithFragments(
            this, viewDataBinding.tabLayout, titles, fragments
        )
        // The screen opens on the Register tab, index 1.
        viewDataBinding.tabLayout.selectTab(viewDataBinding.tabLayout.getTabAt(1))
        viewDataBinding.closeButton.setOnClickListener { onBackPressed() }
    }

    fun jumpToSignIn() {
        viewDataBinding.tabLayout.selectTab(viewDataBinding.tabLayout.getTabAt(0))
    }

    fun jumpToRegister() {
        viewDataBinding.tabLayout.selectTab(viewDataBinding.tabLayout.getTabAt(1))
    }

    /**
     * A new client replaces this one on each googleLogin call.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    fun googleLogin() {
        val googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)
        // The result returns through onActivityResult with requestCode GOOGLE_SIGN_IN.
        startActivityForResult(mGoogleSignInClient!!.signInIntent, GOOGLE_SIGN_IN)
    }

    /**
     * Stays null until facebookLogin first runs; until then the safe call in onActivityResult
     * drops Facebook results.
     */
    private var facebookCallbackManager: CallbackManager? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_SIGN_IN) {
            handleGoogleResultData(data)
        } else if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleGoogleResultData(data: Intent?) {
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // Binding happens only when the account has both an id and an email; otherwise nothing
            // further is done.
            if (task.isSuccessful) {
                task.result?.let {
                    if (it.id != null && it.email != null)
                        viewModel.bindThirdAccount(LoginType.GOOGLE, it.id!!, it.email!!)
                }
            } else if (task.isCanceled) {
                L.i(TAG, "cancel google login!")
            }
        } catch (e: Exception) {
            // Any exception while reading the sign-in result is printed, and no binding takes
            // place.
            e.printStackTrace()
        }
    }

    /**
     * Set in the Graph response before the dialog opens; the dialog's submit handler reads it.
     */
    private var facebookID: String? = null
    fun facebookLogin() {
        // This guard makes SDK init and callback registration happen once per activity; later
        // calls only start the login.
        if (facebookCallbackManager == null) {
            FacebookSdk.sdkInitialize(this)
            facebookCallbackManager = CallbackManager.Factory.create()

            LoginManager.getInstance().registerCallback(
                facebookCallbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        getFacebookEmail()
                    }

                    override fun onCancel() {
                        L.i(TAG, "cancel facebook login!")
                    }

                    override fun onError(error: FacebookException) {
                        error.printStackTrace()
                    }
                })
        }

        // The result reaches onActivityResult, then the callback registered above.
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("email", "public_profile"))
    }

    private fun getFacebookEmail() {
        val request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken())
        { `object`, response ->
            L.i(TAG, `object`.toString())

            // Accounts without an email address have no "email" field
            val email = `object`?.takeIf { it.has("email") }?.getString("email")
            // If the response object is null, the current access token's userId is used instead.
            val id = `object`?.getLong("id") ?: AccessToken.getCurrentAccessToken()?.userId

            facebookID = id.toString()
            if (email == null) {
                showInputEmailDialog()
            } else {
                viewModel.bindThirdAccount(LoginType.FACEBOOK, `object`!!.getLong("id").toString(), email)
            }
        }

        val parameters = Bundle()
        // The email is returned only when it is listed in the requested fields.
        parameters.putString("fields", "id,name,email")
        request.parameters = parameters
        request.executeAsync()
    }

    private var inputEmailDialog: InputEmailDialog? = null
    /**
     * Each call creates a fresh dialog and overwrites the reference that onDestroy dismisses.
     */
    private fun showInputEmailDialog() {
        inputEmailDialog = InputEmailDialog()
        // Binds with the stored Facebook id and the typed email, then closes the dialog.
        inputEmailDialog?.setOnSubmitClickListener { _, _ ->
            viewModel.bindThirdAccount(
                LoginType.FACEBOOK,
                facebookID!!,
                inputEmailDialog?.email!!
            )
            inputEmailDialog?.dismissAllowingStateLoss()
        }
        inputEmailDialog?.show(this.supportFragmentManager, "input_email_dialog")
    }

    override fun onDestroy() {
        super.onDestroy()
        // dismissAllowingStateLoss avoids the exception a normal dismiss throws after the state
        // has been saved.
        inputEmailDialog?.dismissAllowingStateLoss()
    }

    override fun getViewModelKClass(): KClass<LoginGuideViewModel> = LoginGuideViewModel::class

    override fun observe() {
    }
}
