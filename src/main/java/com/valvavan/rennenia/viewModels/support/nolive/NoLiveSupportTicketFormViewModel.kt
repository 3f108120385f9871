/*
 * Runs a support ticket form that has no live agent: it turns a JSON form definition into
 * text-field, list and button configurations, uploads picture attachments and submits the ticket.
 * restoreState must run before parseTicketForm, because the JSON and the hint are only set from
 * the saved bundle. Parsing emits each field group and then a ready flag. Submission either shows
 * a confirmation dialog whose primary button creates the ticket, or creates it at once. It then
 * logs the outcome to analytics and either emits the next activity or shows a service error. Rx
 * subscriptions go into disposables, and results leave through the LiveEvent streams that the
 * observe methods expose.
 */
package com.valvavan.rennenia.viewModels.support.nolive

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.util.LongSparseArray
import android.widget.Button
import androidx.lifecycle.LiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.managers.NoLiveSupportManager
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.network.models.helpCenter.CommentModel
import com.valvavan.rennenia.network.models.helpCenter.CustomField
import com.valvavan.rennenia.network.models.helpCenter.NonLiveTicketBody
import com.valvavan.rennenia.network.models.helpCenter.RequesterModel
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import java.io.File
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import unnamed.ValvavanAnalyticsManager
import unnamed.BrazeConfigProvider
import unnamed.ButtonConfiguration
import io.reactivex.disposables.Disposable
import unnamed.DrawableTextConfig
import unnamed.EditTextConfiguration
import unnamed.ImageConfiguration
import unnamed.LiveEvent
import unnamed.DebugLog
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.SingleClickListener
import unnamed.SupportIntents
import unnamed.UserPreferenceKeys
import unnamed.logEvent
import unnamed.newConfirmationDialog

/**
 * Profile data supplies the requester and customer id, preferences supply the country code, and
 * the support manager supplies field ids, feature flags and the network calls.
 */
class NoLiveSupportTicketFormViewModel(
        private val noLiveSupportManager: NoLiveSupportManager,
        private val analyticsManager: ValvavanAnalyticsManager,
        private val resourceProvider: ResourceProvider,
        private val profileManager: BaseProfileManager,
        private val prefsManager: PrefsManager,
        private val environmentResolver: BrazeConfigProvider
) : AndroidViewModel() {


    /**
     * One-shot streams for the UI; each parse or network result is pushed here rather than
     * returned to the caller.
     */
    private val formFields = LiveEvent<List<EditTextConfiguration>>()
    private val formReady = LiveEvent<Boolean>()
    private val pictureFields = LiveEvent<List<ButtonConfiguration>>()
    private val listFields = LiveEvent<List<Pair<List<String>, String>>>()
    private val ticketStartActivity = LiveEvent<StartActivityModel>()
    private val uploadedAttachment = LiveEvent<Pair<String, String>>()
    private val screenshotClicks = LiveEvent<ImageConfiguration>()
    private val pictureClicks = LiveEvent<ImageConfiguration>()


    /**
     * Kept in step with the manager's description stream and used only when building the
     * ticket-created activity, not in the ticket body.
     */
    private var description: String = ""
    /**
     * Raw form definition and description hint; both stay null until restoreState finds them in a
     * bundle.
     */
    private var json: String? = null
    private var hint: String? = null

    init {
        subscribeToSelection()
    }

    fun observeFormFields(): LiveData<List<EditTextConfiguration>> = formFields

    fun getCountryCode(): String = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

    fun getEnvironment() = environmentResolver

    fun getDescription() = description

    fun getUserEmail() = profileManager.profile?.email

    fun getUserId() = profileManager.userId

    fun isNewSupportEnabled() = noLiveSupportManager.isNewSupportEnabled()


    fun parseTicketForm() {
        // Copies the mutable properties into locals so the null check below smart-casts them;
        // without both values no stream is emitted at all.
        val (json, hint) = json to hint
        if (json != null && hint != null) {
            mutableListOf<EditTextConfiguration>().apply {
                val buttons = mutableListOf<ButtonConfiguration>()
                val listItems = mutableListOf<Pair<List<String>, String>>()
                // The description field always comes first, using the hint and the manager's
                // description field id.
                add(EditTextConfiguration(hint, InputType.TYPE_TEXT_VARIATION_PERSON_NAME, noLiveSupportManager.descriptionFieldId()))
                try {
                    // Escaped quotes are turned into plain quotes before parsing, so a definition
                    // stored as an escaped string still parses as an object.
                    val jsonObject = JSONObject(json.replace("\\\"", "\""))
                    val keys = jsonObject.keys()
                    // Each top-level key names a field type whose value is an array of field
                    // objects; keys not matched below are skipped.
                    while (keys.hasNext()) {
                        when (val id = keys.next()) {
                            "text" -> parseTextFields(jsonObject, id, InputType.TYPE_TEXT_VARIATION_PERSON_NAME, this)
                            "list" -> parseListFields(jsonObject, id, listItems)
                            "text_number" -> parseTextFields(jsonObject, id, InputType.TYPE_CLASS_NUMBER, this)
                            "text_decimal" -> parseTextFields(jsonObject, id, InputType.TYPE_NUMBER_FLAG_DECIMAL, this)
                            "picture" -> parsePictureFields(jsonObject, id, buttons)
                            "screenshot" -> parseScreenshotFields(jsonObject, id, buttons)
                        }
                    }
                } catch (ex: JSONException) {
                    // A malformed section stops parsing, but fields gathered before the error are
                    // still emitted.
                    DebugLog.log(NoLiveSupportTicketFormViewModel::class.java.name, Log.getStackTraceString(ex))
                }
                // formReady is emitted last so that observers reacting to it have already received
                // the field lists.
                formFields.emit(this)
                listFields.emit(listItems)
                pictureFields.emit(buttons)
                formReady.emit(true)
            }
        }
    }

    fun observeListFields(): LiveData<List<Pair<List<String>, String>>> = listFields

    fun setDescription(description: String) {
        this.description = description
    }

    fun restoreState(bundle: Bundle?) {
        bundle?.run {
            json = getString("json")
            hint = getString("hint")
        }
    }

    fun observeStartActivity(): LiveData<StartActivityModel> = ticketStartActivity

    fun trackEvent(article: SupportArticleModel, eventName: String, success: Boolean, errorMessage: String? = null) {
        // SOURCE falls back to "help_center_sk" when homeScreen is null, and ORDER_ID falls back
        // to an empty string when the current order id is null.
        analyticsManager.logEvent(eventName, hashMapOf(
                "SOURCE" to (noLiveSupportManager.homeScreen ?: "help_center_sk"),
                "ORDER_ID" to (noLiveSupportManager.orderIdSource().currentValue() as String? ?: ""),
                "TICKET_REASON" to article.title,
                "SUCCESS" to success.toString()
        ).apply {
            // ERROR_MESSAGE is added only when a message is passed; the ticket failure path passes
            // none.
            errorMessage?.run {
                put("ERROR_MESSAGE", this)
            }
        }.toMap())
    }

    fun pickAndUploadImage() {
        // Takes the newest file in the pictures folder, passes 1000 and 1000 as the size arguments
        // to reduceImage, and uploads the result.
        val reducedFile = ImageFiles.reduceImage(
                FileUtils2.findNewestFile(FileUtils2.getPicturesFolder(resourceProvider.context)),
                1000,
                1000
        )
        uploadFile(reducedFile)
    }

    fun observeUploadedAttachment(): LiveData<Pair<String, String>> = uploadedAttachment

    fun uploadFile(file: File) = uploadKustomerImage(file)

    fun observePictureClicks(): LiveData<ImageConfiguration> = pictureClicks

    fun observePictureFields(): LiveData<List<ButtonConfiguration>> = pictureFields

    fun observeFormReady(): LiveData<Boolean> = formReady

    fun observeScreenshotClicks(): LiveData<ImageConfiguration> = screenshotClicks

    fun submitTicket(ticketFields: LongSparseArray<String>, ticketDescription: String, article: SupportArticleModel, attachments: List<String>) {
        // When confirmation is not skipped, nothing is sent yet; the ticket is created only from
        // the dialog's primary button.
        if (noLiveSupportManager.shouldSkipConfirmation()) createTicket(ticketFields, ticketDescription, article, attachments) else {
            dialogFragmentsSource.setValue(buildConfirmationDialog(ticketFields, ticketDescription, article, attachments))
        }
    }

    /**
     * Builds the confirmation dialog shown before ticket creation.
     */
    private fun buildConfirmationDialog(ticketFields: LongSparseArray<String>, ticketDescription: String, article: SupportArticleModel, attachments: List<String>): NewConfirmationDialog {
        // The message is formatted with the value of the field picked by getFieldValue.
        val confirmationMessage = resourceProvider.getStringWithArgs(
            R.string.non_live_support_confirm_id,
            getFieldValue(ticketFields)
        )

        val styledText = SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            // On a new builder length is 0, so the bold span covers the whole appended message.
            val start = length
            append(confirmationMessage)
            setSpan(boldSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return newConfirmationDialog {
            setTitle(styledText)
            setTitleDrawableSimpleTextView(
                DrawableTextConfig(
                    width = R.dimen.spacing_standard,
                    leftRes = R.drawable.ic_info
                )
            )
            // Only the primary button has a click action here; the secondary button adds none.
            setPrimaryButtonTextRes(R.string.copy_yes_sure)
            setSecondaryButtonTextRes(R.string.copy_correct)
            setSecondaryButtonVisible(true)
            setOnPrimaryButtonClicked {
                createTicket(
                    ticketFields = ticketFields,
                    ticketDescription = ticketDescription,
                    article = article,
                    attachments = attachments
                )
            }
        }
    }

    private fun subscribeToSelection() {
        // Started from init so the description is current before any ticket is created.
        disposables.add(noLiveSupportManager.observeDescription().subscribe { setDescription(it) })
    }

    /**
     * Creates a new ticket with the given data.
     * Handles success and error states.
     * @param ticketFields The custom fields for the ticket.
     * @param ticketDescription The description of the ticket.
     * @param article The support article model associated with the ticket.
     * @param attachments A list of attachment resource IDs.
     */
    private fun createTicket(
        ticketFields: LongSparseArray<String>,
        ticketDescription: String,
        article: SupportArticleModel,
        attachments: List<String>,
    ) {
        val customerId = profileManager.userId
        // A missing profile yields an empty email and name rather than failing.
        val email = profileManager.profile?.email ?: ""
        val name = profileManager.profile?.name ?: ""

        // The comment text joins the ticket description and the chosen field value through the
        // two-word format string.
        val fullName = resourceProvider.getStringWithArgs(
            R.string.format_two_words,
            ticketDescription,
            getFieldValue(ticketFields),
        )

        val requester = RequesterModel(email, name)
        val commentModel = CommentModel(fullName, attachments)

        val createTicketRequest = NonLiveTicketBody(
            article.id,
            commentModel,
            toCustomFields(ticketFields),
            article.title,
            article.labelNames,
            customerId.toLong(),
            requester
        )

        // Holding the subscription in disposables ties the request to this view model's lifetime.
        disposables.add(createTicketDisposable(createTicketRequest, article))
    }

    /**
     * Creates a disposable for the ticket creation API call.
     * Handles success and error states.
     * @param request The NonLiveTicketBody request object.
     * @param article The support article model associated with the ticket.
     * @return A DisposableResource for the API call.
     */
    private fun createTicketDisposable(request: NonLiveTicketBody, article: SupportArticleModel): Disposable = noLiveSupportManager.createTicket(request)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe(
                    { navigateToTicketCreated(article) },
                    { ex -> onCreateTicketError(article, ex) }
            )


    /**
     * Retrieves the field value based on whether the new support feature is enabled.
     * @param ticketFields The custom fields for the ticket.
     * @return The field value based on the support state.
     */
    private fun getFieldValue(ticketFields: LongSparseArray<String>): String = ticketFields[if (isNewSupportEnabled()) noLiveSupportManager.newSupportFieldId().toLong() else noLiveSupportManager.legacySupportFieldId().toLong()]


    /**
     * Converts a LongSparseArray to a list of CustomField objects.
     * @param ticketFields The LongSparseArray containing field data.
     * @return A list of CustomField objects.
     */
    private fun toCustomFields(ticketFields: LongSparseArray<String>): ArrayList<CustomField> {
        // LongSparseArray keeps its keys sorted, so the result is in ascending key order; for
        // example, {5:"a", 9:"b"} gives [CustomField(5,"a"), CustomField(9,"b")].
        val customFields = ArrayList<CustomField>()
        (0 until ticketFields.size()).forEach {
            ticketFields.keyAt(it).also { key -> customFields.add(CustomField(key, ticketFields[key])) }
        }
        return customFields
    }

    /**
     * Tracks the successful ticket creation and emits the activity to start next.
     * @param article The support article model associated with the ticket.
     */
    private fun navigateToTicketCreated(article: SupportArticleModel) {
        trackEvent(article, "CREATE_TICKET", true)
        // Passes the description taken from the manager's stream, not the ticketDescription given
        // to submitTicket.
        ticketStartActivity.emit(SupportIntents.ticketCreated(description, noLiveSupportManager.homeScreen, noLiveSupportManager.supportOrigin(), noLiveSupportManager.isNewSupportEnabled()))
    }

    /**
     * Handles an error during the creation of a ticket.
     * @param article The support article model associated with the ticket.
     * @param ex The throwable exception indicating the error.
     */
    private fun onCreateTicketError(article: SupportArticleModel, ex: Throwable) {
        trackEvent(article, "CREATE_TICKET", false)
        showServiceError(ex)
    }


    /**
     * Uploads an image to Kustomer.
     * @param file The file to upload.
     */
    private fun uploadKustomerImage(file: File) {
        // The file goes into a multipart part named "attachment", with the literal text
        // "attachment" as the description part.
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("attachment", file.name, body)
        val description = "attachment".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Loading is applied around the upload. On success, the first returned item's resourceId
        // is paired with the local file path, so callers can match the remote id to the picked
        // file.
        disposables.add(applyLoadingToSingle(
                noLiveSupportManager.uploadAttachment(part, description))
                .subscribe({ uploadedAttachment.emit(it.first().data.resourceId to file.path) }, { showServiceError(it) }))
    }

    private fun parseTextFields(jsonObject: JSONObject, id: String, inputType: Int, list: MutableList<EditTextConfiguration>) {
        // getJSONArray and getString throw JSONException on a missing or wrongly typed entry,
        // which ends the whole parse in parseTicketForm.
        jsonObject.getJSONArray(id).run {
            (0 until length()).forEach {
                getJSONObject(it).apply {
                    // Each entry needs "hint" and "id"; the input type comes from the caller, so
                    // "text", "text_number" and "text_decimal" share this path.
                    list.add(EditTextConfiguration(getString("hint"), inputType, getString("id")))
                }
            }
        }
    }

    private fun parseScreenshotFields(jsonObject: JSONObject, id: String, list: MutableList<ButtonConfiguration>) {
        jsonObject.getJSONArray(id).run {
            (0 until length()).forEach {
                this.getJSONObject(it).run {
                    // The listener reads "id" again from the captured JSON object at click time
                    // and casts the clicked view to Button, so it must be attached to a Button.
                    list.add(ButtonConfiguration(getString("text"), getString("id"), SingleClickListener {
                        screenshotClicks.emit(ImageConfiguration(getString("id"), it as Button))
                    }))
                }
            }
        }
    }

    private fun parsePictureFields(jsonObject: JSONObject, id: String, list: MutableList<ButtonConfiguration>) {
        jsonObject.getJSONArray(id).run {
            (0 until length()).forEach {
                this.getJSONObject(it).run {
                    // Same as the screenshot parser, except that clicks go to pictureClicks, which
                    // keeps the two kinds of button apart for observers.
                    list.add(ButtonConfiguration(getString("text"), getString("id"), SingleClickListener {
                        pictureClicks.emit(ImageConfiguration(getString("id"), it as Button))
                    }))
                }
            }
        }
    }

    private fun parseListFields(jsonObject: JSONObject, id: String, listItems: MutableList<Pair<List<String>, String>>) {
        jsonObject.getJSONArray(id).run {
            (0 until length()).forEach {
                // Each entry becomes a pair of its item strings and its id; for example,
                // {"id":"r","items":["A","B"]} gives (["A","B"], "r").
                getJSONObject(it).also { jsonObj ->
                    listItems.add(mutableListOf<String>().apply {
                        val items = jsonObj.getJSONArray("items")
                        (0 until items.length()).forEach { item ->
                            add(items.getString(item))
                        }
                    } to jsonObj.getString("id"))
                }
            }
        }
    }
}
