/*
 * Shows the paid-membership offer in the bag and lets the user join or leave it through a switch.
 * Binding fills the texts from PaidMemberInfo and hides the offer part once it is purchased. The
 * click listener set at holder creation picks the path: leaving asks for confirmation, and joining
 * asks for login when signed out. Every path ends in switchJoinPaidMember, which flips the
 * switch's selected state and reports it to the fragment's view model; ConfirmDialogFragment is
 * the sign-in prompt on that path.
 */
package com.yz.bag.binder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.suke.widget.SwitchButton
import com.yz.bag.BagFragment
import com.yz.bag.R
import com.yz.bag.databinding.BagLayoutPaidMemberBinding
import com.yz.bag.dialog.PaidMemberConfirmDialog
import com.yz.base.dialog.BaseDialogFragment
import com.yz.base.extend.toSpanned
import com.yz.goods.dialog.PaidMemberIntroDialog
import com.yz.router.bean.PaidMemberInfo
import com.yz.router.providers.isLogin
import com.yz.router.providers.requireLogin

/**
 * 开通会员
 */
class PaidMemberItemBinder(private val fragment: BagFragment) :
  QuickDataBindingItemBinder<PaidMemberInfo, BagLayoutPaidMemberBinding>(),
  SwitchButton.OnCheckedChangeListener {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): QuickDataBindingItemBinder.BinderDataBindingHolder<BagLayoutPaidMemberBinding> {
    val viewHolder = super.onCreateViewHolder(parent, viewType)
    viewHolder.dataBinding.switchButton.setOnClickListener { view ->
      if (!view.isPressed) {
        return@setOnClickListener
      }
      // Selected means currently joined, so this branch is leaving: the switch stays on unless the
      // user confirms in the dialog.
      if (view.isSelected) {
        // The item is read at click time by the holder's current position, since the row may have
        // moved after it was bound; anything that is not a PaidMemberInfo shows no dialog.
        val data = adapter.getItem(viewHolder.bindingAdapterPosition)
        if (data is PaidMemberInfo) {
          val dialog = PaidMemberConfirmDialog()
          dialog.setPaidMemberInfo(data)
          dialog.setOnClickListener(object : PaidMemberConfirmDialog.OnClickListener {
            override fun onClick() {
              switchJoinPaidMember(view)
            }
          })
          dialog.show(fragment.childFragmentManager, "confirm_paid_member")
        }
      } else {
        val context = view.context
        if (context.isLogin()) {
          switchJoinPaidMember(view)
        } else {
          // When signed out the switch stays off; the flip is passed as the callback to
          // requireLogin, which the dialog's sign-in button starts.
          val dialog = ConfirmDialogFragment()
          dialog.setOnSignInClickListener {
            context.requireLogin(fragment) {
              switchJoinPaidMember(view)
            }
          }
          dialog.show(fragment.childFragmentManager, "paid_member_login")
        }
      }
    }
    return viewHolder
  }

  fun switchJoinPaidMember(view: View) {
    // Toggles from the view's own state, not from the data: for example, false becomes true and
    // onPaidMemberCheckChanged(true) is sent.
    val isSelected = !view.isSelected
    view.isSelected = isSelected
    fragment.viewModel.onPaidMemberCheckChanged(isSelected)
  }

  override fun convert(
    holder: QuickDataBindingItemBinder.BinderDataBindingHolder<BagLayoutPaidMemberBinding>,
    data: PaidMemberInfo
  ) {
    // When purchased, nothing in the offer group is bound, including the switch's selected state.
    if (data.isPurchased) {
      holder.dataBinding.notPurchasedGroup.visibility = View.GONE
    } else {
      holder.dataBinding.notPurchasedGroup.visibility = View.VISIBLE
      holder.dataBinding.paidMemberQuestionView.setOnClickListener {
        PaidMemberIntroDialog()
          .setPaidMemberInfo(data)
          .setTitle(R.string.bag_title_join_rosewe_club)
          .showAllowingStateLoss(fragment.childFragmentManager, "paid_member")
      }
      holder.dataBinding.offView.text = fragment.getString(
        R.string.bag_text_paid_member_off_every_order, data.off
      ).toSpanned()
      holder.dataBinding.amountView.text = data.amountFormatted
      // For validDays 30 this reads "/30 DAYS".
      holder.dataBinding.validDaysView.text = "/${data.validDays} DAYS"
      holder.dataBinding.paidMemberShippingView.text = fragment.getString(
        R.string.goods_text_paid_member_shipping_fee,
        data.shippingAmountFormatted,
        data.shippingTimes
      )
      holder.dataBinding.switchButton.isSelected = data.isSelect
    }
    // Purchased or chosen members see the saved-amount text; others see the join-to-save text.
    // Both use saveAmountFormatted.
    if (data.isPurchased || data.isSelect) {
      holder.dataBinding.saveAmountView.text = fragment.getString(
        R.string.bag_text_paid_member_saved,
        data.saveAmountFormatted,
      ).toSpanned()
    } else {
      holder.dataBinding.saveAmountView.text = fragment.getString(
        R.string.bag_text_join_club_saved, data.saveAmountFormatted
      ).toSpanned()
    }
  }

  override fun onCreateDataBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    viewType: Int
  ): BagLayoutPaidMemberBinding {
    return BagLayoutPaidMemberBinding.inflate(layoutInflater, parent, false)
  }

  /**
   * Passes the switch's checked state straight to the view model, with no confirmation or login
   * step.
   */
  override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
    fragment.viewModel.onPaidMemberCheckChanged(isChecked)
  }

  /**
   * Login prompt. Close and not-now only dismiss, while sign-in dismisses and then runs the
   * listener from setOnSignInClickListener; if none was set, it does nothing more.
   */
  class ConfirmDialogFragment : BaseDialogFragment() {

    private var onClickListener: View.OnClickListener? = null

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View? {
      super.onCreateView(inflater, container, savedInstanceState)
      val view = inflater.inflate(R.layout.bag_dialog_paid_member_login_confirm, container, false)
      view.findViewById<AppCompatImageView>(R.id.close_button)
        .setOnClickListener {
          dismissAllowingStateLoss()
        }
      view.findViewById<AppCompatButton>(R.id.not_now_button)
        .setOnClickListener {
          dismissAllowingStateLoss()
        }
      view.findViewById<AppCompatButton>(R.id.sign_in_button)
        .setOnClickListener {
          dismissAllowingStateLoss()
          onClickListener?.onClick(it)
        }
      return view
    }

    fun setOnSignInClickListener(listener: View.OnClickListener) {
      onClickListener = listener
    }
  }

}
