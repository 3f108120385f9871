/*
 * Shows the user's profile options as a list, swaps it for a retry layout on error, and turns
 * phone-number change results from the view model into dialogs. onCreate sets the toolbar, then
 * creates the view model, binds it to the layout and subscribes to its streams, and only after
 * that attaches the adapter and the retry button. The options stream fills the adapter with rows
 * of view type 1, and each row reports selections back to the view model. errorState switches
 * between the list and the error layout. Two string streams each choose a warning dialog or a
 * full-screen status dialog by matching fixed status values.
 */
package com.valvavan.rennenia.ui.activities.user.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.enums.ChangePhoneNumberErrorType
import com.valvavan.rennenia.resolver.displayWarningDialog
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.myProfile.MyProfileOptionItem
import com.valvavan.rennenia.ui.modelViews.profile.MyProfileOptionsModelView
import com.valvavan.rennenia.ui.viewModels.profile.ProfileResourcesViewModel
import com.valvavan.storekeeper.R
import androidx.core.content.ContextCompat
import unnamed.MyProfileBinding
import unnamed.activityViewBinding
import unnamed.highlightRegex
import unnamed.newConfirmationDialog
import unnamed.titleDrawable

class ProfileResourcesActivity : BaseActivity() {

    private val binding by activityViewBinding<MyProfileBinding>(R.layout.activity_my_profile)

    /**
     * Assigned in initViewModel during onCreate; the adapter factory and the retry listener read
     * it only when a row is created or the button is clicked, so reading it any earlier would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ProfileResourcesViewModel

    private val profileAdapter = GenericAdapter(object : WidgetFactory() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> = when (viewType) {
            // Type 1 is the type loadProfileItems gives every option, so each option row becomes a
            // MyProfileOptionItem wired to onItemSelected; any other type goes to the factory's
            // default.
            1 -> MyProfileOptionItem(parent.context).also { view ->
                view.setListener(viewModel::onItemSelected)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    })

    private fun setupRetryButton() {
        binding.layoutMessageError.buttonRetry.setSingleClickListener { viewModel.retry() }
    }

    private fun showPhoneNumberError(status: String) {
        // The status is matched against the enum's value strings; any other value, including an
        // empty one, shows nothing.
        when (status) {
            ChangePhoneNumberErrorType.ERROR_ACTIVE_ORDERS.value -> {
                val errorTitle = getString(R.string.change_number_has_orders)
                val errorSubtitle = getString(R.string.change_number_has_orders_subtitle)
                showInfoDialog(errorTitle, errorSubtitle)
            }
            ChangePhoneNumberErrorType.ERROR_USER_ACTIVE.value -> {
                val errorTitle = getString(R.string.change_number_inactive_user)
                showInfoDialog(errorTitle, "")
            }
        }
    }

    private fun showPhoneNumberStatus(status: String) {
        // Four fixed statuses are handled: NONE and REJECTED use the plain warning dialog with no
        // title, PENDING and APPROVED use the full-screen status dialog with their own icon, and
        // anything else is ignored.
        when (status) {
            "NONE" -> {
                val message = getString(R.string.phone_number_update_status_none)
                showInfoDialog("", message)
            }
            "PENDING" -> {
                val message = getString(R.string.phone_number_update_status_pending_error)
                showStatusDialog(message, R.drawable.ic_clock_3d_blue)
            }
            "REJECTED" -> {
                val message = getString(R.string.phone_number_update_status_rejected)
                showInfoDialog("", message)
            }
            "APPROVED" -> {
                val message = getString(R.string.phone_number_update_status_approved)
                showStatusDialog(message, R.drawable.ic_file_upload)
            }
        }
    }

    private fun showStatusDialog(message: String, icon: Int) {
        // The whole message is passed as its own pattern with bold and h2-size spans; the subtitle
        // does the same with the current user id, adding a green colour and the subtitle size.
        val textToHighlightTitle = message.highlightRegex(message,
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h2)))

        val idTitle = viewModel.getCurrentUserId()
        val textToHighlightSubtitle = viewModel.getCurrentUserId().highlightRegex(idTitle,
                StyleSpan(Typeface.BOLD),
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.green)),
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_subtitle)))

        showDialog(newConfirmationDialog {
            titleDrawable { setDrawableRes(icon) }
            title = textToHighlightTitle
            subTitle = textToHighlightSubtitle
            isBackPressEnabled = true
            primaryButtonTextRes = R.string.copy_understood
            layoutResource = R.layout.dialog_generic_confirmation_fullscreen
            isFullScreen = true
        })
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(ProfileResourcesViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        subscribeViewModel()
    }

    private fun loadProfileItems(options: List<MyProfileOptionsModelView>) {
        // Every option is wrapped with view type 1, the only type for which onCreateViewHolder
        // builds a MyProfileOptionItem.
        profileAdapter.setItems(options.map { GenericItemAbstract(it, 1) })
    }

    private fun setupRecyclerView() {
        binding.recyclerViewProfile.setAdapter(profileAdapter)
    }

    private fun showErrorMessage(show: Boolean) {
        // The list and the error layout are always in opposite states: true hides the list and
        // shows the error layout with its retry button, and false does the reverse.
        binding.recyclerViewProfile.visibility = if (!show) View.VISIBLE else View.GONE
        binding.layoutMessageError.root.visibility = if (!show) View.GONE else View.VISIBLE
    }

    private fun showInfoDialog(title: String, subTitle: String) {
        // The copy_understood text goes in as the third argument, the same text the status dialog
        // uses for its button.
        val description = getString(R.string.copy_understood)
        showDialog(displayWarningDialog(title, subTitle, description))
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)

        // getErrorMessage feeds the error dialogs and getChangePhoneError feeds the status
        // dialogs.
        viewModel.getErrorMessage().observe(this) { showPhoneNumberError(it) }

        viewModel.getChangePhoneError().observe(this) { showPhoneNumberStatus(it) }

        viewModel.options.observe(this, ::loadProfileItems)

        viewModel.errorState.observe(this, ::showErrorMessage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK reloads; the rows are cleared first, so the list
        // stays empty until the next options value reaches loadProfileItems.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //Clear All rows:
            profileAdapter.clearAll()

            //Reload items to view model
            viewModel.getItems()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar.toolbar)
        // The view model is created before the recycler view and the retry button are set up,
        // because both reach it through the lateinit viewModel.
        initViewModel()
        setupRecyclerView()
        setupRetryButton()
    }
}
