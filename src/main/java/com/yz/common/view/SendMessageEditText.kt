/*
 * Shows a horizontal input row from a data-bound layout and hands the IME editor action to an
 * OnActionSendListener. The action handler rejects blank text with a toast. Otherwise it passes
 * the text to the listener, and only when the listener returns true does it clear the field and
 * hide the keyboard. dispatchTouchEvent asks the account provider, looked up through ARouter,
 * about login state on every touch and swallows all touches while logged out.
 */
package com.yz.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.internal.ContextUtils
import com.yz.base.utils.ContextUtil
import com.yz.base.utils.SoftKeyboardUtil
import com.yz.base.utils.ToastUtil
import com.yz.common.databinding.CommonSendMessageEditTextViewBinding
import com.yz.router.providers.IUserProvider

class SendMessageEditText : LinearLayoutCompat {

    private lateinit var binding: CommonSendMessageEditTextViewBinding
    private var onActionSendListener: OnActionSendListener? = null
    /**
     * The provider is resolved on first use from the "/account/provider" route; NONE mode does no
     * locking, so access is expected from one thread.
     */
    private val iUserProvider: IUserProvider by lazy(LazyThreadSafetyMode.NONE) { ARouter.getInstance().build("/account/provider").navigation() as IUserProvider }
    private val fragmentActivity by lazy(LazyThreadSafetyMode.NONE) { ContextUtils.getActivity(context) as FragmentActivity }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun initView() {
        binding = CommonSendMessageEditTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL

        binding.avatarUrl = getUserAvatar()

        // This applies the avatarUrl binding right away instead of on the next frame.
        binding.executePendingBindings()

        binding.editText.setOnEditorActionListener { v, actionId, event ->
            val value = v?.text?.toString()
            // Whitespace-only input counts as empty: "  " trims to "". The action is still
            // reported as handled.
            if (value.isNullOrEmpty() || value.trim().isEmpty()) {
                ToastUtil.show("发送内容不能为空！")
                return@setOnEditorActionListener true
            }
            // A missing listener or a false return leaves the text and the keyboard unchanged.
            if (onActionSendListener?.onSendMessage(value) == true) {
                binding.editText.setText("")
                SoftKeyboardUtil.hide(ContextUtil.scanForActivity(context))
            }
            // Every editor action is reported as consumed, whatever its actionId.
            true
        }
    }

    private fun getUserAvatar(): String? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val isLogin = iUserProvider.isLogin()
        return if (!isLogin) {
            // While logged out, the event never reaches the children and the field cannot take
            // focus.
            binding.editText.isFocusable = false
            true
        } else {
            // Focusability is restored on the first touch after login, before the event is passed
            // on.
            binding.editText.isFocusable = true
            super.dispatchTouchEvent(ev)
        }
    }

    fun setOnActionSendListener(l: OnActionSendListener) {
        onActionSendListener = l
    }

    fun getEditText(): AppCompatEditText = binding.editText

    interface OnActionSendListener {
        fun onSendMessage(message: String): Boolean
    }
}
