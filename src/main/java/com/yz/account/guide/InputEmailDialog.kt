/*
 * Shows a dialog that asks for an email address and passes it back to the caller. The fragment is
 * its own TextWatcher: while the trimmed input fails PatternUtil.isEmail, it shows the error text
 * and disables the submit button. Submit calls the listener set through setOnSubmitClickListener,
 * which can then read the email property, and the negative button dismisses the dialog.
 */
package com.yz.account.guide

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yz.account.databinding.LayoutInputEmailDialogBinding
import com.yz.base.dialog.BaseDialogFragment
import com.yz.common.utils.PatternUtil

    class InputEmailDialog : BaseDialogFragment(), TextWatcher {
    private lateinit var binding: LayoutInputEmailDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LayoutInputEmailDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Validation first runs on the first edit, so until then the button and error text keep
        // the states set in the layout.
        binding.editTextEmail.addTextChangedListener(this)
        binding.negativeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.positiveButton.setOnClickListener {
            // Passes the fragment's dialog and 0 as the button id; submitting does not dismiss the
            // dialog by itself.
            onSubmitListener?.onClick(dialog, 0)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Reads the field itself rather than s and trims it, so surrounding spaces do not affect
        // the check.
        val email = binding.editTextEmail.text.toString().trim()
        if (PatternUtil.isEmail(email)) {
            binding.emailErrorTextView.visibility = View.INVISIBLE
            binding.positiveButton.isEnabled = true
        } else {
            binding.emailErrorTextView.visibility = View.VISIBLE
            binding.positiveButton.isEnabled = false
        }
    }

    private var onSubmitListener: DialogInterface.OnClickListener? = null
    fun setOnSubmitClickListener(listener: DialogInterface.OnClickListener?) {
        onSubmitListener = listener
    }

    /**
     * Reads through binding, so accessing this before onCreateView throws, because the lateinit
     * binding is not yet set.
     */
    val email: String
        get() = binding.editTextEmail.text.toString().trim()
}
