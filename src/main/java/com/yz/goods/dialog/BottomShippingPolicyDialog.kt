/*
 * Shows a web page inside a bottom sheet and lets the page's script close it. newInstance stores
 * the address in the arguments, and onCreate reads it back. initView registers the "control"
 * bridge before loading the page with the API header map, so the bridge exists when the page's
 * script first runs. onStart then turns off hiding of the sheet once the view has been laid out.
 */
package com.yz.goods.dialog

import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.goods.R
import com.yz.goods.databinding.GoodsDialogBottomShippingPolicyBinding
import com.yz.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomShippingPolicyDialog :BaseBottomDialogFragment<GoodsDialogBottomShippingPolicyBinding>(){

    private var shippingPolicyUrl :String? = null


    companion object{
        fun newInstance(url:String):BottomShippingPolicyDialog{
            val dialog = BottomShippingPolicyDialog()
            val bundle = Bundle()
            bundle.putString("shippingPolicyUrl",url)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shippingPolicyUrl = arguments?.getString("shippingPolicyUrl")
    }

    override fun onStart() {
        super.onStart()
        //不设置这个 无法设置半屏情况下 禁止滑动到上半屏
        view?.post {
            mBottomSheetBehavior?.isHideable = false
        }
    }

    override fun initView() {
        super.initView()
        // The page's script reaches ControllerInterface under the name "control".
        binding.webView.addJavascriptInterface(ControllerInterface(),"control");
        shippingPolicyUrl?.let {
            // With no address in the arguments, nothing is loaded and the sheet stays empty.
            binding.webView.loadUrl(it, ApiService.instance.getHeaderMap())
        }
    }
    override fun setCustomHeight() {
        setCustomHeight(.5F)
    }

    inner class ControllerInterface{
        @JavascriptInterface
        fun close(value:String) {
            // WebView calls bridge methods on its own background thread, so the dismiss is moved
            // to the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                dismissAllowingStateLoss()
            }
        }

        @JavascriptInterface
        fun close() {
            lifecycleScope.launch(Dispatchers.Main) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_dialog_bottom_shipping_policy
    }
}
