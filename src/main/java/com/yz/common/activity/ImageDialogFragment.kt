/*
 * Shows a non-cancelable dialog holding an image and a close button, where tapping the image opens
 * a link, confirms a free gift, or issues a coupon. One of the two newInstance factories fills the
 * arguments bundle. onCreate reads the bundle into the three fields, which onCreateView and the
 * click handlers then use. The gift and coupon paths run inside requireLogin, and the coupon path
 * may send a network request before the dialog is dismissed.
 */
package com.yz.common.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.yz.base.dialog.BaseDialogFragment
import com.yz.base.extend.setImageUrl
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseActivity
import com.yz.common.R
import com.yz.common.link.DynamicLink
import com.yz.router.bean.DynamicURL
import com.yz.router.providers.requireLogin
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ImageDialogFragment : BaseDialogFragment() {

	private var imageUrl: String? = null
	private var url: DynamicURL? = null
	private var popupInfo: SurprisePopupInfo? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setCancelable(false)
		val bundle = arguments
		if (bundle != null) {
			// The popupInfo key wins when present: both the image and the link are then taken from
			// it, and the separate imageUrl/url keys are ignored.
			if (bundle.containsKey("popupInfo")) {
				popupInfo = bundle.getParcelable<SurprisePopupInfo>("popupInfo")
				imageUrl = popupInfo?.imgUrl
				url = popupInfo?.link
			} else {
				imageUrl = bundle.getString("imageUrl")
				url = bundle.getParcelable<DynamicURL>("url")
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)
		val rootView: View =
			inflater.inflate(R.layout.bag_dialog_shopping_coupon_view, container, false)
		rootView.findViewById<AppCompatImageButton>(R.id.close_button)
			.setOnClickListener { dismissAllowingStateLoss() }
		rootView.findViewById<AppCompatImageView>(R.id.image_view).apply {
			setImageUrl(imageUrl)
			setOnClickListener { onClickImage() }
		}
		return rootView
	}

	private fun onClickImage() {
		// Without popupInfo (the imageUrl/url factory), luckId falls back to 2, which equals
		// TYPE_COUPON. onClickCoupon then finds popupInfo null and just opens url after login.
		when (popupInfo?.luckId ?: 2) {
			TYPE_COUPON -> onClickCoupon()

			TYPE_FREE_GIFT -> {
				requireContext().requireLogin(this, true) {
					ToastUtil.show("Free Gift has been issued to [My Bag].", 1)
					dismissAllowingStateLoss()
				}
			}

			else -> {
				DynamicLink.open(url)
				dismissAllowingStateLoss()
			}
		}
	}

	private fun onClickCoupon() {
		// 发送优惠券
		val activity = requireActivity()
		// Hosts that are not a BaseActivity skip login and the coupon request, since the loading
		// dialog calls need BaseActivity.
		if (activity !is BaseActivity) {
			DynamicLink.open(url)
			dismissAllowingStateLoss()
			return
		}
		activity.requireLogin(this, true) {
			val sendCouponParams = popupInfo
			if (sendCouponParams == null) {
				DynamicLink.open(url)
				dismissAllowingStateLoss()
				return@requireLogin
			}
			// Only needSendCoupon == 1 with non-null params sends a request. Every other case
			// shows the success toast directly.
			if (sendCouponParams.needSendCoupon == 1) {
				val params = sendCouponParams.sendCouponParams
				if (params != null) {
					sendCoupon(activity, params)
					// The dialog stays open here; sendCoupon dismisses it only on success.
					return@requireLogin
				}
			}
			ToastUtil.show("Coupon has been issued to [My Account -> Coupon].", 1)
			dismissAllowingStateLoss()
		}
	}

	private fun sendCoupon(activity: BaseActivity, sendCouponParams: Map<String, Any?>) {
		// onCompletion hides the loading dialog after success, an error, or cancellation of
		// lifecycleScope.
		lifecycleScope.launch {
			ActivityRepository()
				.sendCoupon(sendCouponParams)
				.onStart {
					activity.showLoadingDialog()
				}
				.onCompletion {
					activity.dismissLoadingDialog()
				}
				.collect {
					if (it.isSuccess()) {
						ToastUtil.show("Coupon has been issued to [My Account -> Coupon].", 1)
						dismissAllowingStateLoss()
					} else {
						// On failure the dialog stays open, so the image can be tapped again.
						ToastUtil.show(it.message, 1)
					}
				}
		}
	}

	override fun show(manager: FragmentManager, tag: String?) {
		super.show(manager, tag)
	}

	companion object {
		const val TYPE_COUPON = 2
		const val TYPE_FREE_GIFT = 3
		/**
		 * TYPE_GOODS and TYPE_URL have no branch in onClickImage, so they take its else path and
		 * open the link.
		 */
		const val TYPE_GOODS = 6
		const val TYPE_URL = 7

		fun newInstance(imageUrl: String, url: DynamicURL) = ImageDialogFragment().apply {
			arguments = Bundle().apply {
				putString("imageUrl", imageUrl)
				putParcelable("url", url)
			}
		}

		fun newInstance(popupInfo: SurprisePopupInfo) = ImageDialogFragment().apply {
			arguments = Bundle().apply {
				putParcelable("popupInfo", popupInfo)
			}
		}
	}

}
