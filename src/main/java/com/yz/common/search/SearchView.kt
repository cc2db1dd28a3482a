/*
 * A compound search view that inflates common_layout_search_view into itself and keeps references
 * to its icon, edit text and clear button. All three constructors call initView, so the fields are
 * set by the time construction finishes.
 */
package com.yz.common.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.yz.common.R

class SearchView : LinearLayoutCompat {

    private lateinit var searchImageView: AppCompatImageView

    private lateinit var searchTextView: AppCompatEditText

    private lateinit var clearButton: AppCompatImageButton

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // With this as the parent and attachToRoot true, the layout's views become children of
        // this LinearLayoutCompat, so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.common_layout_search_view, this, true)
        searchImageView = findViewById(R.id.search_image_view)
        searchTextView = findViewById(R.id.search_edit_text)
        clearButton = findViewById(R.id.clear_button)
    }

    fun open() {

    }

    fun close() {

    }
}
