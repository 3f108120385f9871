/*
 * Bottom sheet with instructions and like and dislike buttons whose answer goes to
 * HomeMapViewModel. The view model is taken from the hosting activity's scope, so this sheet
 * shares the instance that the activity and its other fragments get from the same factory.
 * setViewModel runs in onCreate and places the view model and this fragment in the binding before
 * the root is returned.
 */
package com.valvavan.rennenia.ui.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.storekeeper.R
import unnamed.ViewDetailsInstructionsBinding
import unnamed.fragmentViewBinding

class DetailsInstructionsView
constructor() : BottomSheetDialogFragment() {

    private lateinit var viewModel: HomeMapViewModel
    private val binding: ViewDetailsInstructionsBinding by fragmentViewBinding(R.layout.view_details_instructions)

    fun setViewModel() {
        binding.apply {
            vh = this@DetailsInstructionsView
            this@DetailsInstructionsView.viewModel = ViewModelProvider(
                this@DetailsInstructionsView.requireActivity(),
                ValvavanApplication.instance.appComponent.viewModelFactory
            ).get(HomeMapViewModel::class.java)
            this.viewModel = this@DetailsInstructionsView.viewModel
            buttonUnderstood.setSingleClickListener { dismiss() }
            imageViewLike.setSingleClickListener { submitFeedback(true) }
            imageViewUnliked.setSingleClickListener { submitFeedback(false) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private fun submitFeedback(isLike: Boolean) {
        binding.apply {
            // Either answer switches the subtitle to a thank-you text and sets the tapped icon to
            // ic_no_like. The like icon is also turned 180 degrees, so one drawable serves both
            // buttons.
            subtitleText.text = resources.getString(R.string.copy_thanks_feedback)
            val drawable = resources.getDrawable(R.drawable.ic_no_like)
            if (isLike) {
                imageViewLike.apply {
                    setImageDrawable(drawable)
                    rotation = 180f
                }
            } else {
                imageViewUnliked.setImageDrawable(drawable)
            }
        }
        viewModel.saveScore(isLike, true)
    }
}
