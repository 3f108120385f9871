/*
 * Runs the live-support general request screen, where the user types a message, attaches photos
 * and sends it. It shares an activity-scoped LiveSupportViewModel with the other support screens
 * and keeps a fragment-scoped GeneralRequestViewModel for attachments and the typification.
 * onViewCreated must get both view models before binding, list setup, arguments, listeners and
 * observers, because all of them read those lateinit fields. A photo result leads to an upload,
 * and each attachment change rebuilds the list. Help-center events lead back to the options
 * screen, and both view models write their state into the saved-instance bundle and restore it
 * from there.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.utils.FileUtils2
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.AddAttachmentItemView
import com.valvavan.rennenia.ui.itemsView.AttachmentItemView
import com.valvavan.rennenia.viewModels.support.live.GeneralRequestViewModel
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.BaseTextWatcher
import unnamed.CameraIntentHelper
import unnamed.HelpCenterAction
import unnamed.VerticalSpacingItemDecoration
import unnamed.SupportChatBinding

class LiveSupportGeneralRequestFragment : BaseScreenFragment() {

    private lateinit var binding: SupportChatBinding
    private lateinit var liveSupportViewModel: LiveSupportViewModel
    private lateinit var generalRequestViewModel: GeneralRequestViewModel

    /**
     * Lazy, so it is built in setupRecyclerView after both view models exist. View type 1002 makes
     * a removable attachment row. Type 1001, and any other type, makes an add-attachment row whose
     * callback emits a dismiss on the shared model.
     */
    private val attachmentsAdapter by lazy {
        GenericAdapter { parent, viewType ->
            when (viewType) {
                1002 -> AttachmentItemView(parent.context) {
                    generalRequestViewModel.removeAttachment(it)
                }

                1001 -> AddAttachmentItemView(parent.context) {
                    liveSupportViewModel.emitDismiss()
                }

                else -> AddAttachmentItemView(parent.context) {
                    liveSupportViewModel.emitDismiss()
                }
            }
        }
    }

    // Creation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_live_support_general_request,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Scoped to the activity, so this instance and its state are shared with the other
        // fragments hosted there.
        liveSupportViewModel =
            ViewModelProvider(
                requireActivity(),
                ValvavanApplication.instance.viewModelFactory
            ).get(LiveSupportViewModel::class.java)

        // Scoped to this fragment, so attachments and the typification belong to this screen
        // alone.
        generalRequestViewModel =
            ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(
                GeneralRequestViewModel::class.java
            )

        binding.run {

            // The layout's LiveData bindings only refresh once a lifecycle owner is set.
            lifecycleOwner = this@LiveSupportGeneralRequestFragment
            setLiveSupportModel(liveSupportViewModel)
            setGeneralRequestModel(generalRequestViewModel)
        }

        setupRecyclerView()

        loadArguments()
        initListeners()
        observeViewModel()
    }

    // Interactions

    fun pickImage() {
        CameraIntentHelper.startCaptureFromFragment(this, 1)
    }

    fun openCamera() {
        launchAction(CameraIntentHelper.createPickIntent(3))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 1, the code pickImage passes, starts an upload;
        // other codes such as 3 are ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            uploadSelectedImage()
        }
    }

    private fun uploadSelectedImage() {

        // Takes the newest file in the app's pictures folder as the captured image. If there is
        // none, a snackbar-style error is shown and nothing is uploaded.
        val file =
            FileUtils2.findNewestFile(
                FileUtils2.getPicturesFolder(requireContext())
            )

        if (file != null) {
            generalRequestViewModel.uploadPhoto(file)
        } else {
            showError(binding.root, getString(R.string.error_not_load_image))
        }
    }

    private fun initListeners() {

        binding.messageInput.addTextChangedListener(object : BaseTextWatcher() {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // A null text skips the update, so the send state keeps its previous value.
                s?.let { updateSendButtonState(it) }
            }
        })

        binding.buttonSendComment.setSingleClickListener {

            val images = generalRequestViewModel.getImagePaths()
            // Null if the TYPIFICATION_ID argument was absent; it is passed on unchanged.
            val typificationId = generalRequestViewModel.typificationId.value

            liveSupportViewModel.sendCustomMessage(images, typificationId)
        }
    }

    private fun setupRecyclerView() {

        val spacingSmall =
            resources.getDimensionPixelSize(R.dimen.spacing_small)

        val spacingLarge = resources.getDimensionPixelSize(R.dimen.spacing_large)

        binding.messagesList.run {
            adapter = attachmentsAdapter
            // The large spacing is the first constructor argument and the small spacing the third;
            // the other two are zero.
            addItemDecoration(VerticalSpacingItemDecoration(spacingLarge, 0, spacingSmall, 0))
        }
    }

    private fun loadAttachments() {
        // Replaces the whole list on each change instead of patching single rows.
        attachmentsAdapter.items =
            generalRequestViewModel.getAttachments().map { generalRequestViewModel.createAttachmentItem(it) }
    }

    private fun loadArguments() {

        // With no arguments, neither value is set.
        arguments?.run {

            // The typification name goes into the toast events, with an empty string when the key
            // is missing.
            generalRequestViewModel.getToastEvents().value = getString("TYPIFICATION_NAME") ?: ""
            generalRequestViewModel.typificationId.value = getString("TYPIFICATION_ID")
        }
    }

    private fun observeViewModel() {

        // Observed through the fragment itself rather than its view lifecycle, and each event is
        // handled once.
        liveSupportViewModel.events.observeSingleEvent(this) {
            handleState(it)
        }

        generalRequestViewModel.loading.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        generalRequestViewModel.getFinishEvents().observe(viewLifecycleOwner) {
            liveSupportViewModel.emitDismiss()
        }

        generalRequestViewModel.getAttachmentsChangedEvents().observe(viewLifecycleOwner) {
            loadAttachments()
        }
    }

    // States

    private fun handleState(event: HelpCenterAction?) {

        event?.run {

            when (this) {
                is HelpCenterAction.ToggledFlag -> {
                    updateHelpfulness(flag)
                }

                is HelpCenterAction.CloseHelp -> {
                    navigateToOptions()
                }

                is HelpCenterAction.Retry -> {
                    navigateToOptions()
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun updateSendButtonState(text: CharSequence) {

        // A limit at Int.MAX_VALUE means no minimum length, so any non-blank text enables sending.
        if (liveSupportViewModel.typificationLimit >= Int.MAX_VALUE) {

            liveSupportViewModel.sendingState.value = text.isNotBlank()
        } else {

            // Otherwise the text must be at least the limit long. For example, with a limit of 20,
            // 19 characters gives false and 20 gives true.
            val isInLimits = text.isNotBlank() &&
                    text.length >= liveSupportViewModel.typificationLimit &&
                    text.length < Int.MAX_VALUE

            liveSupportViewModel.sendingState.value = isInLimits
        }
    }

    private fun updateHelpfulness(didHelp: Boolean) {

        // The dialog request is issued before leaving, so the shared model holds it across the
        // navigation.
        liveSupportViewModel.showChargeRequestDialog(didHelp)
        navigateToOptions()
    }

    private fun navigateToOptions() {
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_liveSupportGeneralRequest_to_liveSupportOptionsFragment)
    }

    // Save

    override fun onSaveInstanceState(outState: Bundle) {
        // Both bundles are merged into one, so if a key appears in both, the general request
        // model's value overwrites the live support one.
        outState.run {
            putAll(liveSupportViewModel.createSavedState())
            putAll(generalRequestViewModel.createSavedState())
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The bundle is null on a first creation, so nothing is restored then; otherwise both
        // models reload before the superclass restores view state.
        savedInstanceState?.run {
            liveSupportViewModel.onRestoreState(this)
            generalRequestViewModel.onRestoreState(this)
        }

        super.onViewStateRestored(savedInstanceState)
    }
}
