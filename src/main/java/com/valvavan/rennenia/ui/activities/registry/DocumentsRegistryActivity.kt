/*
 * Runs the document-registration screen. It binds a layout to DocumentsRegistryViewModel and
 * observes three streams: the requirement list, the selected requirement and a navigation event.
 * From these it renders, through one adapter, either a tips list or a title followed by a
 * transport selector and requirement rows. When a requirement of type "rumio_identification" is
 * picked, it fetches an Alvotia installation id, builds a RumioAuthenticationSDK, requests camera,
 * storage and audio permission, and initializes the SDK only after that permission is granted.
 * Scan outcomes arrive through either onResult or onActivityResult; each path reports the
 * reference to the view model and destroys the SDK.
 */
package com.valvavan.rennenia.ui.activities.registry

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.inSpans
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alvotia.Alvotia
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.valvavan.nivelatwebview.ui.NivelatWebView
import com.valvavan.rennenia.enums.registry.StatusStep
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.register.TransportMethodFragment
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.ui.itemsView.registry.ItemRequirementView
import com.valvavan.rennenia.ui.viewModels.registry.DocumentsRegistryViewModel
import com.valvavan.rumio.constants.ActivityCodes
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.storekeeper.R
import java.util.ArrayList
import java.util.Locale
import unnamed.ActivityLaunchRequest
import unnamed.Analytics
import unnamed.ButtonItemView
import unnamed.DocumentsRegistryBinding
import unnamed.IdentityAuthenticationCallback
import unnamed.ErrorEvent
import unnamed.IdentityVerifier
import unnamed.DebugLog
import unnamed.ValvavanIdResult
import unnamed.RequirementModelView
import unnamed.RequirementTypeModelView
import unnamed.RumioAuthenticationSDK
import unnamed.TransportItemAdapter
import unnamed.applySpans
import unnamed.toStartActivityModel
import unnamed.highlightRegex
import unnamed.tag
import unnamed.toBundle
import unnamed.toMap

/**
 * Implements IdentityAuthenticationCallback because startRumioIdentity passes this activity to the
 * SDK, which then reports errors, analytics events, activity launches and results back through the
 * overrides below.
 */
class DocumentsRegistryActivity : BaseActivity(), IdentityAuthenticationCallback {

    /**
     * Both lateinit fields are assigned in setupBinding, and onCreate runs that before
     * subscribeViewModel, so reading either one earlier throws.
     */
    private lateinit var binding: DocumentsRegistryBinding
    private lateinit var viewModel: DocumentsRegistryViewModel

    /**
     * Non-null only from a successful installation-id fetch until clearRumioSdk runs after a scan
     * result; the permission callback checks it before initializing.
     */
    private var rumioSdk: RumioAuthenticationSDK? = null
    /**
     * Read only in onBackPressed; when present and attached to layoutContainer, back presses
     * navigate within the web view instead of leaving.
     */
    private var nivelatWebView: NivelatWebView? = null
    /**
     * Set when the transport fragment is added and reset by closeTransportFragment, so a repeated
     * close does nothing.
     */
    private var transportFragment: TransportMethodFragment? = null

    /**
     * Lazy, so the adapter exists only once first used; its view factory reads viewModel, which
     * setupBinding assigns before setupRecycler attaches the adapter.
     */
    private val registerAdapter by lazy {
        TransportItemAdapter { parent, viewType -> createItemView(parent,viewType) }
    }

    // View types: 2 button, 1002 requirement, 1005 transport selector
    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> = parent.let {
        when (viewType) {
            2 -> ButtonItemView(parent.context)
            1002 -> ItemRequirementView(parent.context).apply {
                setOnClickListener {
                    // data is read when the click happens, so a recycled row reports the
                    // requirement it currently shows.
                    viewModel.onRequirementItemClick(data)
                }
            }
            // Rows of type 1005 open the transport picker; the fallback branch below produces the
            // same view class with no click handling.
            1005 -> SimpleVectorCompatTextView(parent.context).apply {
                setSingleClickListener { showTransportMethodFragment() }
            }
            else -> SimpleVectorCompatTextView(parent.context)
        }
    }

    /**
     * Routed to updateLoading so that the pull-to-refresh indicator is also stopped.
     */
    override fun onLoading(isLoading: Boolean) {
        updateLoading(isLoading)
    }

    override fun resolveBroadcastResultCode(intent: Intent): Int {
        // A missing "type" extra becomes an empty string and matches nothing; the base class still
        // decides the returned code in every case.
        val type = intent.extras?.getString("type").orEmpty()
        if (type == "documentUploadUpdate") {
            viewModel.finishRegistration()
        }
        return super.resolveBroadcastResultCode(intent)
    }

    override fun onAuthenticationError(authenticationError: Analytics.AuthenticationError) {
        showError(binding.root, authenticationError.errorMessage)
    }

    override fun onBackPressed() {
        // The local copy allows the null check to smart-cast; indexOfChild returns -1 when the web
        // view is not a child of layoutContainer, and then back hides the fragment container and
        // leaves normally.
        val nivelatWebView = nivelatWebView
        if (nivelatWebView == null || binding.layoutContainer.indexOfChild(nivelatWebView) == -1) {
            binding.container.visibility = View.GONE
            super.onBackPressed()
        } else nivelatWebView.goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        // Must follow setupBinding, since subscribing reads both viewModel and binding.
        subscribeViewModel()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Counterpart of onSaveInstanceState: the view model's state was written as Bundle entries
        // and is read back as a map.
        viewModel.onRestoreInstanceState(savedInstanceState.toMap())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Merges the view model's state map into outState before the base class saves its own
        // state.
        outState.putAll(viewModel.createInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    private fun setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_documents_registry)
        val component = ValvavanApplication.instance.appComponent

        // The provider is scoped to this activity, so a configuration change returns the same view
        // model instance.
        viewModel = ViewModelProvider(this, component.viewModelFactory)
            .get(DocumentsRegistryViewModel::class.java)

        binding.apply {
            viewModel = this@DocumentsRegistryActivity.viewModel
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = this@DocumentsRegistryActivity
        }

        setupRecycler()
        setupToolbar(binding.layoutToolbar.toolbar)
    }

    private fun initRumioSdk() {
        // Reached only from the permission callback, after it has checked that rumioSdk is not
        // null.
        rumioSdk!!.initialize(application)
    }

    private fun clearRumioSdk() {
        // Destroys the SDK statically and drops the reference, so a later permission grant reports
        // an error instead of initializing an old session.
        RumioAuthenticationSDK.destroy()
        rumioSdk = null
    }

    private fun closeTransportFragment() {
        transportFragment?.let {
            it.close()
            // The container is hidden only when a fragment was actually open.
            binding.container.visibility = View.GONE
            transportFragment =  null
        }
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        // Requirement updates rebuild the list, the selected requirement triggers an identity
        // provider, and any navigation event closes the transport fragment.
        viewModel.getRequirements().observe(this, Observer(::loadData))
        viewModel.getSelectedRequirement().observe(this, Observer(::resolveIdentityProvider))
        viewModel.getNavigationEvent().observe(this, Observer { closeTransportFragment() })
    }

    private fun setupRecycler() {
        binding.documentsList.apply {
            adapter = registerAdapter
            // The check stops a second margin decoration from being stacked if this runs again on
            // the same list.
            if (itemDecorationCount == 0) {
                addItemDecoration(context.resources.run {
                    MarginItemDecoration(
                        MarginItemDecoration.SizeDecoration(top = getDimensionPixelSize(R.dimen.spacing_xstandard)),
                        orientation = 1
                    )
                })
            }
        }
    }

    private fun loadData(requirements: List<RequirementModelView>) {
        // While the tips flag is true, the tips list replaces the requirements and the step view
        // is left unchanged.
        if (viewModel.getShowTips().value == true)
            showTipsList()
        else {
            buildItems(requirements)

            // all() is true for an empty list, so no requirements also counts as completed.
            // Otherwise, for example with [approved, rejected], the step becomes REJECTED; with
            // [approved, pending] it becomes SELECTED.
            if (requirements.all { it.isApproved || it.isCreated })
                viewModel.setRegistrationCompleted(true)
            else
                binding.stepView.setStatus(if (requirements.any(RequirementModelView::isRejected)) {
                    StatusStep.REJECTED
                } else {
                    StatusStep.SELECTED
                })
        }
    }

    private fun buildItems(requirements: List<RequirementModelView>) {
        val items = ArrayList<GenericItemAbstract>()
        val hasRejectedDocuments = requirements.any(RequirementModelView::isRejected)
        val titleStringId = getTitleStringId(hasRejectedDocuments)

        // The transport row is omitted when the adapter returns null for the current
        // transportation type.
        registerAdapter.createTransportItem(this, viewModel.getUserRegistryManager().transportationType)?.run {
            items.add(this)
        }

        for (requirement in requirements)
            items.add(registerAdapter.createRequirementItem(requirement))

        // A completed state overrides the title: with one approved and one created requirement the
        // completed title is used, even though the rejected or upload title was computed first.
        val isCompleted = requirements.all { it.isApproved || it.isCreated }
        val finalTitleStringId = if (isCompleted)
            R.string.register_title_completed_documents else titleStringId

        // Inserted at index 0, so the title always sits above the transport row and the
        // requirements.
        items.add(0, registerAdapter.createTitleItem(finalTitleStringId.titleText))
        registerAdapter.setItems(items)
    }

    private fun getTitleStringId(hasRejectedDocuments: Boolean): Int =
        if (hasRejectedDocuments) R.string.register_title_documents_rejected
        else R.string.register_title_upload_documents

    /**
     * Turns a string resource id into its text with bold applied.
     */
    private val Int.titleText: CharSequence
        get() = getString(this).applySpans(StyleSpan(Typeface.BOLD))

    /**
     * Unlike highlightText, this makes the whole string bold at subtitle size.
     */
    private val Int.subtitleTextBold: SpannableStringBuilder
        get() = SpannableStringBuilder().bold {
            inSpans(AbsoluteSizeSpan(baseContext.resources.getDimensionPixelSize(R.dimen.font_subtitle))) {
                append(getString(this@subtitleTextBold))
            }
        }

    // Applies the size and bold spans to the first line of the text
    private fun Int.highlightText(sizeRes: Int = R.dimen.font_subtitle): Spannable =
        resources.getString(this).highlightRegex(
            "^(.*?)\\n",
            AbsoluteSizeSpan(resources.getDimensionPixelSize(sizeRes)),
            StyleSpan(Typeface.BOLD)
        )

    private fun resolveIdentityProvider(requirement: RequirementTypeModelView) {
        // Only "rumio_identification" is handled; any other data type is ignored.
        when (requirement.dataType) {
            "rumio_identification" -> startRumioIdentity(requirement)
        }
    }

    private fun showTransportMethodFragment() {
        binding.container.visibility = View.VISIBLE
        // cities is null when the LiveData holds no value; in that case no fragment is created and
        // the error branch below runs.
        val cities = viewModel.getTransportMediaCities().value?.mapIndexed { index, city ->
            ReasonDetail(index, city.description, false, city.urlImage, city.key)
        }

        var isShown = false

        cities?.let { mCities ->
            viewModel.trackTransport(viewModel.getUserRegistryManager().transportationType)
            transportFragment = TransportMethodFragment
                .newInstance(viewModel.getUserRegistryManager().transportationType, ArrayList(mCities))?.also {
                // isShown becomes true only when newInstance returns a fragment, so a null from it
                // also leads to the error branch.
                isShown = true
                addFragment(AddFragmentModel(it))
            }
        }

        if (!isShown) {
            // Hides the container that was made visible above and records the failed attempt with
            // the localized error text.
            binding.container.visibility = View.GONE
            val transportType = viewModel.getUserRegistryManager().transportationType
            val errorCause = getString(R.string.change_vehicle_error)
            viewModel.trackTransport(transportType, ErrorEvent("", errorCause))
        }

    }

    private fun startRumioIdentity(requirementType: RequirementTypeModelView) {
        // Proceeds only when the status is neither "CREATED" nor "APPROVED".
        if (requirementType.status != "CREATED" &&
            requirementType.status != "APPROVED")
        {
            val (country, workflow, callback) = Triple(
                requirementType.countryCode,
                requirementType.workflow,
                requirementType.callback
            )

            // If any of the three values is null, nothing happens: no SDK, no error and no
            // tracking.
            if (country != null && workflow != null && callback != null) {

                // With countryCode "MX" and registerId 42, the SDK receives country "mx" and
                // customerId "MX_LEAD_42", because the id keeps the original case.
                val leadId = viewModel.getUserRegistryManager().registerId.toString()
                // Asynchronous: the SDK is created in this callback and the permission request
                // follows it, so initialization waits for the permission result.
                Alvotia.fetchInstallationId { result ->
                    if (result.isSuccessful) {
                        rumioSdk = IdentityVerifier.createAuthenticationSdk(
                            context = applicationContext,
                            identityAuthenticationCallback = this@DocumentsRegistryActivity,
                            country = country.toLowerCase(Locale.getDefault()),
                            workflow = workflow.toLowerCase(Locale.getDefault()),
                            callbackUrl = callback,
                            documentKey = viewModel.findRequirementId(requirementType),
                            installationId = result.result,
                            customerId = "${country}_LEAD_${leadId}",
                            applyFaceId = requirementType.applyFaceId,
                            useNewResponseStrategy = viewModel.isSdkResponseStrategyEnabled()
                        )

                        viewModel.trackRequirementSelected(requirementType)
                        requestCameraAndStorageAndAudioPermission()
                        viewModel.trackDocumentEvent(alvotiaId = result.result)
                    } else {
                        showAlvotiaError()
                    }
                }
            }
        } else {
            showError(binding.root, getString(R.string.copy_error_device_not_supported))
        }
    }

    private fun showAlvotiaError() {
        showError(binding.root, getString(R.string.alvotia_id_error))
        viewModel.trackDocumentEvent(message = getString(R.string.alvotia_id_error))
    }

    private fun showTipsList() {

        // Each tip pairs an icon with styled text; only the first tip highlights just its first
        // line.
        val iconsWithSpannables = listOf(
            R.drawable.ic_light_bulb to R.string.register_item_reflection.highlightText(),
            R.drawable.ic_magnifying_glass to R.string.register_item_identity.subtitleTextBold,
            R.drawable.ic_check_document to R.string.register_item_information.subtitleTextBold
        )

        val items = arrayListOf<GenericItemAbstract>()
        // The title's first line is drawn at font_h3, and font_body is passed to the adapter for
        // the title item.
        items.add(registerAdapter.createTitleItem(R.string.register_title_info_take_photo.highlightText(
            R.dimen.font_h3), R.dimen.font_body))

        for ((iconRes, text) in iconsWithSpannables)
            items.add(registerAdapter.createTextItem(iconRes, text))

        registerAdapter.setItems(items)
    }

    override fun successCameraAndStorageAndAudioPermission() {
        super.successCameraAndStorageAndAudioPermission()
        // rumioSdk is null when permission is granted without a pending session, for example after
        // a result has already cleared it.
        if (rumioSdk != null) {
            initRumioSdk()
        } else {
            showError(binding.root, getString(R.string.rumio_identity_validation_error))
        }
    }

    override fun onIdentityEvent(identityEvent: Analytics) {
        // Only AnalyticsEvent instances are forwarded; other Analytics subtypes are dropped.
        if (identityEvent is Analytics.AnalyticsEvent) viewModel.trackBrazeEvent(identityEvent)
    }

    override fun onStartActivity(
        valvavanIdStartActivityModel: ActivityLaunchRequest
    ) {
        // When the request cannot be converted, nothing is tracked or launched.
        toStartActivityModel(
            valvavanIdStartActivityModel
        )?.let {
            viewModel.trackRegistrationStart()
            launchActivityWithResult(it)
        }
    }

    override fun onResult(result: ValvavanIdResult) {
        // The message serves as the scan reference on success and as the error text on cancel.
        // RESULT_OK with "abc" submits "abc" as "custom_strategy"; a blank message or any other
        // code only clears the SDK.
        val externalId = result.message.orEmpty()
        val scanResultCode = result.providerStatus
        viewModel.trackRequirementResult("registration", externalId, scanResultCode)

        if (scanResultCode == Activity.RESULT_OK && externalId.isNotBlank()) {
            DebugLog.log(DocumentsRegistryActivity::class.java.name, "Scan Reference: $externalId")
            viewModel.submitScanReference(externalId, "custom_strategy")
        } else
            if (scanResultCode == Activity.RESULT_CANCELED && externalId.isNotBlank()) {
                showError(binding.root, externalId)
            }
        clearRumioSdk()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is tracked, but only AUTHENTICATION_REQUEST_CODE is handled as a scan.
        val reference = data?.getStringExtra(ActivityExtras.EXTRA_WORKFLOW_EVENT.value).orEmpty()
        viewModel.trackScanResult(requestCode, resultCode, reference)

        if (requestCode == ActivityCodes.AUTHENTICATION_REQUEST_CODE.code) handleScanResult(data, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleScanResult(data: Intent?, resultCode: Int) {

        // Read again from the intent, with a missing extra becoming an empty string, which is
        // treated as blank below.
        val reference = data?.getStringExtra(ActivityExtras.EXTRA_WORKFLOW_EVENT.value).orEmpty()
        viewModel.trackRequirementResult("registration", reference, resultCode)

        // This mirrors onValvavanIdResult but tags the submission as "native_strategy" instead of
        // "custom_strategy".
        if (resultCode == Activity.RESULT_OK && reference.isNotBlank()) {
            DebugLog.log(DocumentsRegistryActivity::class.java.name, "Scan Reference: $reference")
            viewModel.submitScanReference(reference, "native_strategy")
        } else if (resultCode == Activity.RESULT_CANCELED && reference.isNotBlank()) {
            showError(binding.root, reference)
        }
        // Cleared on every outcome, including unrecognized result codes.
        clearRumioSdk()
    }

    override fun showLoading(isShowLoading: Boolean) {
        updateLoading(isShowLoading)
    }

    /**
     * Always stops the refresh indicator, whatever flag is passed.
     */
    fun updateLoading(isShowLoading: Boolean) {
        super.showLoading(isShowLoading)
        binding.refreshLayout.isRefreshing = false
    }

}
