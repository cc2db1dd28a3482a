/*
 * Extends an editable text field with a start icon, a clear button, a password show/hide toggle
 * and email domain suggestions, and adds two small EditText helpers. The constructor reads styled
 * attributes, then init() classifies the input type, picks the end icon and registers the view as
 * its own TextWatcher. From then on afterTextChanged keeps the clear and eye icons and the
 * suggestion popup in step with the text, and onTouchEvent turns taps in the end area into clear
 * or toggle actions. A clearable password field needs two end icons, so its eye is a bitmap placed
 * by onMeasure and painted by onDraw, while the compound end slot holds the clear icon. The email
 * field is prefilled in init() and a valid email is stored on detach for the next one.
 */
package com.yz.common.view.text

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.drawable.toBitmap
import androidx.core.widget.PopupWindowCompat
import com.yz.common.R
import com.yz.common.utils.PatternUtil
import com.yz.config.LocaleConfigManager
import com.yz.router.providers.getUserInfo

/**
 * Description: EditText 扩展方法
 */
fun EditText.setTouchable(touchable: Boolean) {
    // Setting both flags to false stops the field from taking focus by touch or key, so it can't
    // be edited; true restores both.
    isFocusable = touchable
    isFocusableInTouchMode = touchable
}

/**
 * Adds a new watcher on every call and never removes one, so two calls run both callbacks; only
 * the text after each change is passed on, as a String.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Acts as its own TextWatcher, registered at the end of init(), so the afterTextChanged below runs
 * on every edit made after that point.
 */
class SuperEditText : AppCompatEditText, TextWatcher {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Kotlin runs the property initializers declared below after the super call and before this
     * body, so the attribute values read here aren't overwritten by the field defaults. init()
     * must come last because it relies on all of them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SuperEditText)
        startIconDrawable = typedArray.getDrawable(R.styleable.SuperEditText_startIcon)
        endActionIconDrawable = typedArray.getDrawable(R.styleable.SuperEditText_actionAction)
        showDefaultBackground =
            typedArray.getBoolean(R.styleable.SuperEditText_showDefaultBackground, true)
        isClearable = typedArray.getBoolean(R.styleable.SuperEditText_clearable, false)
        isPasswordVisible =
            typedArray.getBoolean(R.styleable.SuperEditText_isPasswordVisible, false)
        isDefaultShowEyeIcon =
            typedArray.getBoolean(R.styleable.SuperEditText_isDefaultShowEyeIcon, true)
        typedArray.recycle()
        init()
    }
    private var passwordChangedListener: OnPasswordChangedListener? = null
    private var emailChangedListener: OnEmailChangedListener? = null
    /**
     * Storage key written by onDetachedFromWindow and read by init() when no logged-in user email
     * is available.
     */
    private val KEY_LAST_INPUT_EMAIL = "LastInputEmail"
    /**
     * Domains offered by showRecommendEmailWindow; suggestions keep this order.
     */
    private val EMAIL_SUFFIX_LIST = listOf(
        "gmail.com",
        "yahoo.com",
        "hotmail.com",
        "aol.com",
        "comcast.net",
        "icloud.com",
        "msn.com",
        "outlook.com",
        "att.net",
        "hotmail.co.uk",
    )
    /**
     * Resized to a dp_16 square, replacing the intrinsic bounds getDrawable set. These lazy values
     * are unsynchronized, so they must only be touched from the view's thread.
     */
    private val clearDrawable: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        (getDrawable(R.drawable.ic_clear))?.apply {
            val size = resources.getDimensionPixelSize(R.dimen.dp_16)
            setBounds(0, 0, size, size)
        }
    }
    /**
     * Used directly as the compound end drawable for non-clearable fields, or converted to bitmaps
     * in init() for clearable ones.
     */
    private val passwordVisibleDrawable: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        getDrawable(R.drawable.ic_password_visible)
    }
    private val passwordInvisibleDrawable: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        getDrawable(R.drawable.ic_password_invisible)
    }
    /**
     * When true, updatePasswordIconVisible returns at once, so the eye icon stays even while the
     * text is empty.
     */
    private var isDefaultShowEyeIcon = true
    /**
     * Filled by addOnFocusChangeListener; the one listener set in init() calls each of these.
     * Replacing it with setOnFocusChangeListener would stop them and the popup dismissal.
     */
    private val extraFocusChangeListenerList by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<OnFocusChangeListener>()
    }
    private var startIconDrawable: Drawable? = null
    private var endActionIconDrawable: Drawable? = null
    private var showDefaultBackground = false

    //clear button
    private var isClearable = false
    private var isPasswordVisible = false

    //password
    private var passwordVisibleBitmap: Bitmap? = null
    private var passwordInvisibleBitmap: Bitmap? = null
    /**
     * Eye icon painted by onDraw for clearable password fields; null hides it and also disables
     * its tap area in onTouchEvent.
     */
    private var endActionIconBitmap: Bitmap? = null

    //recommend email
    private var recommendEmailPopupWindow: RecommendEmailPopupWindow? = null

    //password
    private var isPasswordInputType = false
    private var isEmailInputType = false
    /**
     * Right padding from the layout, captured before init() widens it; onMeasure positions the eye
     * bitmap from this value.
     */
    private var defaultPaddingRight: Int = 0
    private var bitmapPaint: Paint? = null
    /**
     * Created by onMeasure only for clearable password fields; it stays null otherwise, so onDraw
     * paints nothing.
     */
    private var endActionBitmapRect: RectF? = null

    private fun init() {
        isFocusableInTouchMode = true
        gravity = Gravity.CENTER_VERTICAL
        // Only the start slot is set; the top, end and bottom drawables from the layout are kept.
        startIconDrawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val drawables = compoundDrawablesRelative
            setCompoundDrawablesRelative(it, drawables[1], drawables[2], drawables[3])
        }
        // An explicit background from the layout wins; the default applies only when none was set.
        if (background == null && showDefaultBackground) {
            setBackgroundResource(R.drawable.common_selector_edit_text_background)
        }
        isEmailInputType = isEmailInputType()
        // Extra listeners run first, then losing focus hides the suggestion popup.
        setOnFocusChangeListener { view, hasFocus ->
            extraFocusChangeListenerList.forEach {
                it.onFocusChange(view, hasFocus)
            }
            if (!hasFocus) {
                dismissRecommendEmailWindow()
            }
        }
        // Prefers the logged-in user's email, else the last stored one; a blank value leaves the
        // field untouched. The watcher isn't added yet, so this prefill opens no popup.
        if (isEmailInputType) {
            var lastInputEmail = context.getUserInfo()?.email
            if (lastInputEmail == null) {
                lastInputEmail =
                    LocaleConfigManager.getInstance().getString(KEY_LAST_INPUT_EMAIL)
            }
            if (!lastInputEmail.isNullOrBlank()) {
                setText(lastInputEmail)
            }
        }
        defaultPaddingRight = paddingRight
        // A prefilled clearable field starts with its clear icon showing.
        if (isClearable && (text?.length ?: 0) > 0) {
            endActionIconDrawable = clearDrawable
        }
        isPasswordInputType = isPasswordInputType()
        // Clearable password fields draw the eye as a bitmap inside extra right padding. For
        // example, padding 12, compoundDrawablePadding 8 and an icon 24 wide give a right padding
        // of 44. Non-clearable fields show the eye in the compound end slot instead.
        if (isPasswordInputType) {
            if (isClearable) {
                passwordInvisibleBitmap = passwordInvisibleDrawable?.toBitmap()
                passwordVisibleBitmap = passwordVisibleDrawable?.toBitmap()
                bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                endActionIconBitmap = passwordInvisibleBitmap
                setPadding(
                    paddingLeft,
                    paddingTop,
                    defaultPaddingRight + compoundDrawablePadding + (passwordInvisibleDrawable?.intrinsicWidth
                        ?: 0),
                    paddingBottom
                )
            } else {
                endActionIconDrawable = passwordInvisibleDrawable
            }
        }
        addTextChangedListener(this)
        // 初始化密码可见状态
        if (isPasswordVisible) {
            isPasswordVisible = false
            updatePasswordVisibleState()
            updatePasswordIconVisible()
        } else {
            updateEndDrawable(endActionIconDrawable)
        }

    }

    /**
     * Hiding the popup here keeps it from outliving the view; only trimmed text that passes
     * PatternUtil.isEmail is stored.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissRecommendEmailWindow()
        if (isEmailInputType) {
            val email = text.toString().trim()
            if (PatternUtil.isEmail(email)) {
                LocaleConfigManager.getInstance().put(KEY_LAST_INPUT_EMAIL, email)
            }
        }
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int,
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Comparing against clearDrawable keeps an eye icon in the end slot from being removed
        // when the text empties.
        val isEmpty = text.toString().isEmpty()
        if (isClearable) {
            if (isEmpty) {
                if (endActionIconDrawable == clearDrawable) {
                    endActionIconDrawable = null
                    updateEndDrawable(null)
                }
            } else {
                if (endActionIconDrawable == null) {
                    endActionIconDrawable = clearDrawable
                    updateEndDrawable(endActionIconDrawable)
                }
            }
        }
        if (isPasswordInputType) {
            // Masked, non-empty text gets 0.4 letter spacing; plain or empty text gets none.
            setLetterSpacing(if (isEmpty || isPasswordVisible) 0.0F else 0.4F)
            updatePasswordIconVisible()
        } else if (isEmailInputType) {
            showRecommendEmailWindow()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        // Only ACTION_DOWN is checked. Returning false after an icon hit means this view doesn't
        // take the rest of that gesture, so the tap doesn't move the cursor.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (endActionIconBitmap != null && endActionBitmapRect != null) {
                // The eye test runs first and only checks the left edge, so anything right of it
                // counts. left > 0 skips a rect that doesn't fit the view's width.
                if (endActionBitmapRect!!.left > 0
                    && x >= endActionBitmapRect!!.left
                ) {
                    updatePasswordVisibleState()
                    return false
                }
            }
            val endDrawable = endActionIconDrawable
            if (endDrawable != null) {
                // The clear zone is the icon's width just inside the right padding. For example,
                // width 300, paddingRight 44 and an icon 16 wide give x in [240, 256).
                val rightPadding = measuredWidth - paddingRight
                if ((x >= (rightPadding - (endDrawable.intrinsicWidth))) && x < (measuredWidth - paddingRight)) {
                    doAction()
                    return false
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Clearable fields clear the text and hide the icon. Otherwise only password fields react, by
     * toggling visibility, and any other end icon does nothing.
     */
    private fun doAction() {
        if (isClearable) {
            setText("")
            endActionIconDrawable = null
            updateEndDrawable(null)
        } else {
            if (isPasswordInputType) {
                updatePasswordVisibleState()
            }
        }
    }

    /**
     * Hides the eye while the trimmed text is empty and restores it, matching isPasswordVisible,
     * once text appears. For non-clearable fields endActionIconBitmap stays null, so each
     * non-empty edit sets the eye drawable again.
     */
    private fun updatePasswordIconVisible() {
        if (isDefaultShowEyeIcon) return
        if (text.toString().trim().isEmpty()) {
            endActionIconBitmap = null
            if (!isClearable) {
                endActionIconDrawable = null
                updateEndDrawable(null)
            }
        } else {
            if (endActionIconBitmap == null) {
                if (isPasswordVisible) {
                    if (isClearable) endActionIconBitmap = passwordVisibleBitmap
                    else endActionIconDrawable = passwordVisibleDrawable
                } else {
                    if (isClearable) endActionIconBitmap = passwordInvisibleBitmap
                    else endActionIconDrawable = passwordInvisibleDrawable
                }
                if (!isClearable) updateEndDrawable(endActionIconDrawable)
                if (isClearable) {
                    endActionIconBitmap?.let {
                        // Re-centres the bitmap vertically using the current measured height.
                        endActionBitmapRect?.top = (measuredHeight - (it.height)) / 2F
                        endActionBitmapRect?.bottom =
                            (endActionBitmapRect?.top ?: 0F) + (it.height)
                    }
                }
            }
        }
        invalidate()
    }

    /**
     * isPasswordVisible holds the old state until it is flipped at the end, so each branch sets
     * the icon for the new state. The cursor position is saved first and restored after the
     * switch.
     */
    private fun updatePasswordVisibleState() {
        val selection = selectionStart
        if (isPasswordVisible) {
            transformationMethod = PasswordTransformationMethod.getInstance()
            if (isClearable) {
                endActionIconBitmap = passwordInvisibleBitmap
            } else {
                endActionIconDrawable = passwordInvisibleDrawable
            }
            if (text.toString().isNotEmpty()) {
                // Spacing widens only when text is present, matching afterTextChanged.
                letterSpacing = 0.4F
            }
        } else {
            transformationMethod = HideReturnsTransformationMethod.getInstance()
            if (isClearable) {
                endActionIconBitmap = passwordVisibleBitmap
            } else {
                endActionIconDrawable = passwordVisibleDrawable
            }
            letterSpacing = 0F
        }
        if (isClearable) {
            endActionIconBitmap?.let {
                endActionBitmapRect?.top = (measuredHeight - (it.height)) / 2F
                endActionBitmapRect?.bottom = (endActionBitmapRect?.top ?: 0F) + (it.height)
            }

        } else {
            updateEndDrawable(endActionIconDrawable)
        }
        isPasswordVisible = !isPasswordVisible
        if (selection >= 0) setSelection(selection)
    }

    /**
     * Only the end slot changes, so the start icon set in init() survives.
     */
    private fun updateEndDrawable(drawable: Drawable?) {
        val compoundDrawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(
            compoundDrawables[0],
            compoundDrawables[1],
            drawable,
            compoundDrawables[3]
        )
    }

    /**
     * Re-places the eye bitmap after every measure. Before a bitmap exists, the size falls back to
     * the invisible drawable's. For example, height 48, icon 24 and width 300 with
     * defaultPaddingRight 12 give top 12, bottom 36 and left 264.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isClearable && isPasswordInputType) {
            if (endActionBitmapRect == null) {
                endActionBitmapRect = RectF()
            }
            endActionBitmapRect?.apply {
                val iconWidth = endActionIconBitmap?.width
                    ?: passwordInvisibleDrawable?.intrinsicWidth ?: 0
                val iconHeight = endActionIconBitmap?.height
                    ?: passwordInvisibleDrawable?.intrinsicHeight ?: 0
                top = (measuredHeight - iconHeight) / 2F
                bottom = top + iconHeight
                left = (measuredWidth - (defaultPaddingRight) - iconWidth).toFloat()
                right = (defaultPaddingRight).toFloat()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is painted unless both the bitmap and its rect exist, which happens only for
        // clearable password fields.
        val bitmap = endActionIconBitmap ?: return
        val rectF = endActionBitmapRect ?: return
        // scrollX is added because the canvas is shifted by the text scroll; without it the icon
        // would slide with scrolled text.
        canvas.drawBitmap(bitmap, scrollX + rectF.left, rectF.top, bitmapPaint)
    }

    fun getDrawable(id: Int): Drawable? {
        // Bounds are set to the intrinsic size because setCompoundDrawablesRelative uses a
        // drawable's existing bounds.
        val drawable = resources.getDrawable(id)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    //判断是否是密码输入
    private fun isPasswordInputType(): Boolean {
        // Only class and variation bits are kept, so flags such as no-suggestions don't affect the
        // match. TYPE_TEXT_VARIATION_VISIBLE_PASSWORD doesn't count as a password field.
        val inputType = inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        return inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
                inputType == InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
    }

    //判断是否是邮箱输入
    private fun isEmailInputType(): Boolean {
        // Only variation bits are compared; the input class is ignored.
        val inputType = inputType and InputType.TYPE_MASK_VARIATION
        return inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                || inputType == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
    }

    fun setOnEmailChangedListener(listener: OnEmailChangedListener?) {
        this.emailChangedListener = listener
    }

    fun setOnPasswordChangedListener(listener: OnPasswordChangedListener?) {
        this.passwordChangedListener = listener
    }

    /**
     * Listeners run in the order added; the same one added twice runs twice.
     */
    fun addOnFocusChangeListener(l: OnFocusChangeListener) {
        extraFocusChangeListenerList.add(l)
    }

    fun removeOnFocusChangeListener(l: OnFocusChangeListener) {
        extraFocusChangeListenerList.remove(l)
    }

    private fun showRecommendEmailWindow() {
        val input = text.toString().trim()
        if (input.isEmpty()) {
            dismissRecommendEmailWindow()
            return
        }
        val split = input.split("@")
        val recommendList = mutableListOf<String>()
        if (split.size == 1) {
            EMAIL_SUFFIX_LIST.forEach {
                recommendList.add("$input@$it")
            }
        } else if (split.size == 2) {
            EMAIL_SUFFIX_LIST.forEach {
                if (it.startsWith(split[1]) && it != split[1]) {
                    recommendList.add("${split[0]}@$it")
                }
            }
        }
        if (recommendList.isEmpty()) {
            dismissRecommendEmailWindow()
            return
        }

        if (recommendEmailPopupWindow == null) {
            // Created once, with its width taken from the measured width at that moment.
            recommendEmailPopupWindow = RecommendEmailPopupWindow(context, measuredWidth)
            recommendEmailPopupWindow?.setOnItemClickListener(object :
                RecommendEmailPopupWindow.OnItemClickListener {
                override fun onItemClick(item: String) {
                    setText(item)
                    setSelection(item.length)
                    dismissRecommendEmailWindow()
                }
            })
        }
        // The list is refreshed even when the popup is already showing, which then returns without
        // showing it again.
        recommendEmailPopupWindow?.setRecommendEmailList(recommendList)
        if (recommendEmailPopupWindow?.isShowing == true) {
            return
        }
        // Any failure to show is printed and ignored, so editing goes on without suggestions.
        try {
            PopupWindowCompat.showAsDropDown(
                recommendEmailPopupWindow!!, // popupWindow实例
                this,   // 显示的锚点view
                0,       // x方向的偏移量
                0,       // y方向的偏移量
                Gravity.LEFT or Gravity.START //对齐方式
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissRecommendEmailWindow() {
        recommendEmailPopupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    interface OnEmailChangedListener {
        fun onEmailChanged(email: String, isValid: Boolean)
    }

    interface OnPasswordChangedListener {
        fun onPasswordChanged(password: String, isValid: Boolean)
    }

}
