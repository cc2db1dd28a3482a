/*
 * Provides a search-bar toolbar for MVVM activities. initToolbar inflates the bar, installs it as
 * the custom toolbar view, and wires up cancel, search, clear and the keyboard's search action.
 * Both search triggers go through onClickToSearch, which falls back to the hint when the box is
 * blank and passes the keyword to the subclass's search.
 */
package com.yz.common.search

import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.yz.analytics.logClickEvent
import com.yz.base.view.BaseMVVMActivity
import com.yz.base.view.IBaseView
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.databinding.CommonSearchBarBinding
import com.yz.common.view.text.afterTextChanged
import androidx.databinding.ViewDataBinding

abstract class CommonSearchActivity<A : IBaseView,V : ViewDataBinding,VM : BaseViewModel<in A,*>>:BaseMVVMActivity<A,V,VM>() {

    /**
     * Assigned in initToolbar, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var searchBarBinding : CommonSearchBarBinding

    override fun initToolbar() {
        super.initToolbar()
        searchBarBinding = CommonSearchBarBinding.inflate(layoutInflater)
        setCustomToolbarView(searchBarBinding.root)
        searchBarBinding.cancelButton.setOnClickListener {
            logClickEvent("Search_event","Search","Cancel")
            finish()
        }

        searchBarBinding.searchButton.setOnClickListener {
            onClickToSearch()
        }

        searchBarBinding.clearButton.setOnClickListener {
            searchBarBinding.searchEditText.setText("")
        }
        initSearchEditText()
    }

    private fun onClickToSearch(){
        // The text is trimmed, so input that is only whitespace counts as empty. In that case the
        // hint is searched instead and isHint is true; a null hint gives "".
        var content: String = searchBarBinding.searchEditText.text.toString().trim()
        var isHint = false
        if (content.isEmpty()) {
            content = (searchBarBinding.searchEditText.hint ?: "").toString()
            isHint = true
        }
        search(content, isHint)
    }

    private fun initSearchEditText(){
        // Returning true consumes IME_ACTION_SEARCH; any other action returns false and keeps its
        // default handling.
        searchBarBinding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onClickToSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        searchBarBinding.searchEditText.afterTextChanged {
            // Clearing via setText("") also fires this listener, which hides the clear button
            // again.
            searchBarBinding.clearButton.isVisible = it.isNotEmpty()
            afterTextChanged(it)
        }
        searchBarBinding.searchEditText.requestFocus()
    }

    protected fun setSearchHint(text:String){
        searchBarBinding.searchEditText.hint = text
    }

    protected abstract fun search(keyword: String, isHint: Boolean = false)
    /**
     * Hook run after every text change, once the clear button's visibility has been updated; the
     * default does nothing.
     */
    open fun afterTextChanged(content:String){}
}
