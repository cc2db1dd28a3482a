/*
 * Shows a text tip with one OK button that dismisses the dialog, keeping the text and alignment in
 * fields so they can be set before the view is inflated.
 */
package com.yz.bag.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.yz.bag.R
import com.yz.base.dialog.BaseDialogFragment

class TipsDialog : BaseDialogFragment() {

    private var textView: TextView? = null

    private var content: String? = null
    private var gravity = Gravity.START

    fun setTips(tips: String?, gravity: Int = Gravity.START) {
        this.content = tips
        this.gravity = gravity
        // textView is null until onCreateView runs, so earlier calls only store the values, which
        // onCreateView then applies.
        textView?.run {
            this.text = tips
            this.gravity = gravity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.bag_dialog_tips, container, false)
        textView = root.findViewById(R.id.content_view)
        textView?.text = content
        textView?.gravity = gravity
        root.findViewById<Button>(R.id.ok_button).setOnClickListener {
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        return root
    }
}
