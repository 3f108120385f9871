/*
 * Shows an order's changed products for review, with a countdown tied to the review flow. The
 * activity sets up a list adapter and view binding, gets a notification view model and a
 * ReviewChangeViewModel from the app's factory, starts the latter with the "order_id" extra, and
 * then observes it. Review items feed the adapter, timer dates drive the countdown view, and a
 * completed timer status opens the review dialog. Saved state goes through createSavedState and
 * onRestoreState, and each resume refreshes the order status and reopens any pending dialog.
 */
package com.valvavan.rennenia.ui.activities

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.helpers.DefaultCategory
import com.valvavan.rennenia.enums.StatusReviewChanges
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel
import com.valvavan.storekeeper.R
import unnamed.NotificationViewModel
import unnamed.ProductReviewChangeView
import unnamed.ReviewChangeBindingBase
import unnamed.VerticalSpacingItemDecoration
import unnamed.TimerDates
import unnamed.activityViewBinding

class ReviewChangeActivity : BaseActivity() {

    private val binding: ReviewChangeBindingBase by activityViewBinding(R.layout.activity_review_change)
    /**
     * Row type 1004 becomes a bold, left-padded category header that is not forced to upper case;
     * every other type becomes a product row whose listeners call into the view model. That view
     * model reference is read only when a row is built, and rows only exist after the items
     * observer is registered, which happens after viewModel is assigned.
     */
    private val productsAdapter: GenericAdapter by lazy {
        GenericAdapter(
            factory = { parent: ViewGroup, viewType: Int ->
                when (viewType) {
                    // category header row
                    1004 -> DefaultCategory(parent.context).apply {
                        gravity = Gravity.NO_GRAVITY
                        isAllCaps = false

                        setTypeface(typeface, Typeface.BOLD)

                        setPadding(
                            resources.getDimensionPixelSize(R.dimen.spacing_large),
                            resources.getDimensionPixelSize(R.dimen.spacing_standard),
                            0,
                            0
                        )
                    }
                    else -> ProductReviewChangeView(parent.context).apply {
                        setOnConfirmListener(viewModel::onClickRemove)
                        setOnRemoveListener(viewModel::onProductSelected)
                    }
                }
            },
            true
        )
    }
    /**
     * Assigned in onCreate; every later lifecycle callback reads it, so it must be set before any
     * of them run.
     */
    private lateinit var viewModel: ReviewChangeViewModel

    /**
     * Runs from onResume, so a dialog already flagged as pending in the view model is shown again
     * when the screen returns or is recreated.
     */
    private fun checkPendingState() {
        if (viewModel.isShowDialogStatus()) {
            showReviewDialog()
        }

        if (viewModel.isReviewChangesUnderstood()) {
            viewModel.setDialogVisible(true)
        }
    }

    private fun setContinueEnabled(enabled: Boolean) {
        viewModel.processProduct(!enabled)
    }

    override fun addNotificationView(notification: BaseNotificationModel) {
        // This is a substring match, so any key containing this text hides the loading state. The
        // notification is still handed to the base class afterwards.
        if (notification.notificationKey.contains("addition_approved")) {
            viewModel.hideLoading()
        }

        super.addNotificationView(notification)
    }

    override fun onBackPressed() {
        // Back navigation goes through the view model, and the default back action runs only if
        // the view model invokes this callback.
        viewModel.checkIfOrderNeedsValidation { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            // When the countdown ends, the list returns to full opacity and the view model is told
            // the timer finished.
            countDownView.setOnFinished {
                recyclerView.alpha = 1.0f
                this@ReviewChangeActivity.viewModel.onTimerFinished()
            }

            recyclerView.apply {
                addItemDecoration(
                    VerticalSpacingItemDecoration(
                        context.resources.getDimensionPixelSize(
                            R.dimen.spacing_standard
                        )
                    )
                )
                adapter = productsAdapter
            }
        }

        setNotificationHandler(ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
            .get(NotificationViewModel::class.java))

        viewModel = ViewModelProvider(this, ValvavanApplication.instance.appComponent.viewModelFactory)
            .get(ReviewChangeViewModel::class.java)

        // Without this extra, initialize is never called.
        intent.getStringExtra("order_id")?.let { viewModel.initialize(it) }

        with(viewModel) {
            getReviewItems().observe(this@ReviewChangeActivity) { products -> productsAdapter.setItems(products) }
            getTimerDates().observe(this@ReviewChangeActivity) {
                updateCountDown(it)
            }
            getTimerFinished().observe(this@ReviewChangeActivity) {
                setContinueEnabled(it)
            }

            subscribeViewModel(this, binding.rlParent)

            // The dialog opens on completion only if the changes are not yet understood. The
            // status is stored before the dialog is shown, so checkPendingState can show it again
            // on a later resume.
            getTimerStatus().observe(this@ReviewChangeActivity) { status ->
                if (status == TimerStatus.COMPLETED) {
                    if (!viewModel.isReviewChangesUnderstood()) {
                        viewModel.setReviewChangesStatus(StatusReviewChanges.SHOW_DIALOG.value)
                        showReviewDialog()
                    }
                }
            }
        }

        setupActionBar(binding.toolbar, true)

        with(binding) {
            viewModel = this@ReviewChangeActivity.viewModel
            lifecycleOwner = this@ReviewChangeActivity
            firstButton.setOnClickListener {
                showDialog(
                    this@ReviewChangeActivity.viewModel.createCallOptionsDialog {
                        this@ReviewChangeActivity.viewModel.startReviewChanges()
                        countDownView.startCountdown()
                    }
                )
            }
            buttonContinue.setSingleClickListener { this@ReviewChangeActivity.viewModel.onContinue() }
            vectorTextView.setOnClickListener { this@ReviewChangeActivity.viewModel.onShowTutorialClick() }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        viewModel.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        viewModel.getInformationStatusOrder()
        checkPendingState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's bundle is merged into outState before the framework writes its own
        // state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    private fun showReviewDialog() {
        showDialog(viewModel.getReviewChangesDialog())
    }

    /**
     * Missing dates become empty strings through orEmpty. Whether the range applies immediately
     * follows the view model's timer-started flag.
     */
    private fun updateCountDown(it: TimerDates) {
        binding.countDownView.setTimeRange(
            startAt = it.startDate.orEmpty(),
            endAt = it.endDate.orEmpty(),
            immediately = viewModel.isTimerStarted()
        )

        // A countdown that is already running with time left keeps the review marked as started in
        // the view model.
        if (binding.countDownView.isStarted() && binding.countDownView.getLifeTime() != 0L) viewModel.startReviewChanges()
    }
}
