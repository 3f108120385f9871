/*
 * Runs a refund or substitution screen for one order product. It reads the order, product and mode
 * extras from the launching intent, hands them to RefundViewModel through startRefund, and shows
 * what the view model publishes. onCreate creates the view model, then observes its LiveData
 * streams, then attaches the toolbar and the list adapter. Emitted reason lists are appended to
 * the list, the full-refund flag retitles the toolbar, and reason details open a bottom sheet
 * whose choice goes back to the view model. Tapping a list item sends the view's tag to the view
 * model as a position and refreshes the selection marks, and view model state goes through the
 * saved-instance bundle.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.ChooseReasonBottomSheetDialog
import com.valvavan.rennenia.ui.genericModel.ChangeProductReasonInfo
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.viewModels.RefundViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivityRefundBinding
import unnamed.NotificationViewModel
import unnamed.ReasonDetailItemView
import unnamed.activityViewBinding

class RefundActivity : BaseActivity() {

    private lateinit var viewModel: RefundViewModel
    private val bindingDelegate =
        activityViewBinding<ActivityRefundBinding>(R.layout.activity_refund)

    /**
     * Set from the intent in initViewModel before the first title is computed; getTitleForMode and
     * setTitleToolbar both read this field.
     */
    private var fromUserPreference = false

    private val reasonsAdapterDelegate: GenericAdapter by lazy {
        GenericAdapter { parent, position -> createItemView(parent, position) }
    }

    private val binding: ActivityRefundBinding by bindingDelegate

    private val reasonsAdapter: GenericAdapter
        get() = reasonsAdapterDelegate

    private fun initViewModel() {
        val instance = ValvavanApplication.instance
        viewModel =
            ViewModelProvider(this, instance.viewModelFactory).get(RefundViewModel::class.java)
        setNotificationHandler(ViewModelProvider(
            this,
            instance.viewModelFactory
        ).get(NotificationViewModel::class.java))
        // Missing extras become empty strings or false, so startRefund always receives non-null
        // arguments.
        val orderId = intent.getStringExtra("order_id") ?: ""
        val productId = intent.getStringExtra("order_product_id") ?: ""
        val showRefundReasonsFirst = intent.getBooleanExtra(
            "key_show_refund_reasons_first",
            false
        )
        val source = intent.getStringExtra("SOURCE") ?: ""
        val fromUserPreference = intent.getBooleanExtra(
            "key_from_user_preference",
            false
        )
        // Copied to the field before getTitleForMode runs, because that method reads the field and
        // not this local.
        this.fromUserPreference = fromUserPreference
        title = getTitleForMode()

        viewModel.startRefund(
            orderId,
            productId,
            fromUserPreference,
            showRefundReasonsFirst,
            source
        )
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, data binding would not observe the view model's LiveData in
        // the layout.
        binding.lifecycleOwner = this
    }

    /**
     * Picks the starting title: substitute_customer in user-preference mode, otherwise
     * delete_product.
     */
    private fun getTitleForMode() =
        if (fromUserPreference) {
            resources.getString(R.string.substitute_customer)
        } else {
            resources.getString(R.string.delete_product)
        }

    /**
     * Forwards the result only when the intent and its TRAINING_RESULT extra are both present;
     * otherwise nothing happens.
     */
    private fun handleTrainingResult(data: Intent?) {
        val trainingResult = data?.getStringExtra("TRAINING_RESULT")
        if (trainingResult != null) {
            viewModel.onTutorialCompleted(trainingResult)
        }
    }

    private fun onReasonClicked(view: View) {
        // The tag must hold an Int, or the cast throws.
        val position =
            (view.tag as Int)
        viewModel.setProductPosition(position)
        markSelectedReason(position)
    }

    private fun addReasonItems(reasons: List<ChangeProductReasonInfo>) {
        // Each emission appends to the items already shown instead of replacing them, and a null
        // originReasonFlow becomes an empty string.
        reasonsAdapter.addItems(reasons.map {
            GenericItemAbstract(
                ReasonDetail(
                    it.reasonId,
                    it.originReasonFlow ?: ""
                )
            )
        })
    }

    /**
     * The position argument is not used, so every row is a ReasonDetailItemView whose click goes
     * to onReasonClicked.
     */
    private fun createItemView(parent: ViewGroup, position: Int): GenericItemView<*> {
        val itemView = ReasonDetailItemView(parent.context) { v -> onReasonClicked(v) }
        return itemView
    }

    /**
     * Acts only in user-preference mode, choosing delete_product for the absence flow and
     * substitute_customer otherwise. Outside that mode the starting title stays.
     */
    private fun setTitleToolbar(isAbsenceFlow: Boolean) {
        if (fromUserPreference) {
            title = if (isAbsenceFlow) {
                resources.getString(R.string.delete_product)
            } else {
                resources.getString(R.string.substitute_customer)
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.layoutToolbar.toolbar
        setSupportActionBar(toolbar)
        binding.itemsList.adapter = reasonsAdapter
    }

    private fun showReasonForRefund(reasons: List<ReasonDetail>) {
        val dialog = ChooseReasonBottomSheetDialog.newInstance(reasons)
        dialog.setAction {
            viewModel.reportReasonForRefund(it)
        }
        dialog.show(
            supportFragmentManager,
            ChooseReasonBottomSheetDialog.javaClass.name
        )
    }

    private fun subscribeViewModelEvents() {
        subscribeViewModel(viewModel, binding.root)
        // Null reason lists are skipped.
        viewModel.changeReasons.observe(this) { reasons ->
            reasons?.let {
                addReasonItems(it)
            }
        }

        viewModel.fullRefund.observe(this) {
            setTitleToolbar(it)
        }

        viewModel.reasonDetails.observe(this) {
            showReasonForRefund(it)
        }
    }

    /**
     * Matches the position against each ReasonDetail's id rather than its index in the list. For
     * example, position 3 selects the detail whose id is 3 and clears all others, and items
     * holding other data are left alone.
     */
    fun markSelectedReason(position: Int) {
        val oldItems = reasonsAdapter.items
        val reasonViews = oldItems.filter { it.data is ReasonDetail }

        for (itemView in reasonViews) {
            val detail = itemView.data as ReasonDetail
            detail.selected = position == detail.id
        }

        reasonsAdapter.notifyDataSetChanged()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1005 is handled.
        if (requestCode == 1005 &&
            resultCode == Activity.RESULT_OK
        ) {
            handleTrainingResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: subscribeViewModelEvents reads the lateinit viewModel that
        // initViewModel assigns.
        initViewModel()
        subscribeViewModelEvents()
        setupToolbar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is merged into outState before the superclass saves its own.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreState(savedInstanceState)
    }
}
