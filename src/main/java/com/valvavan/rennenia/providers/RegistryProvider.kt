/*
 * Holds the state of a courier registration flow: the requirements list from the server, the
 * requirement being edited, and a map of the user's answers. Each is exposed to the UI as an
 * observable delivered on the main thread. Callers load requirements, pick one with
 * selectRequirement, then fill answers through putValue, updateRequirementValue and selectElement.
 * checkRegisterStatus validates the answers, uploads any pending images in sequence and posts the
 * answers; the server's reply returns through updateRequirements. The values map is shared by all
 * these steps and is cleared when a requirement is selected, so selection must come before filling
 * in answers.
 */
package com.valvavan.rennenia.providers

import android.webkit.URLUtil
import com.google.gson.Gson
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.controllers.registry.RegistryController
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.registry.ChangeTransportTypeBody
import com.valvavan.rennenia.network.models.registry.DocumentError
import com.valvavan.rennenia.network.models.registry.ErrorInfo
import com.valvavan.rennenia.network.models.registry.ImageURLResponse
import com.valvavan.rennenia.network.models.registry.ImageUploadResponse
import com.valvavan.rennenia.network.models.registry.RegistryRequirement
import com.valvavan.rennenia.network.models.registry.TransportMediaCity
import com.valvavan.storekeeper.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import retrofit2.HttpException
import retrofit2.Response
import unnamed.BaseViewModel
import unnamed.ErrorEvent
import unnamed.ErrorMessageResolver
import unnamed.FeatureFlags
import unnamed.OptionRequirements
import unnamed.RegistrationSession
import unnamed.RequirementModelView
import unnamed.RequirementTypeModelView
import unnamed.ResourceProvider
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.android.schedulers.AndroidSchedulers

class RegistryProvider(
    val registryController: RegistryController,
    val analyticsManager: CourierAnalyticsManager,
    private val resourceProvider: ResourceProvider,
    private val userRegistryManager: RegistrationSession
) : BaseViewModel() {
    /**
     * Answers keyed by field name. Values are strings, selector element ids, or a File for an
     * image that is not yet uploaded; once the upload succeeds, onImageUploaded replaces the File
     * with its path.
     */
    private val values = hashMapOf<String, Any>()
    /**
     * The last requirements list received from the server. findRequirementById and
     * validateRequirements read it, so both find nothing until a fetch has succeeded.
     */
    private var requirementsSubject: BehaviorSubject<List<RegistryRequirement>> = BehaviorSubject.create()
    /**
     * Starts false. It becomes true when the registry status is closed or completeRegisterFlow
     * succeeds, and publishRequirements sets it back to false.
     */
    private var completeRegisterSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Seeded with an empty model so that subscribers get a value at once, before any requirement
     * is selected.
     */
    private var currentRequirementSubject: BehaviorSubject<RequirementModelView> =
        BehaviorSubject.createDefault(RequirementModelView())
    private var transportMediaListSubject: BehaviorSubject<List<TransportMediaCity>> = BehaviorSubject.create()
    private var transportMediaUpdatedSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    /**
     * Publish subjects deliver only events raised after subscription; unlike the behavior
     * subjects, they replay nothing to late observers.
     */
    private val uploadRequirementSubject = PublishSubject.create<Boolean>()
    private val showRetrySubject = PublishSubject.create<Unit>()
    private val documentErrorSubject = PublishSubject.create<ErrorInfo>()
    /**
     * Id of the option element whose sub-fields are active. findCurrentDocument matches it against
     * the option fields of the last top-level field.
     */
    private var selectedElementId: String = ""
    /**
     * Clears a field in two places, the values map and the model, so neither the validators nor
     * the UI keep the old answer.
     */
    private val clearDataAction: (RequirementTypeModelView) -> Unit = { model ->
        removeValue(model.name)
        model.value = ""
    }

    fun clearAllValues() {
        // Blanks top-level fields and all option elements; previewValue is left as it was.
        currentRequirementSubject.getValue()?.requirementsType?.forEach { field ->
            field.value = ""
            field.optionFields.forEach { options ->
                options.structure.forEach { element ->
                    element.value = ""
                }
            }
        }
        // With no selection, findCurrentDocument returns null until selectElement runs again.
        selectedElementId = ""
        values.clear()
    }
    /**
     * Clears only the sub-field of the active option element whose name equals selectorKey. If no
     * element is active or no name matches, nothing changes.
     */
    fun clearSelectorDependents(selectorKey: String) {
        findCurrentDocument()?.structure?.firstOrNull {
            it.name == selectorKey
        }?.let { model ->
            clearDataAction(model)
        }
    }
    fun removeValue(key: String) {
        if (values.containsKey(key)) {
            values.remove(key)
        }
    }
    fun getValue(key: String): Any? = values[key]
    fun putValue(key: String, value: Any) {
        values[key] = value
    }
    /**
     * When switching to a different element without a successful ranking, every sub-field of the
     * previous element is cleared. This works because findCurrentDocument still resolves with the
     * old id at that point. Example: with "a" active, selectElement(k, "b", false) clears a's
     * fields, sets selectedElementId to "b" and stores values[k] = "b". With rankedSuccessfully
     * true, selectedElementId stays the same.
     */
    fun selectElement(selectorKey: String, elementId: String, rankedSuccessfully: Boolean) {
        if (!rankedSuccessfully && elementId != selectedElementId) {
            findCurrentDocument()?.structure?.forEach(clearDataAction)
            selectedElementId = elementId
        }
        values[selectorKey] = elementId
    }
    /**
     * Answers are cleared even when the id is not found; tracking and emission happen only for a
     * match.
     */
    fun selectRequirement(requirementId: Int) {
        values.clear()
        findRequirementById(requirementId)?.let { requirement ->
            analyticsManager.trackEvent(CourierAnalyticsEvent.Status("CREATED", "QUALIFIED_LEAD"))
            analyticsManager.trackUploadDocument()
            currentRequirementSubject.onNext(requirement)
        }
    }
    /**
     * The server returns the new requirements list, but it is published only after the user
     * information refresh completes. On success the transport-updated event fires and the vehicle
     * choice is tracked; on failure the error is handled and tracked.
     */
    fun changeTransportType(transportMediaType: String) {
        val userId = userRegistryManager.registerId
        val body = ChangeTransportTypeBody(transportMediaType)
        disposables.add(
            registryController.changeTransportType(userId, body)
                .flatMapCompletable { requirements: List<RegistryRequirement> ->
                    registryController.getUserRegisteredInformation().doOnComplete { updateRequirements(requirements) }
                }
                .doOnSubscribe { statusSubject.onNext(BaseStatus("updating")) }
                .doFinally { statusSubject.onNext(BaseStatus("complete")) }
                .subscribe(
                    { logTransportMediaChange(transportMediaType) },
                    { error -> logEventError(error, transportMediaType) }
                )
        )
    }
    private fun uploadRequirements(isDocument: Boolean = false) {
        // The validator is built now but called later, inside uploadRequirement.
        uploadRequirement(buildValidator(shouldValidateDocument(isDocument)), isDocument)
    }
    private fun uploadRequirement(validator: () -> Boolean, isDocument: Boolean) {
        val requirement = currentRequirementSubject.getValue()
        // Short-circuits: with an empty values map the validator is never called and
        // error_empty_fields is emitted.
        if (values.isNotEmpty() && validator()) {
            // Documents update the user's record (updateId), other requirements upload under the requirement id (uploadId). A missing
            // id falls back to 0.
            val requirementId = if (isDocument) requirement?.updateId else requirement?.uploadId
            // Images upload first, each replacing its File in values with a path, then
            // uploadDocument posts values, so the document carries paths. The loading indicator
            // spans the whole chain. Success goes to notifyRequirement; any failure, including an
            // image failure, goes to errorUploadRequirement.
            disposables.add(
                uploadImages(requirementId ?: 0)
                    .doOnSubscribe {
                        showLoading()
                    }
                    .doFinally {
                        hideLoading()
                    }
                    .flatMapSingle {
                        registryController.uploadDocument(requirementId ?: 0, values, isDocument)
                    }
                    .subscribe(::notifyRequirement, ::errorUploadRequirement)
            )
        } else {
            emitTypeError(R.string.error_empty_fields)
        }
    }
    /**
     * A closed registry status publishes completion instead of the list, so requirement observers
     * get no update in that case.
     */
    private fun updateRequirements(requirements: List<RegistryRequirement>) {
        analyticsManager.trackEvent(CourierAnalyticsEvent.Status("CREATED", "QUALIFIED_LEAD"))
        analyticsManager.trackEvent(CourierAnalyticsEvent.ViewDocumentsScreen())
        statusSubject.onNext(BaseStatus("complete"))
        if (isRegistryClosed(userRegistryManager.getRegistry())) {
            completeRegisterSubject.onNext(true)
        } else {
            publishRequirements(requirements)
        }
    }
    /**
     * Complete only when the list is non-empty and every entry is CREATED or APPROVED. Example:
     * [CREATED, REJECTED] returns false and emits register_document_empty_fields.
     */
    fun validateRequirements(): Boolean {
        val list = requirementsSubject.getValue().orEmpty()
        val complete = list.isNotEmpty() && !hasReviewableRequirement(list)
        if (!complete)
            emitTypeError(R.string.register_document_empty_fields)
        return complete
    }
    private fun isRegistryClosed(status: String?): Boolean {
        return status == "REGISTERED" || status == "APPROVED" || status == "REJECTED"
    }
    /**
     * Returns true when there is no plate field or no regex. The regex must match the whole
     * string; a missing value is checked as the text "null".
     */
    private fun validateLicensePlate(): Boolean {
        val plateField = currentRequirementSubject.getValue()?.requirementsType?.firstOrNull {
            it.name == "license_plate"
        }
        val transportType = currentRequirementSubject.getValue()?.transportMediaType ?: ""
        val plateRegex = plateField?.plateRegularExpression
        // Vehicles without a license plate skip the format check
        if (plateRegex != null && transportType != "neither" && transportType != "bicycle" &&
            !Regex(plateRegex).matches(getValue("license_plate").toString())
        ) {
            emitTypeError(R.string.error_plate_regular_expression)
            return false
        }
        return true
    }
    /**
     * Select fields are exempt from the check. With no current requirement nothing is missing, so
     * the result is true.
     */
    private fun hasNoMissingValues(): Boolean {
        val missingField = currentRequirementSubject.getValue()?.requirementsType?.firstOrNull { field ->
            field.dataType != "select" && values[field.name] == null
        }
        return missingField == null
    }
    fun observeRequirements(): Observable<List<RegistryRequirement>> = requirementsSubject.observeOn(AndroidSchedulers.mainThread())
    fun observeCurrentRequirement(): Observable<RequirementModelView> =
        currentRequirementSubject.observeOn(AndroidSchedulers.mainThread())
    fun observeCompleteRegister(): Observable<Boolean> = completeRegisterSubject.observeOn(AndroidSchedulers.mainThread())
    fun observeDocumentErrors(): Observable<ErrorInfo> =
        documentErrorSubject.observeOn(AndroidSchedulers.mainThread()).hide()
    fun observeShowRetry(): Observable<Unit> = showRetrySubject.observeOn(AndroidSchedulers.mainThread())
    fun observeTransportMediaList(): Observable<List<TransportMediaCity>> =
        transportMediaListSubject.observeOn(AndroidSchedulers.mainThread()).hide()
    fun observeTransportMediaUpdated(): Observable<Unit> =
        transportMediaUpdatedSubject.observeOn(AndroidSchedulers.mainThread()).hide()
    fun observeUploadRequirement(): Observable<Boolean> = uploadRequirementSubject.observeOn(AndroidSchedulers.mainThread())
    /**
     * Marks the user registration as complete.
     */
    private fun completeRegistration() {
        analyticsManager.trackEvent(CourierAnalyticsEvent.Status("REGISTERED", "QUALIFIED_LEAD"))
        analyticsManager.trackCompleteRegistration(true)
        completeRegisterSubject.onNext(true)
    }
    fun resetRequirements() {
        values.clear()
        requirementsSubject = BehaviorSubject.create()
        currentRequirementSubject = BehaviorSubject.createDefault(RequirementModelView())
        completeRegisterSubject = BehaviorSubject.createDefault(false)
    }
    /**
     * Keeps everything before the first "?", e.g. "a/b.jpg?x=1" becomes "a/b.jpg".
     */
    private fun stripQuery(url: String): String {
        return url.substringBefore("?")
    }
    /**
     * True only when a value is stored under the field name and the data type is url, url_front or
     * url_back.
     */
    private fun hasUrlValue(field: RequirementTypeModelView): Boolean {
        return if (values.containsKey(field.name)) {
            when (field.dataType) {
                "url_front",
                "url_back",
                "url"
                -> true
                else -> false
            }
        } else {
            false
        }
    }
    /**
     * A non-empty value on the model wins; otherwise the values map entry must be a non-empty
     * string.
     */
    private fun isFieldFilled(field: RequirementTypeModelView): Boolean {
        var isFilled = field.value.isNotEmpty()
        if (!isFilled) {
            val valueTaken = values[field.name]
            isFilled = valueTaken != null && (valueTaken as String).isNotEmpty()
        }
        return isFilled
    }
    /**
     * A blank previewValue never counts as changed.
     */
    private fun isFieldChanged(field: RequirementTypeModelView): Boolean {
        // Example: previewValue "ABC" with stored "ABD" gives true. Nothing stored, or a stored
        // value equal to the preview, gives false.
        val value = values[field.name]
        return value != null && field.previewValue.isNotBlank() && value != field.previewValue
    }
    // An unchanged trailing select field means the document fields are validated instead
    private fun shouldValidateDocument(isDocument: Boolean): Boolean {
        // Example: for a document whose last field is a select with preview "x", the value "x"
        // gives true (document check) and "y" gives false (filled-fields check). Non-documents
        // always give false.
        val lastField = currentRequirementSubject.getValue()?.requirementsType?.lastOrNull()
        return if (isDocument && lastField != null && lastField.dataType == "select") {
            lastField.previewValue == lastField.value
        } else {
            isDocument
        }
    }
    /**
     * A document needs at least one changed sub-field; anything else needs every field filled.
     */
    private fun buildValidator(isDocument: Boolean): () -> Boolean =
        if (isDocument) documentHasNotEmptyParams() else validateOptionRequirements()
    /**
     * The document is looked up when the validator is built, not when it runs. Without an active
     * element, any stored answer passes.
     */
    private fun documentHasNotEmptyParams(): () -> Boolean {
        val document = findCurrentDocument()
        return if (document != null) {
            { document.structure.any { isFieldChanged(it) } }
        } else {
            { values.isNotEmpty() }
        }
    }
    /**
     * With an active element every one of its sub-fields must be filled; otherwise every
     * non-select top-level field needs a stored value.
     */
    private fun validateOptionRequirements(): () -> Boolean {
        val document = findCurrentDocument()
        if (document != null) {
            return { document.structure.all { isFieldFilled(it) } }
        }
        return { hasNoMissingValues() }
    }
    /**
     * Only the option fields of the last top-level field are searched for the selected element.
     */
    private fun findCurrentDocument(): OptionRequirements? {
        return currentRequirementSubject.getValue()?.requirementsType?.lastOrNull()?.optionFields?.firstOrNull { element ->
            element.elementId == selectedElementId
        }
    }
    /**
     * Matches on requirement.idBd and wraps the match in a new RequirementModelView.
     */
    private fun findRequirementById(id: Int): RequirementModelView? {
        val model: RegistryRequirement =
            requirementsSubject.getValue()?.firstOrNull { it.requirement.idBd == id } ?: return null
        return RequirementModelView(model)
    }
    /**
     * Returns the top-level fields in order, each followed by the sub-fields of its option whose
     * elementId equals that field's current value.
     */
    private fun collectFieldsFromRequirements(): List<RequirementTypeModelView> {
        val list = ArrayList<RequirementTypeModelView>()
        currentRequirementSubject.getValue()?.requirementsType?.forEach { field ->
            list.add(field)
            field.optionFields.forEach { opt ->
                if (opt.elementId == field.value) {
                    list.addAll(opt.structure)
                }
            }
        }
        return list
    }
    /**
     * Entries already holding a valid URL are skipped, so only images that still need uploading
     * are returned.
     */
    private fun collectImageKeys(): List<String> {
        val fields = collectFieldsFromRequirements().filter { hasUrlValue(it) }
        val list = ArrayList<String>()
        fields.forEach {
            val value = values[it.name].toString()
            if (!URLUtil.isValidUrl(value)) {
                list.add(it.name)
            }
        }
        return list
    }
    fun updateRequirementValue(key: String, data: Any, update: Boolean) {
        val requirement = currentRequirementSubject.getValue()
        // A matching document element takes precedence. Only top-level fields also update
        // previewValue.
        findCurrentDocument()?.structure?.firstOrNull { it.name == key }?.let { element ->
            element.value = data.toString()
        } ?: requirement?.requirementsType?.firstOrNull { it.name == key }?.let { field ->
            field.value = data.toString()
            field.previewValue = data.toString()
        }
        // The same model instance is re-emitted so that observers redraw with the new values.
        if (update) republishCurrentRequirement()
    }
    /**
     * Tracks a failed capture with ErrorEvent code "1" and the given message.
     */
    fun postPictureError(pictureKey: String, error: String) {
        trackTakeDocument(pictureKey, false, ErrorEvent("1", error))
    }
    fun trackTakeDocument(pictureType: String, success: Boolean, errorEvent: ErrorEvent? = null) {
        val requirementName: String = currentRequirementSubject.getValue()?.key ?: ""
        analyticsManager.trackPictureUpload(requirementName, pictureType, success, errorEvent)
    }
    /**
     * Success is derived from the absence of an error event.
     */
    private fun logPictureEvent(typeKey: String, errorEvent: ErrorEvent? = null) {
        val requirementName: String = currentRequirementSubject.getValue()?.key ?: ""
        analyticsManager.trackPictureUpload(requirementName, typeKey, errorEvent == null, errorEvent)
    }
    /**
     * Tracks a successful upload and stores the path under the image key, where uploadDocument
     * will send it.
     */
    private fun onImageUploaded(typeKey: String, path: String) {
        logPictureEvent(typeKey)
        putValue(typeKey, path)
    }
    private fun republishCurrentRequirement() {
        currentRequirementSubject.getValue()?.let { currentRequirementSubject.onNext(it) }
    }
    /**
     * Blank status: the plate is checked, then the answers upload as a non-document. APPROVED or
     * CREATED only emit a message. REJECTED uploads as a document. Any other status does nothing.
     */
    fun checkRegisterStatus() {
        val reviewStatus = currentRequirementSubject.getValue()?.status
        if (reviewStatus.isNullOrBlank() && validateLicensePlate()) {
            uploadRequirements()
        }
        when (reviewStatus) {
            "APPROVED" -> emitTypeError(R.string.register_documents_approved)
            "CREATED" -> emitTypeError(R.string.register_documents_you_have_uploaded)
            "REJECTED" -> uploadRequirements(true)
        }
    }
    /**
     * Without nested error info, nothing is emitted.
     */
    private fun showDocumentError(error: DocumentError) {
        error.error?.let { errorInfo ->
            documentErrorSubject.onNext(errorInfo)
        }
    }
    /**
     * Tracks the failed documents screen view and offers a retry before the generic handling.
     */
    private fun showRequirementsError(error: Throwable) {
        analyticsManager.trackEvent(CourierAnalyticsEvent.Status("CREATED", "QUALIFIED_LEAD"))
        analyticsManager.trackEvent(CourierAnalyticsEvent.ViewDocumentsScreen(analyticsManager.buildErrorEvent(error)))
        showRetrySubject.onNext(Unit)
        handleError(error)
    }
    /**
     * A null error is ignored.
     */
    private fun registerError(error: Throwable?) {
        if (error != null) {
            analyticsManager.trackCompleteRegistration(false, analyticsManager.buildErrorEvent(error))
            handleError(error)
        }
    }
    private fun errorUploadRequirement(e: Throwable) {
        val requirementName = currentRequirementSubject.getValue()?.key ?: ""
        val requirementType = currentRequirementSubject.getValue()?.getProvider() ?: ""
        analyticsManager.trackRegistration(
            requirementName,
            false,
            requirementType,
            analyticsManager.buildErrorEvent(e)
        )
        // Only HTTP errors are parsed; a body that fails to parse yields null, and the stack trace
        // is printed.
        val documentError: DocumentError? = try {
            if (e is HttpException) {
                val body = e.response()?.errorBody()
                Gson().fromJson(ErrorMessageResolver.getBody(body), DocumentError::class.java)
            } else {
                null
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
        val errorCode = ErrorMessageResolver.getDefaultError(e)?.errorCode
        // Only the two identification-exists codes reach documentErrorSubject, and only with a
        // parsed body; every other case uses generic handling.
        if (documentError != null && errorCode in arrayOf(
                "storekeeper_identification_already_exists",
                "account_with_identification_already_exists"
            )
        ) {
            showDocumentError(documentError)
        } else {
            handleError(e)
        }
    }
    /**
     * Used when changing the transport type fails; the failure is tracked as a vehicle selection
     * with an error event.
     */
    private fun logEventError(error: Throwable, trackedEvent: String) {
        handleError(error)
        analyticsManager.trackEvent(CourierAnalyticsEvent.SelectVehicle(trackedEvent, analyticsManager.buildErrorEvent(error)))
    }
    /**
     * Re-runs the status check, then reports the failure with a retry.
     */
    private fun handleErrorUpdateRequirementValvavanId(error: Throwable) {
        checkRegisterStatus()
        showRequirementsError(error)
    }
    private fun logTransportMediaChange(trackedEvent: String) {
        transportMediaUpdatedSubject.onNext(Unit)
        analyticsManager.trackEvent(CourierAnalyticsEvent.SelectVehicle(trackedEvent))
    }
    /**
     * Completion is reset to false before the new list is emitted.
     */
    private fun publishRequirements(requirements: List<RegistryRequirement>) {
        completeRegisterSubject.onNext(false)
        requirementsSubject.onNext(requirements)
    }
    /**
     * updateRequirements runs first, so the list is refreshed before success is tracked. A missing
     * review_id becomes the text "null".
     */
    private fun notifyRequirement(requirements: List<RegistryRequirement>) {
        updateRequirements(requirements)
        val requirementName = currentRequirementSubject.getValue()?.key ?: ""
        val requirementType = currentRequirementSubject.getValue()?.getProvider()
        analyticsManager.trackRegistration(
            requirementName,
            true,
            requirementType ?: "",
            transactionCode = values["review_id"].toString()
        )
        uploadRequirementSubject.onNext(true)
    }

    /**
     * Any status other than CREATED or APPROVED counts as reviewable.
     */
    private fun hasReviewableRequirement(requirements: List<RegistryRequirement>): Boolean = requirements.any { model -> model.reviewStatus != "CREATED" && model.reviewStatus != "APPROVED" }
    private fun fetchRequirements(): Single<List<RegistryRequirement>> {
        // A REGISTERED user skips the request and gets an empty list; updateRequirements then sees
        // a closed status and emits completion.
        return if (userRegistryManager.getRegistry() != "REGISTERED") {
            registryController.getRequirements()
        } else {
            Single.just(ArrayList())
        }
    }
    // Chains one upload per pending image onto a single observable
    private fun uploadImages(requirementId: Int): Observable<Any> {
        val keys = collectImageKeys()
        // The seed emits once, and each key flatMaps onto the chain so far, so uploads run one
        // after another. Example: keys [front, back] give seed, then front, then back. With no
        // keys the seed alone lets uploadDocument run once. The feature flag is read for each key.
        var upload: Observable<Any> = Observable.fromCallable<Any> { }
        if (keys.isNotEmpty()) {
            keys.forEach { key ->
                upload = if (FeatureFlags.isEnabled("upload_presigned_images")) {
                    appendPresignedImageService(requirementId, key, upload)
                } else {
                    appendImageService(requirementId, key, upload)
                }
            }
        }
        return upload
    }
    /**
     * Returns an upload step chained after source. If the stored value is not a File, the returned
     * error observable stands in for the whole chain, so uploadRequirement reports the failure.
     */
    private fun appendImageService(requirementId: Int, key: String, source: Observable<Any>): Observable<Any> {
        val image = values[key]
        return if (image is File) {
            // Each upload emits its path, which feeds the next step in the chain.
            source.flatMap {
                registryController.uploadImage(image, key, requirementId).toObservable()
            }.doOnError { error ->
                logPictureEvent(key, analyticsManager.buildErrorEvent(error))
            }
                .doOnNext { result: ImageUploadResponse -> onImageUploaded(key, result.path) }
                .map<Any> { it.path }
        } else {
            Observable.error(Exception(resourceProvider.getString(R.string.error_not_load_image)))
        }
    }
    /**
     * Two requests: an upload URL for this key, then the file sent to that URL. An error in the
     * URL request is tracked before it propagates.
     */
    private fun appendPresignedImageService(requirementId: Int, key: String, source: Observable<Any>): Observable<Any> {
        val image = values[key]
        return if (image != null && image is File) {
            source.flatMapSingle {
                registryController.getUploadUrl(requirementId, key)
            }
                .doOnError { error ->
                    logPictureEvent(key, analyticsManager.buildErrorEvent(error))
                }
                .flatMapSingle<Any> { imageURL: ImageURLResponse ->
                    uploadPresignedImage(imageURL, image, key)
                }
        } else {
            Observable.error(Exception(resourceProvider.getString(R.string.error_not_load_image)))
        }
    }
    /**
     * The path stored for the image has its query string removed by stripQuery.
     */
    private fun uploadPresignedImage(imageURL: ImageURLResponse, image: File, key: String): Single<Response<Void>> {
        val path = imageURL.path
        return registryController.uploadFileToUrl(image, path)
            .doOnSuccess { onImageUploaded(key, stripQuery(path)) }
    }
    /**
     * Stores the value, refreshes the user information, then fetches requirements.
     * checkRegisterStatus runs before updateRequirements publishes the fetched list.
     */
    fun updateRequirementValvavanId(name: String, value: String) {
        putValue(name, value)
        disposables.add(
            registryController.getUserRegisteredInformation()
                .doOnSubscribe { statusSubject.onNext(BaseStatus("updating")) }
                .andThen(fetchRequirements())
                .doOnSuccess { checkRegisterStatus() }
                .subscribe(::updateRequirements, ::handleErrorUpdateRequirementValvavanId)
        )
    }
    /**
     * Fetches without refreshing user information first. A failure offers a retry.
     */
    fun updateRequirements() {
        disposables.add(
            fetchRequirements()
                .doOnSubscribe { statusSubject.onNext(BaseStatus("updating")) }
                .subscribe(::updateRequirements, ::showRequirementsError)
        )
    }

    /**
     * The list goes straight to transportMediaListSubject; status is set to updating, then
     * complete either way.
     */
    fun getTransportMediaCity() {
        disposables.add(
            registryController.getTransportMediaCities()
                .doOnSubscribe { statusSubject.onNext(BaseStatus("updating")) }
                .doFinally { statusSubject.onNext(BaseStatus("complete")) }
                .subscribe(transportMediaListSubject::onNext, ::handleError)
        )
    }

    /**
     * Refreshes user information before fetching requirements; a failure offers a retry.
     */
    fun loadProfileRequirements() {
        disposables.add(
            registryController.getUserRegisteredInformation()
                .doOnSubscribe { statusSubject.onNext(BaseStatus("updating")) }
                .andThen(fetchRequirements())
                .subscribe(::updateRequirements, ::showRequirementsError)
        )
    }
    /**
     * Sets the server status to REGISTERED. Success tracks completion and emits true; failure
     * tracks the failed completion.
     */
    fun completeRegisterFlow() {
        disposables.add(registryController.completeRegister("REGISTERED")
            .doOnSubscribe { statusSubject.onNext(BaseStatus("updating")) }
            .doOnComplete { statusSubject.onNext(BaseStatus("complete")) }
            .subscribe(
                { completeRegistration() },
                ::registerError
            )
        )
    }
}
