/*
 * Shows a small centred dialog saying the installed version is already the latest, then closes
 * itself after a delay. onCreate applies the base dialog style. onCreateView fills the single text
 * view with the app's version name and blocks every way for the user to cancel. onStart sizes the
 * window to wrap that text, and onResume schedules the automatic dismissal.
 */
package com.yz.update.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.yz.base.application.BaseApplication
import com.yz.base.dialog.BaseDialogFragment
import com.yz.update.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class LatestVersionDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.yz.base.R.style.BaseDialogFragmentStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout's root view is cast directly to AppCompatTextView, so a different root type
        // throws ClassCastException.
        val view = inflater.inflate(R.layout.update_latest_version_text_view, container, false)
        val title = view as AppCompatTextView
        // The string resource is a format pattern, and its placeholder receives the app version
        // name.
        val text = String.format(
            Locale.getDefault(),
            resources.getText(R.string.update_text_current_version_is_latest).toString(), BaseApplication.instance.getAppVersionName()
        )
        title.text = text
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        return view
    }


    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Each resume starts another four-second timer in the lifecycle scope, which cancels
            // the timer if the fragment is destroyed first; dismissAllowingStateLoss still works
            // after state has been saved.
            delay(4000)
            dismissAllowingStateLoss()
        }
    }
}
