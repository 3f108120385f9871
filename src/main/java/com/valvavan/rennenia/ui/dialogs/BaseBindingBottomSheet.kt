/*
 * Base bottom sheet that inflates a data-binding layout once in onCreate, before any view is
 * requested, and returns that same root from onCreateView. Subclasses supply the layout id and may
 * call setupDialogContent to put the root into the dialog at full size.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.storekeeper.R

abstract class BaseBindingBottomSheet<T : ViewDataBinding> : BottomSheetDialogFragment() {
    protected lateinit var binding: T

    protected abstract fun getLayoutRes(): Int
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    fun setDismissable(dismissable: Boolean) {
        isCancelable = dismissable
    }

    /**
     * Lets callers check whether onCreate has run before touching binding, since reading it
     * uninitialized throws.
     */
    fun isBindingInitialized() = ::binding.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(requireActivity().layoutInflater, getLayoutRes(), null, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    protected open fun setupDialogContent(){
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.setContentView(binding.root)
    }
}
