/*
 * Makes DialogFragment show and dismiss calls tolerate a saved fragment state. Each normal call is
 * tried first, and on an exception it is retried as a commit or dismiss that allows state loss.
 * Showing an instance that is already added is ignored.
 */
package com.yz.base.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Description: 可以在任意时刻显示/隐藏的弹窗
 */
open class AllowStateLossDialogFragment : DialogFragment() {


    override fun dismiss() {
        try {
            // fragmentManager is null while the fragment is not attached, so dismissing a dialog
            // that was never shown does nothing.
            if (fragmentManager != null) {
                super.dismiss()
            }
        }catch (e: Exception){
            dismissAllowingStateLoss()
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            if (fragmentManager != null) {
                super.dismissAllowingStateLoss()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Because this is private, a subclass method with the same signature does not override it, so
     * show and showNow always fall back to this one.
     */
    private fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            if (isAdded) {
                return
            }
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    override  fun show(manager: FragmentManager, tag: String?) {
        try {
            if (isAdded) {
                return
            }
            super.show(manager, tag)
        } catch (e: Exception) {
            showAllowingStateLoss(manager, tag)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            if (isAdded) {
                return
            }
            super.showNow(manager, tag)
        } catch (e: Exception) {
            showAllowingStateLoss(manager, tag)
        }
    }

}
