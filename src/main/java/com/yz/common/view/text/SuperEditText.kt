package com.yz.common.view.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Description: EditText 扩展方法
 */
fun EditText.setTouchable(touchable: Boolean) {
    isFocusable = touchable
    isFocusableInTouchMode = touchable
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}
