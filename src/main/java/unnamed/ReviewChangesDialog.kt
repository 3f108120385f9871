/*
 * Shows a non-cancelable bottom sheet whose accept button dismisses it and then runs a callback
 * set by the caller. onCreate applies the dialog settings, binds the layout to an activity-scoped
 * ReviewChangeViewModel, and then wires the click listener. setOnAcceptAction returns the dialog
 * so it can be chained before showing.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.BaseBindingBottomSheet
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel
import com.valvavan.storekeeper.R

class ReviewChangesDialog : BaseBindingBottomSheet<ReviewChangesDialogBinding>(), View.OnClickListener {

    private lateinit var reviewChangeViewModel: ReviewChangeViewModel
    /**
     * Stays null unless setOnAcceptAction is called, in which case accepting only dismisses.
     */
    private var onAcceptAction: (() -> Unit)? = null

    private fun dismissAndAccept() {
        dismiss()
        onAcceptAction?.invoke()
    }

    override fun getLayoutRes(): Int = R.layout.dialog_review_changes

    private fun bindClickListener() {
        binding.buttonAcceptReview.apply {
            setOnClickListener(this@ReviewChangesDialog)
        }
    }

    private fun initViewModel() {
        val activity = requireActivity()
        val factory = ValvavanApplication.instance.viewModelFactory
        // Scoped to the host activity, so the view model outlives this dialog.
        reviewChangeViewModel = ViewModelProvider(activity, factory).get(ReviewChangeViewModel::class.java)
        binding.setLifecycleOwner(this)
        binding.setViewModel(reviewChangeViewModel)
    }

    override fun setupDialogContent() {
        super.setupDialogContent()
        // Blocks back-press and outside-tap dismissal, leaving the accept button as the way out.
        setCancelable(false)
    }

    fun setOnAcceptAction(action: () -> Unit): ReviewChangesDialog {
        onAcceptAction = action
        return this
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.button_accept_review -> dismissAndAccept()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogContent()
        initViewModel()
        bindClickListener()
    }

}
