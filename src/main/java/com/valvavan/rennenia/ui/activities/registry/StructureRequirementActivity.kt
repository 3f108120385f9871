/*
 * Shows one registry requirement and collects its values, either as a single photo with numbered
 * steps (uploadId 1) or as a RecyclerView of fields whose view types come from mapRequirementType.
 * The view model pushes the requirement through detectionResultsLiveData, and adapter callbacks
 * for text, dates, selects and captures write values back through saveValue and putStateValue. A
 * capture runs in order: onDocumentCaptured stores the action parameters and asks for permissions,
 * successCameraAndStoragePermission turns the action into a request code, launchCamera picks a
 * camera, and onActivityResult shrinks the newest picture and either runs face detection or saves
 * it. Instance state round-trips through the view model as a map.
 */
package com.valvavan.rennenia.ui.activities.registry

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.ui.dialogs.datePicker.DatePickerDialogFragment
import com.valvavan.base.ui.dialogs.datePicker.DatePickerModel
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericCategoryItem
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.StructureRequirementAdapterFactory
import com.valvavan.rennenia.ui.viewModels.StructureRequirementViewModel
import com.valvavan.storekeeper.R
import java.util.Calendar
import unnamed.ActivityStructureRequirementBinding
import unnamed.CameraIntentHelper
import unnamed.DateTimeUtils
import unnamed.PhotoStepItemBinding
import unnamed.RemoteConfig
import unnamed.RequirementModelView
import unnamed.RequirementTypeModelView
import unnamed.activityViewBinding
import unnamed.booleanOrFalse
import unnamed.hideKeyboardFromView
import unnamed.ImageBindings
import unnamed.toBundle
import unnamed.toMap

/**
 * Acts as its own date picker listener and as the listener handed to the adapter factory, so both
 * list rows and dialogs call back into this activity.
 */
class StructureRequirementActivity() :
        BaseActivity(),
        DatePickerDialogFragment.FragmentDialogListener,
        StructureRequirementAdapterFactory.StructureRequirementListener {

    private val binding: ActivityStructureRequirementBinding by activityViewBinding(R.layout.activity_structure_requirement)
    /**
     * Lazy, so the factory receives this activity when setupRecyclerView first reads the adapter.
     */
    private val adapter by lazy { GenericAdapter(StructureRequirementAdapterFactory(this)) }
    private lateinit var viewModel: StructureRequirementViewModel
    /**
     * Derived from viewModel.action when permissions are granted and used as the request code for
     * the document camera or the capture helper; it stays 0 until then.
     */
    private var pendingRequestCode = 0
    /**
     * Replaced on every date request and only read inside onDocumentDateChanged.
     */
    private lateinit var datePicker: DatePickerDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The recycler view is attached before the view model is created, so the adapter already
        // exists when the observers added in initViewModel deliver data.
        buildAppComponent().inject(this)
        setupRecyclerView()
        setupListeners()
        initViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
                .get(StructureRequirementViewModel::class.java)
        subscribeToViewModel()
    }

    fun subscribeToViewModel() {
        subscribeViewModel(viewModel, binding.root)

        // Any navigation event, whatever its payload, goes through onBackPressed and so also
        // clears the registry.
        viewModel.navigationEventsLiveData.observe(this@StructureRequirementActivity) {
            onBackPressed()
        }

        // Each emission rebuilds the whole screen, and a null value only empties the list.
        viewModel.detectionResultsLiveData.observe(this@StructureRequirementActivity) { requirements ->
            setupData(requirements)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Android calls this after onCreate, so viewModel is already initialized here.
        viewModel.onRestoreInstanceState(savedInstanceState.toMap())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model's state map is added after the entries written by super.
        outState.putAll(viewModel.createInstanceState().toBundle())
    }

    override fun onBackPressed() {
        // Clearing happens before leaving, so values entered here are dropped whether the user
        // leaves by the back key, the back icon or a navigation event.
        viewModel.clearRegistry()
        super.onBackPressed()
    }

    override fun onDocumentDateChanged(action: String, dateValidation: String) {
        // Stored so onPickedDate knows which field the picked date belongs to.
        viewModel.action = action

        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance()

        // Only this exact validation string selects the first model; every other string, including
        // an empty one, selects the second.
        datePicker = if (dateValidation == "DATE_VALIDATOR_GREATER_THAN_CURRENT") {
            DatePickerDialogFragment.newInstance(DatePickerModel(yesterday, null, yesterday), true)
        } else {
            DatePickerDialogFragment.newInstance(DatePickerModel(yesterday, today), true)
        }

        datePicker.setListener(this)
        showDialog(datePicker)
    }

    override fun onPickedDate(dialog: DialogFragment, date: String) {
        // The picker returns an ISO date string, which is parsed and reformatted as
        // day/month/four-digit year before it is saved.
        val calendarDate = DateTimeUtils.parseIsoCalendar(date)
        val formattedDate =
                DateTimeUtils.formatDate(
                        calendarDate.time,
                        "dd/MM/yyyy"
                )
        // Saved under the view model's default key, then mirrored into state under the stored
        // action so it survives recreation.
        viewModel.saveValue(value = formattedDate)
        viewModel.putStateValue(viewModel.action, formattedDate)
    }

    override fun onDocumentDateCleared(action: String, dateValidation: String) {
        viewModel.saveValue(action, dateValidation)
    }

    override fun onDocumentCaptured(action: String, shape: String, requiresSelfie: Boolean) {
        // Parameters are stored before the permission request because the camera is launched later
        // from successCameraAndStoragePermission, which reads them back from the view model.
        viewModel.updateParams(action, shape, requiresSelfie)

        requestCameraAndStoragePermission()
    }

    /**
     * Serves both as the adapter view type and as the camera request code; for example "url",
     * "url_front" and "url_back" all give 6, and unknown types give 0.
     */
    private fun mapRequirementType(action: String): Int =
            when (action) {
                "document_number" -> 1
                "document_text" -> 2
                "date" -> 5
                "url" -> 6
                "url_front" -> 6
                "url_back" -> 6
                "select" -> 7
                else -> 0
            }

    private fun setupListeners() {
        binding.buttonUpload.setSingleClickListener {
            viewModel.checkRegisterStatus()
        }

        binding.imageViewBack.setSingleClickListener {
            onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerViewRequirements.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewRequirements.adapter = adapter
    }

    private fun setupData(requirement: RequirementModelView?) {
        // The list is emptied even when the requirement is null.
        adapter.clearAll()

        requirement?.let {
            binding.titleText.text = it.title
            binding.subtitleText.text = it.subTitle
            renderRequirements(it)
        }
    }

    private fun renderRequirements(requirement: RequirementModelView) {
        // An uploadId of 1 selects the photo layout, and any other value selects the field list.
        if (requirement.uploadId == 1) {
            setupPhotoView(requirement)
        } else {
            setupDocumentsList(requirement)
        }
    }

    private fun setupPhotoView(requirement: RequirementModelView) {
        binding.run {
            resetPhotoViews()
            addPhotoSteps()
            setupPhotoActions(requirement)

            buttonUpload.text = getString(R.string.register_picture_upload)
            // Reads the first entry directly, so a photo requirement must hold at least one entry
            // in requirementsType.
            val previewImage = requirement.requirementsType[0].previewValue
            val imageURI = requirement.requirementsType[0].value
            // A preview value wins over the stored value; when both are empty, nothing is loaded
            // into the image view.
            when {
                !TextUtils.isEmpty(previewImage) -> {
                    ImageBindings.loadImageFull(
                            imageViewPhoto,
                            previewImage,
                            ContextCompat.getDrawable(baseContext, R.drawable.ic_placeholder_photo),
                            null
                    )
                }
                !TextUtils.isEmpty(imageURI) -> {
                    ImageBindings.loadImageFull(
                            imageViewPhoto,
                            imageURI,
                            ContextCompat.getDrawable(baseContext, R.drawable.ic_placeholder_photo),
                            null
                    )
                }
            }
        }
    }

    private fun resetPhotoViews() {
        binding.run {
            recyclerViewRequirements.visibility = View.GONE
            photoContainer.visibility = View.VISIBLE
            // Removing the old steps keeps a re-render from stacking duplicate step rows.
            stepsContainer.removeAllViews()
        }
    }

    private fun addPhotoSteps() {
        // The array must hold at least three entries, and only the third step hides its icon and
        // divider.
        val steps = resources.getStringArray(R.array.steps_register)
        addPhotoStep(steps[0], R.string.register_photo_step_one, true)
        addPhotoStep(steps[1], R.string.register_photo_step_two, true)
        addPhotoStep(steps[2], R.string.register_photo_step_three, false)
    }

    private fun addPhotoStep(value: String, number: Int, showDivider: Boolean) {
        // Each step is inflated without a parent and then appended to the steps container.
        PhotoStepItemBinding.inflate(LayoutInflater.from(this)).apply {
            stepTitle.text = value
            stepNumber.setText(number)
            if (!showDivider) {
                stepIcon.visibility = View.GONE
                stepDivider.visibility = View.GONE
            }
            binding.stepsContainer.addView(root)
        }
    }

    private fun setupPhotoActions(requirement: RequirementModelView) {
        val stateRequirement = requirement.requirementsType[0].status
        // A photo that is already created or approved cannot be retaken
        if (!TextUtils.isEmpty(stateRequirement) &&
                        (stateRequirement == "CREATED" || stateRequirement == "APPROVED")
        ) {
            return
        }

        // Missing fields fall back to an empty name, an empty shape and no selfie.
        val stepType: String = requirement.requirementsType.firstOrNull()?.name ?: ""
        val shape: String = requirement.requirementsType.firstOrNull()?.shape ?: ""
        val isSelfie: Boolean =
                requirement.requirementsType.firstOrNull()?.selfie.booleanOrFalse()

        binding.run {
            retakeButton.visibility = View.VISIBLE

            // Tapping the photo and tapping the retake button start the same capture.
            imageViewPhoto.setOnClickListener { onDocumentCaptured(stepType, shape, isSelfie) }
            retakeButton.setOnClickListener { onDocumentCaptured(stepType, shape, isSelfie) }
        }
    }

    private fun setupDocumentsList(requirement: RequirementModelView) {
        binding.run {
            recyclerViewRequirements.visibility = View.VISIBLE
            photoContainer.visibility = View.GONE
            buttonUpload.text = getString(R.string.register_document_upload)

            // Rows are added in the order the requirement lists them.
            requirement.requirementsType.forEach { item -> addRequirementItem(item) }
        }
    }

    private fun addRequirementItem(item: RequirementTypeModelView) {
        // Runs before the row is added, so the row shows any value already in the registry.
        loadDefaultValue(item)

        adapter.addItem(
                GenericItemAbstract(item, type = mapRequirementType(item.dataType))
        )

        // Only select fields (type 7) are followed by child rows.
        when (mapRequirementType(item.dataType)) {
            7 -> addChildItems(item)
        }
    }

    private fun loadDefaultValue(item: RequirementTypeModelView) {
        // An existing preview value is kept, and the registry is consulted only when the preview
        // is empty.
        if (item.previewValue.isEmpty()) {
            val value = viewModel.getRegistryValue(item.name)

            if (!value.isNullOrEmpty()) {
                item.previewValue = value
            }
        }
    }

    private fun addChildItems(item: RequirementTypeModelView) {
        // The chosen option is the one whose elementId equals the field's previewValue; if none
        // matches, no child rows are added.
        val selectedOption = item.optionFields.find { it.elementId == item.previewValue }
        selectedOption?.let { selected ->
            selected.structure.forEach { child ->
                val type = mapRequirementType(child.dataType)
                val existingValue = viewModel.getRegistryValue(child.name)

                if (!existingValue.isNullOrBlank()) {
                    // A child's value is overwritten only by a non-blank registry value.
                    child.value = existingValue
                }

                // Nested select fields are shown with view type 8 instead of 7
                adapter.addItem(
                        GenericCategoryItemAbstract(
                                child,
                                category = item.name,
                                type = if (type == 7) 8 else type
                        )
                )
            }
        }
    }

    override fun onSelectorToggled(selectorKey: String, isSelected: Boolean) {
        // On selection the view model only clears the selection; on deselection every child row in
        // that category is removed, the whole registry is cleared, and the keyboard is hidden.
        if (isSelected) {
            viewModel.clearSelection(selectorKey)
        } else {
            adapter.items.filter { (it as? GenericCategoryItem<*>)?.categoryName == selectorKey }
                .forEach(adapter::remove)
            viewModel.clearRegistry()
            binding.recyclerViewRequirements.hideKeyboardFromView()
        }
    }

    override fun onElementSelected(selectorKey: String, elementId: String, value: Boolean) {
        viewModel.selectElement(selectorKey, elementId, value)
        // The chosen elementId is mirrored into state under the selector key.
        viewModel.putStateValue(selectorKey, elementId)
    }

    override fun onDocumentTextChanged(requirementTypeName: String, value: String) {
        // Called on each text change, saving the value under the requirement name.
        viewModel.saveValue(requirementTypeName, value)
        viewModel.putStateValue(requirementTypeName, value, false)
    }

    private fun isNewCameraEnabled(): Boolean {
        // Decides between the old and the new camera activities in both open methods.
        return RemoteConfig.getBoolean("enable_new_camera", false)
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()

        // For example, an action of "url_back" gives 6, "select" gives 7, and any unknown action
        // gives 0.
        pendingRequestCode = mapRequirementType(viewModel.action)
        launchCamera()
    }

    override fun cameraAndStoragePermissionDenied() {
        super.cameraAndStoragePermissionDenied()
        // A denial is not followed by another request, which a permanent denial would answer at once.
    }

    private fun launchCamera() {
        when {
            // The bypass check comes first and always opens the selfie camera with code 20020,
            // ignoring pendingRequestCode.
            viewModel.bypassRequirement() -> openSelfieCamera()
            viewModel.isOldTakePhotoRegistry() -> openDocumentsCamera(pendingRequestCode)
            else -> CameraIntentHelper.startCapture(this, pendingRequestCode)
        }
    }

    private fun openDocumentsCamera(requestCode: Int) {
        val isNewCameraEnabled = isNewCameraEnabled()
        val activity = if (isNewCameraEnabled) NewDocumentsCameraActivity::class.java
        else DocumentsCameraActivity::class.java
        // The shape stored by onDocumentCaptured is passed to the camera under "SHAPE".
        val data = mapOf("SHAPE" to viewModel.shape)
        launchActivityWithResult(StartActivityModel(activity, data, requestCode))
    }

    private fun openSelfieCamera() {
        val isNewCameraEnabled = isNewCameraEnabled()
        val activity = if (isNewCameraEnabled) NewSelfieCameraSimpleRegisterActivity::class.java
        else SelfieCameraSimpleRegisterActivity::class.java
        // Code 20020 is what handleCapturedImage checks to tell selfie-camera results from the
        // others.
        launchActivityWithResult(StartActivityModel(activity, requestCode = 20020))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results are processed, and super is called in every case.
        if (resultCode == RESULT_OK) {
            handleCapturedImage(requestCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleCapturedImage(requestCode: Int) {
        // The picture is taken as the newest file in the pictures folder rather than from the
        // result intent, and is shrunk with limits of 1000 and 1000.
        val pictureFile = ImageFiles.reduceImage(
                FileUtils2.findNewestFile(FileUtils2.getPicturesFolder(this)),
                1000,
                1000
        )
        // The condition reads as (isRequiredSelfie && requestCode != 20020) || bypassRequirement;
        // for example, a document result with code 6 and a required face goes to detectFace, while
        // a 20020 selfie result without bypass is saved directly.
        val isRequiredSelfie = viewModel.isValidDefaultFace()
        // Photos that did not come from the selfie camera go through face detection when required
        if (isRequiredSelfie && requestCode != 20020 || viewModel.bypassRequirement
        ) {
            viewModel.detectFace(pictureFile)
        } else {
            viewModel.saveValue(value = pictureFile)
        }
        // Both branches then start capture for the current action and store the file path in state
        // under that action.
        viewModel.startPictureCapture(viewModel.action)
        viewModel.putStateValue(viewModel.action, pictureFile.absolutePath)
    }
}
