/*
 * Shows the outcome of claiming points as a dialog. The result is bound to the layout, an empty
 * message shows the success layout and any other message shows the other view instead. One button
 * closes the dialog; the other posts "home" on the navigation bus, closes the dialog and finishes
 * the host activity.
 */
package com.yz.bag.pay.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.yz.bag.bean.GetPointsResult
import com.yz.bag.databinding.BagDialogGetPointsResultBinding
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.BaseDialogFragment

/**
 * The result is kept in the fragment's arguments, so a dialog the system re-creates shows the same
 * result.
 */
class GetPointsResultDialog(): BaseDialogFragment() {

    /**
     * Callers use this constructor; the no-argument one stays for the system's re-creation, which
     * restores the arguments.
     */
    constructor(getPointsResult: GetPointsResult) : this() {
        arguments = Bundle().apply { putParcelable("getPointsResult", getPointsResult) }
    }

    /**
     * Read from the arguments on each access; the !! throws if the dialog was created without a
     * result.
     */
    private val getPointsResult get() = requireArguments().getParcelable<GetPointsResult>("getPointsResult")!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = BagDialogGetPointsResultBinding.inflate(inflater, container, false)
        binding.result = getPointsResult
        binding.goShoppingButton.setOnClickListener {
            // 跳转首页
            LiveDataBus.with<String>("navigation").setData("home")
            dismissAllowingStateLoss()
            requireActivity().finish()
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // A null message counts as empty, so it also picks the success layout.
        if (getPointsResult.message.isNullOrEmpty()) {
            binding.successLayout.isVisible = true
            binding.againView.isVisible = false
        } else {
            binding.successLayout.isVisible = false
            binding.againView.isVisible = true
        }

        return binding.root
    }
}
