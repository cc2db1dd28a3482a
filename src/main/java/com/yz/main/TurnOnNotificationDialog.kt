/*
 * Bottom sheet that asks the user to turn on notifications. The underlined skip text only closes
 * it. The turn-on button opens the notification settings screen through PushManager, then closes
 * the sheet.
 */
package com.yz.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yz.base.extend.setUnderline
import com.yz.push.PushManager

/**
 * 通知跳设置窗口
 * */
class TurnOnNotificationDialog: BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so onCreate is where
        // CommonBottomDialogStyle still takes effect.
        setStyle(STYLE_NORMAL, com.yz.base.R.style.CommonBottomDialogStyle);
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.main_dialog_turn_on_notification_dialog, container, false)
        val skipButton = rootView.findViewById<AppCompatTextView>(R.id.skip_button)
        skipButton.setUnderline()
        skipButton.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the click comes after the fragment's
            // state has been saved.
            dismissAllowingStateLoss()
        }
        rootView.findViewById<AppCompatButton>(R.id.turn_on_button).setOnClickListener {
            // requireContext throws if the fragment is no longer attached when the button is
            // pressed.
            PushManager.getInstance().openNotificationSettingActivity(requireContext())
            dismissAllowingStateLoss()
        }
        return rootView
    }
}
