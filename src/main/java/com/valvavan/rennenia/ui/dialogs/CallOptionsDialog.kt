/*
 * Shows a bottom sheet with call options and the contact log for one order. In onCreate it sets up
 * the content, attaches the log adapter, gets two view models scoped to the activity, starts the
 * main one with the order id and log paging values, observes its LiveData and registers click
 * handlers. Call buttons run the host's onCallAction first and then ask the view model to call. A
 * completed contact makes ReviewChangeViewModel request the order status, and a confirmed review
 * change sends a local notification and dismisses the sheet. The view model's state is saved into
 * and restored from the fragment's bundle.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.CallOptionsViewModel
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel
import com.valvavan.storekeeper.R
import unnamed.ContactLogItemView
import unnamed.ImageViewModel
import unnamed.RecyclerScreenBinding
import unnamed.toBundle
import unnamed.toMap

@Suppress("TooManyFunctions")
class CallOptionsDialog : BaseBindingBottomSheet<RecyclerScreenBinding>(), View.OnClickListener {

    private lateinit var viewModel: CallOptionsViewModel

    private lateinit var reviewChangeViewModel: ReviewChangeViewModel

    private var onCallAction: (() -> Unit)? = null

    /**
     * Together with logOffset, read once by viewModel.initialize in onCreate, so it has to be set
     * before the dialog is created.
     */
    private var logLimit = 0

    private var logOffset = 0

    /**
     * Created on first use; each row is a ContactLogItemView.
     */
    private val contactLogsAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, _ -> ContactLogItemView(parent.context) }
    }

    /**
     * Read in initViewModels during onCreate, so setOrderId must be called before then.
     */
    private var orderId = ""

    override fun setupDialogContent() {
        super.setupDialogContent()
        // Lets the sheet be closed by back press or by a tap outside it.
        isCancelable = true
    }

    fun setOnCallAction(fn: () -> Unit): CallOptionsDialog {
        onCallAction = fn
        return this
    }

    fun setOrderId(id: String): CallOptionsDialog {
        orderId = id
        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_call -> onCallClicked()
            R.id.button_auto_call -> onAutoCallClicked()
            R.id.imageView_close -> dismiss()
        }
    }

    /**
     * Order matters: viewModel is lateinit and is assigned in initViewModels, which must run
     * before observeViewModel touches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogContent()
        setupRecycler()
        initViewModels()
        observeViewModel()
        setupClickListeners()
    }

    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.dialog_call_options
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state map is converted into the bundle, so restoring it depends on that
        // same map coming back in onViewStateRestored.
        outState.putAll(viewModel.createInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            viewModel.onRestoreInstanceState(bundle.toMap())
        }
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * onClick dispatches by view id, so these views must carry the ids matched there; a view with
     * any other id does nothing.
     */
    private fun setupClickListeners() {
        binding.imageView.setOnClickListener(this)
        binding.buttonCall.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
    }

    private fun observeViewModel() = viewModel.run {
        // Observers use this dialog as lifecycle owner, so they stop when it is destroyed, even
        // though the view models outlive it.
        contactLogsData.observe(this@CallOptionsDialog) { resource ->
            setContactLogs(resource)
        }
        orderInfoData.observe(this@CallOptionsDialog) { data ->
            binding.textView.text = getString(R.string.order_phone_call_option_title, data.name)
        }
        hasContactLogs.observe(this@CallOptionsDialog) { hasLogs ->
            binding.linearLayoutLog.visibility = if (hasLogs) View.VISIBLE else View.GONE
        }
        executeReviewChanges.observe(this@CallOptionsDialog) { confirm ->
            confirmReviewChange(confirm)
        }
        contactCompleted.observe(this@CallOptionsDialog) { completed ->
            requestReview(completed)
        }
        callDismissed.observe(this@CallOptionsDialog) { shouldDisplay ->
            binding.buttonCall.visibility = if (shouldDisplay) View.VISIBLE else View.GONE
        }
    }

    private fun setupRecycler() = binding.recyclerView.run {
        adapter = contactLogsAdapter
    }

    private fun initViewModels() {
        // Scoped to the activity, so this instance is shared with anything else in that activity
        // that asks for the same class.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
            .get(CallOptionsViewModel::class.java)
        reviewChangeViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
            .get(ReviewChangeViewModel::class.java)
        // Lets LiveData expressions in the binding follow this dialog's lifecycle.
        binding.lifecycleOwner = this
        viewModel.initialize(orderId, logLimit, logOffset)
    }

    private fun onCallClicked() {
        // The host callback runs before the view model starts the call.
        onCallAction?.invoke()
        viewModel.callContact()
    }

    private fun onAutoCallClicked() {
        onCallAction?.invoke()
        viewModel.callRobot()
    }

    private fun setContactLogs(list: List<ImageViewModel>) = contactLogsAdapter.run {
        // Each ImageViewModel is wrapped in a GenericItemAbstract and replaces the adapter's
        // current items.
        setItems(list.map(::GenericItemAbstract))
    }

    private fun requestReview(requestReview: Boolean) {
        if (requestReview) {
            reviewChangeViewModel.getInformationStatusOrder()
        }
    }

    private fun confirmReviewChange(executeReviewChanges: Boolean) {
        // A false value is ignored, so only a positive confirmation sends the notification and
        // closes the sheet.
        if (executeReviewChanges) {
            reviewChangeViewModel.sendLocalNotification()
            dismiss()
        }
    }

    fun setLogOffset(value: Int): CallOptionsDialog {
        logOffset = value
        return this
    }

    fun setLogLimit(value: Int): CallOptionsDialog {
        logLimit = value
        return this
    }
}
