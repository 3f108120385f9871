/*
 * Builds a support ticket form at runtime from field lists that the view model publishes, then
 * validates it and submits it. Observers in subscribe() add text inputs, dropdowns, picture
 * buttons and the send button to binding.container, so the order of the children follows the order
 * in which those lists arrive. Picture buttons lead to gallery or camera intents. Their results
 * come back through onActivityResult and are uploaded, and each finished upload marks a button
 * with a check icon and adds a preview to footerLayout. On send, validateFields checks the
 * children in order, collectFormData builds a LongSparseArray keyed by numeric view tags, and the
 * view model submits it together with the upload values kept in images. Field texts, the selected
 * picture tag and preview paths survive recreation through the saved-instance bundle.
 */
package com.valvavan.rennenia.ui.activities.support.nolive

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.utils.FileUtils2
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportTicketFormViewModel
import com.valvavan.storekeeper.R
import unnamed.ButtonConfiguration
import unnamed.CameraIntentHelper
import unnamed.EditTextConfiguration
import unnamed.ImageConfiguration
import unnamed.SingleClickListener
import unnamed.ActivityNoLiveSupportTicketFormBinding
import java.io.File
import java.util.Locale

class NoLiveSupportTicketFormActivity : BaseActivity() {

    private lateinit var binding: ActivityNoLiveSupportTicketFormBinding
    private lateinit var viewModel: NoLiveSupportTicketFormViewModel
    /**
     * Button that gets the check icon after an upload; it is set from
     * ImageConfiguration.clickedButton when a picker opens, or found through selectedTag after
     * recreation.
     */
    private var selectedButton: Button? = null
    private var article: SupportArticleModel? = null
    /**
     * Name of the picture field whose picker was opened last; it is saved under buttonKey so
     * findSelectedButton can match it against button tags.
     */
    private var selectedTag: String? = null
    private val buttonKey: String = "button"
    private val textInputLayoutsKey: String = "textInputLayouts"
    private val imagePathsKey: String = "imagePaths"
    /**
     * The two request codes let onActivityResult tell a gallery result from a camera result.
     */
    private val requestImageCode: Int = 1
    private val requestCameraCode: Int = 2
    /**
     * Holds the first value of each upload result, in upload order, and is passed to submitTicket.
     */
    private val images = ArrayList<String>()
    private val buttons = ArrayList<Button>()
    /**
     * Text fields in creation order; the positions in this list pair each field with the same
     * position in savedFieldTexts.
     */
    private val editTexts = ArrayList<EditText>()
    private var savedFieldTexts: ArrayList<String>? = ArrayList()
    private var imagePaths: ArrayList<String>? = ArrayList()

    /**
     * Each configuration becomes an EditText wrapped in a TextInputLayout whose tag is
     * config.info, so validation and collection read the field key from the wrapper.
     * restoreFieldText runs after any prefill, so a saved text replaces the prefilled value.
     */
    private fun addEditText(fields: List<EditTextConfiguration>) {
        fields.forEach {
            val editText = EditText(this)
            val textInputLayout = TextInputLayout(this)

            editText.hint = it.hint

            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = resources.getDimensionPixelSize(R.dimen.spacing_large)
            params.setMargins(padding, padding, padding, 0)

            // Only these three values change the input type; any other value keeps the EditText
            // default. The decimal case adds the number class because TYPE_NUMBER_FLAG_DECIMAL
            // alone is only a flag.
            when (it.inputType) {
                InputType.TYPE_CLASS_NUMBER -> editText.setRawInputType(it.inputType)
                InputType.TYPE_TEXT_VARIATION_PERSON_NAME -> editText.setRawInputType(it.inputType)
                InputType.TYPE_NUMBER_FLAG_DECIMAL -> editText.setRawInputType(
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                )
            }

            textInputLayout.tag = it.info
            // The margins go on the wrapper layout; the inner EditText just fills its width.
            editText.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textInputLayout.layoutParams = params
            bindEditTextState(it, editText)
            textInputLayout.addView(editText)
            editTexts.add(editText)

            restoreFieldText(editTexts.size)
            binding.container.addView(textInputLayout)
        }
    }

    /**
     * Each field starts disabled. Fields whose info matches the user id key or the email key,
     * ignoring case, are prefilled and stay locked. The description field, chosen by
     * isNewSupportEnabled (quaternary when true, senary when false), is also prefilled and locked,
     * but only when the description is not blank. Every other field, including a description field
     * with a blank description, is enabled.
     */
    private fun bindEditTextState(
        configuration: EditTextConfiguration,
        editText: EditText
    ) {
        editText.isEnabled = false
        val info = configuration.info
        when {
            info.equals(
                viewModel.getEnvironment().primaryFieldId,
                ignoreCase = true
            ) -> editText.setText(viewModel.getUserId().toString())
            info.equals(viewModel.getEnvironment().secondaryFieldId, ignoreCase = true) -> editText.setText(
                viewModel.getUserEmail()
            )
            info.equals(
                viewModel.getEnvironment().senaryFieldId,
                ignoreCase = true
            ) && !viewModel.getDescription().isNullOrBlank() && !viewModel.isNewSupportEnabled() -> {
                editText.setText(viewModel.getDescription())
            }
            info.equals(
                viewModel.getEnvironment().quaternaryFieldId,
                ignoreCase = true
            ) && !viewModel.getDescription().isNullOrBlank() && viewModel.isNewSupportEnabled() -> {
                editText.setText(viewModel.getDescription())
            }
            else -> editText.isEnabled = true
        }
    }

    /**
     * Each pair gives the option list first and the field key second. The key becomes the spinner
     * tag, and position 0 is later treated as no selection.
     */
    private fun addSpinner(spinners: List<Pair<List<String>, String>>) {
        spinners.forEach {
            val spinner = AppCompatSpinner(this, Spinner.MODE_DROPDOWN)
            val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item)
            adapter.addAll(it.first)
            spinner.adapter = adapter

            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = resources.getDimensionPixelSize(R.dimen.spacing_large)
            params.setMargins(padding, padding, padding, 0)
            spinner.layoutParams = params
            spinner.tag = it.second
            binding.container.addView(spinner)
        }
    }

    /**
     * Picture buttons are tagged with config.info and kept in buttons so findSelectedButton can
     * search them.
     */
    private fun addButton(fields: List<ButtonConfiguration>) {
        fields.forEach {
            val button = createButton(it.onClickListener, it.text)
            button.tag = it.info
            binding.container.addView(button)
            buttons.add(button)
        }
    }

    /**
     * toLong() throws on a tag that is not numeric. Buttons, image views and any other views add
     * nothing to the result.
     */
    private fun collectFieldValue(view: View, result: LongSparseArray<String>) {
        if (view is TextInputLayout) {
            val key = (view.tag as String).toLong()
            result.append(key, view.editText?.text.toString())
        } else if (view is AppCompatSpinner) {
            val key = (view.tag as String).toLong()
            result.append(key, view.selectedItem as String)
        }

    }

    /**
     * If several buttons share selectedTag, the last one wins; if none match, selectedButton stays
     * as it was.
     */
    private fun findSelectedButton() {
        buttons.forEach {
            if (it.tag == selectedTag) {
                selectedButton = it
            }
        }
    }

    /**
     * Puts a check drawable at the start of selectedButton, with matching padding; nothing happens
     * while it is null.
     */
    private fun markSelectedButton() {
        val drawablePadding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        selectedButton?.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.spacing_medium)
        selectedButton?.setPadding(drawablePadding, 0, drawablePadding, 0)
        selectedButton?.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_check
            ), null, null, null
        )
    }

    /**
     * A null path is ignored. Each path is also kept in imagePaths, so onResume and the saved
     * state can redraw the preview.
     */
    private fun addImagePreview(path: String?) {
        path?.let {
            val imageView = createImageView()
            binding.footerLayout.addView(imageView)
            Glide.with(baseContext).load(File(it)).into(imageView)
            imagePaths?.add(it)
        }
    }

    /**
     * Runs when observeFormReady fires; the button sends the ticket through the listener from
     * getListenerToSendTicket.
     */
    private fun addSubmitButton() {
        binding.container.addView(
            createButton(
                getListenerToSendTicket(),
                getString(R.string.support_send)
            )
        )
    }

    /**
     * data!! throws when the result carries no intent, and any NullPointerException from resolving
     * the path lands in the same catch, which shows the image-not-found message. The upload result
     * arrives later through observeUploadedAttachment.
     */
    private fun handleImageResult(data: Intent?) {
        try {
            viewModel.uploadFile(FileUtils2.getPathFromIntent(this, data!!))
        } catch (exception: NullPointerException) {
            showError(binding.root, getString(R.string.error_image_not_found))
        }
    }

    /**
     * selectedTag is stored before the picker launches so it can be saved if the activity is
     * recreated while the picker is open.
     */
    private fun openGallery(config: ImageConfiguration) {
        selectedTag = config.name
        launchAction(CameraIntentHelper.createPickIntent(requestImageCode))
        selectedButton = config.clickedButton
    }

    private fun collectFormData(): LongSparseArray<String> {
        val formData = LongSparseArray<String>()
        formData.append(
            viewModel.getEnvironment().primaryFieldId.toLong(),
            viewModel.getUserId().toString()
        )
        appendDefaultFormValues(formData)
        // Example: a country code of "AR" is stored as "ar", using the default locale.
        formData.append(
            viewModel.getEnvironment().tertiaryFieldId.toLong(),
            viewModel.getCountryCode().lowercase(Locale.getDefault())
        )

        // Child 0 of the container is never collected, while validateFields() never checks the
        // last child. Keys appended earlier with the same value are replaced by a later field,
        // because LongSparseArray.append() falls back to put() when a key is not larger than the
        // last one. For example, a field tagged with the user id key overrides viewModel.getUserId().
        for (index in 1 until binding.container.childCount) {
            val child = binding.container.getChildAt(index)
            // The cleaning is written back into the EditText, so the user also sees the stripped
            // text.
            stripSpacesFromField(child, child.tag)
            collectFieldValue(child, formData)
        }
        return formData
    }

    /**
     * Works like openGallery, but the camera result is handled by viewModel.pickAndUploadImage
     * instead of being read from the intent.
     */
    private fun openCamera(config: ImageConfiguration) {
        selectedTag = config.name
        CameraIntentHelper.startCapture(this, requestCameraCode)
        selectedButton = config.clickedButton
    }

    /**
     * Stops at the first child that fails. A null child fails, an empty container passes, and
     * buttons always pass. A view of any other type also fails, without showing a message.
     * Example: a spinner left at position 0 shows the complete-fields message and returns false.
     */
    private fun validateFields(): Boolean {
        var isValid = true
        var index = 0
        val childCount = binding.container.childCount
        while (index < childCount - 1) {
            val child = binding.container.getChildAt(index)
            if (child == null) {
                isValid = false
                break
            }

            // The trimmed tag is written back onto the view, so a tag such as " 12 " passes the
            // digit check and later parses in collectFieldValue.
            child.tag = child.tag?.toString()?.trim()
            isValid = child is TextInputLayout && validateTextInput(child)
                    || child is AppCompatSpinner && validateSpinner(child)
                    || child is ImageView && validateImage(child)
                    || child is Button

            if (!isValid) break
            index++
        }
        return isValid
    }

    /**
     * Fails when nothing past the first option is selected or when the tag is not all digits;
     * failures show the complete-fields message.
     */
    private fun validateSpinner(view: AppCompatSpinner): Boolean {
        return if (view.selectedItemPosition == 0 || !isDigitsTag(view.tag)) {
            showCompleteFieldsError()
        } else true
    }

    /**
     * The tag is cast to String, so a tag of any other type throws here.
     */
    private fun isDigitsTag(tag: Any): Boolean {
        return TextUtils.isDigitsOnly(tag as String)
    }

    /**
     * The image counts as present only while visible and tagged with digits; otherwise the
     * missing-image message is shown.
     */
    private fun validateImage(view: ImageView): Boolean {
        return if (view.visibility != View.VISIBLE || !isDigitsTag(view.tag)) {
            showMissingImageError()
        } else true
    }

    /**
     * Text made only of whitespace counts as empty.
     */
    private fun validateTextInput(view: TextInputLayout): Boolean {
        val text = view.editText?.text.toString()
        return if (text.isBlank() || !isDigitsTag(view.tag)) {
            showCompleteFieldsError()
        } else true
    }

    /**
     * Uses the same quaternary-or-senary choice as bindEditTextState and isDescriptionField, so
     * the default description and the on-screen description share one key.
     */
    private fun appendDefaultFormValues(result: LongSparseArray<String>) {
        val fieldKey = if (viewModel.isNewSupportEnabled()) {
            viewModel.getEnvironment().quaternaryFieldId
        } else {
            viewModel.getEnvironment().senaryFieldId
        }

        result.append(fieldKey.toLong(), viewModel.getDescription())
    }

    /**
     * Returns the text of the first container child tagged with the description key, or an empty
     * string when there is no such child or it is not a TextInputLayout.
     */
    private fun getDescriptionText(): String {
        val descriptionView = binding.container.children.firstOrNull(this::isDescriptionField)
        return if (descriptionView is TextInputLayout) {
            descriptionView.editText?.text.toString()
        } else {
            ""
        }
    }

    /**
     * A null tag compares as an empty string; the comparison ignores case.
     */
    private fun isDescriptionField(view: View): Boolean {
        val environment = viewModel.getEnvironment()
        return view.tag?.toString().orEmpty().equals(
            if (viewModel.isNewSupportEnabled()) environment.quaternaryFieldId else environment.senaryFieldId,
            ignoreCase = true
        )
    }

    /**
     * index is the 1-based count of fields created so far. A text is restored only when both lists
     * reach that count; for example, with 3 saved texts the 4th field keeps its own value.
     */
    private fun restoreFieldText(index: Int) {
        if (savedFieldTexts!!.size >= index && editTexts.size >= index) {
            editTexts[index - 1].setText(savedFieldTexts!![index - 1])
        }
    }

    private fun stripSpacesFromField(view: View?, tag: Any?) {
        // Removes every space character from the user id field. Description fields are only
        // trimmed of leading and trailing whitespace.
        if (view is TextInputLayout && tag is String && isSpecialFieldTag(tag)) {
            view.editText?.let { editText ->
                val text = editText.text.toString()
                editText.setText(
                    if (tag.equals(viewModel.getEnvironment().primaryFieldId, ignoreCase = true)) {
                        text.replace(" ", "")
                    } else {
                        text.trim()
                    }
                )
            }
        }
    }

    /**
     * Only the user id key and the two description keys get space handling in
     * stripSpacesFromField.
     */
    private fun isSpecialFieldTag(tag: String): Boolean {
        val environment = viewModel.getEnvironment()
        return tag.equals(environment.primaryFieldId, ignoreCase = true)
            || tag.equals(environment.senaryFieldId, ignoreCase = true)
            || tag.equals(environment.quaternaryFieldId, ignoreCase = true)
    }

    /**
     * Always returns false, so the validators can return its result directly.
     */
    private fun showCompleteFieldsError(): Boolean {
        showError(binding.root, getString(R.string.support_complete_fields_to_continue))
        return false
    }

    private fun showMissingImageError(): Boolean {
        showError(binding.root, getString(R.string.support_missing_image))
        return true
    }

    /**
     * Each observer is tied to this activity's lifecycle. The field observers append views to the
     * container, and the attachment observer records the upload, marks the chosen button and adds
     * a preview.
     */
    private fun subscribe() {
        val screenRoot = binding.root
        subscribeViewModel(viewModel, screenRoot)
        viewModel.observeFormReady().observe(this) {
            addSubmitButton()
        }
        viewModel.observeFormFields().observe(this) { fields ->
            addEditText(fields)
        }
        viewModel.observePictureFields().observe(this) { buttons ->
            addButton(buttons)
        }
        viewModel.observeListFields().observe(this) { spinnerFields ->
            addSpinner(spinnerFields)
        }
        viewModel.observeStartActivity().observe(this) { model ->
            createTicketSuccess(model)
        }
        viewModel.observeUploadedAttachment().observe(this) { upload ->
            upload.first?.let(images::add)
            showInfoMessage(binding.toolbar, getString(R.string.support_image_upload_success))
            // selectedButton is not saved in the bundle, so after recreation it is found again
            // through the restored selectedTag.
            if (selectedButton == null) {
                findSelectedButton()
            }
            markSelectedButton()
            addImagePreview(upload.second)
        }
        viewModel.observeScreenshotClicks().observe(this) { config ->
            openGallery(config)
        }
        viewModel.observePictureClicks().observe(this) { config ->
            openCamera(config)
        }
    }


    /**
     * A null listener leaves the button without a click handler.
     */
    private fun createButton(
        onClickListener: SingleClickListener?,
        text: String
    ): Button {
        return Button(this).also {
            applyButtonStyle(it)
            applyButtonMargins(it)

            onClickListener?.let(it::setOnClickListener)
            it.text = text
        }
    }

    private fun applyButtonStyle(button: Button) {
        button.setTextColor(ContextCompat.getColor(this, R.color.white))
        button.setBackgroundResource(R.color.green)
        button.height = button.resources.getDimensionPixelSize(R.dimen.spacing_xxxhuge)
    }

    private fun applyButtonMargins(button: Button) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val horizontalMargin = button.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val verticalMargin = button.resources.getDimensionPixelSize(R.dimen.spacing_standard)
        params.setMargins(
            horizontalMargin,
            verticalMargin,
            horizontalMargin,
            verticalMargin
        )
        button.layoutParams = params
    }

    /**
     * The image size and margins come from the activity resources, while the view itself is
     * created with baseContext.
     */
    private fun createImageView(): ImageView {
        val activityResources: Resources = resources
        return ImageView(baseContext).apply {
            layoutParams = LinearLayout.LayoutParams(
                activityResources.getDimensionPixelSize(R.dimen.size_image_progress),
                activityResources.getDimensionPixelSize(R.dimen.size_image_progress)
            ).apply {
                val horizontalMargin = activityResources.getDimensionPixelSize(R.dimen.spacing_large)
                val topMargin = activityResources.getDimensionPixelSize(R.dimen.spacing_huge)
                setMargins(horizontalMargin, topMargin, horizontalMargin, 0)
            }
        }
    }

    /**
     * Nothing happens when no article came with the intent. The tracking event is sent before
     * validation, so it is recorded even when validation fails.
     */
    private fun getListenerToSendTicket(): SingleClickListener {
        return SingleClickListener {
            article?.let { supportArticle ->
                viewModel.trackEvent(
                    supportArticle,
                    "SELECT_CREATE_TICKET",
                    true
                )
                if (validateFields()) {
                    viewModel.submitTicket(
                        collectFormData(),
                        getDescriptionText(),
                        supportArticle,
                        images
                    )
                }
            }
        }
    }

    /**
     * Adds the confirmation message, sets launch flags combined with a bitwise or, starts the
     * target, then finishAffinity closes this activity and those below it in the task that share
     * its affinity.
     */
    private fun createTicketSuccess(model: StartActivityModel) {
        model.addParam("message", getString(R.string.support_ticket_created))
        model.flags = 67108864 or 268435456
        launchActivityWithResult(model)
        finishAffinity()
    }

    /**
     * The view model restores its state from the extras before parseTicketForm runs, so the
     * parsing sees that state.
     */
    private fun loadArticleFromIntent() {
        viewModel.restoreState(intent.extras)
        article = intent.getParcelableExtra("article")
        viewModel.parseTicketForm()
    }


    /**
     * A permission denial is ignored here.
     */
    override fun cameraAndStoragePermissionDenied() = Unit

    /**
     * Cancelled results and other request codes skip the handling, but super still receives every
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == requestImageCode) {
            handleImageResult(data)
        } else if (resultCode == Activity.RESULT_OK && requestCode == requestCameraCode) {
            viewModel.pickAndUploadImage()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.appComponent.viewModelFactory
        )[NoLiveSupportTicketFormViewModel::class.java]
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_no_live_support_ticket_form
        )
        setupToolbar(binding.toolbar)
        // Saved texts are read before subscribe() adds fields, because onRestoreInstanceState only
        // runs later, after onStart.
        savedFieldTexts = savedInstanceState?.getStringArrayList(textInputLayoutsKey) ?: ArrayList()
        loadArticleFromIntent()
        requestCameraAndStoragePermission()
        subscribe()
    }

    /**
     * Permissions are requested again on every restart, before super.onRestart().
     */
    override fun onRestart() {
        requestCameraAndStoragePermission()
        super.onRestart()
    }

    /**
     * Runs after onStart and before onResume, so the restored imagePaths are ready when onResume
     * redraws the previews.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        selectedTag = savedInstanceState.getString(buttonKey)
        savedFieldTexts = savedInstanceState.getStringArrayList(textInputLayoutsKey) ?: ArrayList()
        imagePaths = savedInstanceState.getStringArrayList(imagePathsKey) ?: ArrayList()
    }

    /**
     * Previews are rebuilt from imagePaths on every resume; clearing footerLayout first keeps them
     * from being added twice.
     */
    override fun onResume() {
        super.onResume()
        binding.footerLayout.removeAllViews()
        imagePaths?.forEach { path ->
            val imageView = createImageView()
            binding.footerLayout.addView(imageView)
            Glide.with(baseContext).load(File(path)).into(imageView)
        }
    }

    /**
     * savedFieldTexts is cleared and refilled from the current fields in creation order, which
     * keeps each position matched to the one restoreFieldText reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(buttonKey, selectedTag)
        savedFieldTexts?.clear()
        editTexts.forEach {
            savedFieldTexts?.add(it.text.toString())
        }

        outState.putStringArrayList(textInputLayoutsKey, savedFieldTexts)
        outState.putStringArrayList(imagePathsKey, imagePaths)
        super.onSaveInstanceState(outState)
    }

}
