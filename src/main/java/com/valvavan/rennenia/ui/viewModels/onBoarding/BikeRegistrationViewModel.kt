/*
 * Drives the bike registration screens: on creation it fetches the bike identification document,
 * turns the reply into a Ready or NotReady state, stores the status and length limits, and fills
 * the code field from the saved bike id. The view edits identificationCode, and registerEnabled
 * gates the submit. registerCodeBike uploads the code, refreshes the profile in the background,
 * and then emits CodeValidated followed by a navigation state. Screen changes go through the State
 * LiveData, while the code and the document model are saved to and restored from instance state.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding

import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.profile.DocumentInformation
import com.valvavan.rennenia.network.models.profile.DocumentsParams
import com.valvavan.rennenia.network.models.profile.DocumentsRegisterBody
import com.valvavan.rennenia.network.models.profile.RegisterDocumentInformation
import com.valvavan.rennenia.ui.modelViews.DocumentInformationModelView
import com.valvavan.storekeeper.R
import unnamed.AnalyticsViewModel
import unnamed.BikeCodeNavigation
import unnamed.NotifyNewOrderUseCase
import unnamed.RegisterBikeFragmentDirections
import unnamed.ResourceProvider
import unnamed.orZero
import androidx.lifecycle.MutableLiveData
import unnamed.webViewActivity
import androidx.navigation.NavDirections

class BikeRegistrationViewModel(private val resourceProvider: ResourceProvider,
                                private val courierProfileController: CourierProfileController,
                                private val profileManager: ProfileManager,
                                courierAnalyticsEvent: CourierAnalyticsManager,
                                notifyNewOrderUseCase: NotifyNewOrderUseCase) : AnalyticsViewModel(notifyNewOrderUseCase, courierAnalyticsEvent) {
    /**
     * A single stream for loading, readiness, navigation, validation and dismissal events, as
     * listed in State.
     */
    private val stateData = MutableLiveData<State>()
    val state: LiveData<State>
        get() = stateData

    private val documentData = MutableLiveData<DocumentInformationModelView>()
    val documentInformation: LiveData<DocumentInformationModelView>
        get() = documentData

    val identificationCode = MutableLiveData("")
    /**
     * True only when the code is non-blank and strictly longer than minLength, with 0 used before
     * document data exists; with minLength 5, "ABCDE" gives false and "ABCDEF" gives true. It is
     * recomputed only when identificationCode changes.
     */
    val registerEnabled: LiveData<Boolean> = identificationCode.map {
        it.isNotBlank() && it.length > documentData.getValue()?.minLength.orZero()
    }

    init {
        getDocumentBike()
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        instanceState[KEY_IDENTIFICATION_CODE]?.let {
            identificationCode.setValue(it.toString())
        }
        instanceState[KEY_DOCUMENT_INFORMATION]?.let {
            // The cast holds only for a value written by createInstanceState below; any other type
            // throws ClassCastException.
            documentData.setValue(it as DocumentInformationModelView)
        }
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        return super.createInstanceState().apply {
            this[KEY_IDENTIFICATION_CODE] = identificationCode.getValue()
            this[KEY_DOCUMENT_INFORMATION] = documentData.getValue()
        }
    }

    fun registerCodeBike() {
        // The profile refresh in doOnSuccess runs before showCodeValidationMessage receives the
        // reply.
        disposables.add(courierProfileController.uploadDocuments(DocumentsRegisterBody(DocumentsParams(bikeId = identificationCode.getValue()
            ?: ""), BIKE_IDENTIFICATION))
            .applyLoadingToSingle()
            .doOnSuccess { profileManager.updateProfileOnBackground() }
            .subscribe(this::showCodeValidationMessage, this::showServiceError))
    }

    fun closeRegistration() {
        // Dismissed is set first, then the flow is closed; keep this order.
        stateData.postValue(State.Dismissed)
        // postValue delivers Dismissed on a later main-thread pass, so closeView runs before
        // observers see it.
        closeView()
    }

    fun openBikeRegisterBlog() {
        startActivityState.setValue(webViewActivity(resourceProvider.getString(R.string.url_blog_bike_register)))
    }

    fun goToRegisterBikeCode() {
        stateData.setValue(State.Navigate(RegisterBikeFragmentDirections.toRegisterBikeCodeFragment()))
    }

    fun getDocumentBike() {
        // Loading(false) clears an earlier error before the request; a failed request emits
        // Loading(true) instead.
        stateData.setValue(State.Loading(false))
        disposables.add(courierProfileController.getDocumentInformation(BIKE_IDENTIFICATION)
            .applyLoadingToSingle()
            .subscribe(this::handleResponseOfDocumentInformation, this::handleErrorInDocumentQuery))
    }

    private fun handleResponseOfDocumentInformation(it: DocumentInformation) {
        stateData.setValue(documentState(it))
        documentData.setValue(DocumentInformationModelView(it.status, it.metadata.minLength, it.metadata.maxLength))
        // Setting the code after the limits makes registerEnabled re-evaluate with the new
        // minLength.
        identificationCode.setValue(it.params?.bikeId ?: "")
    }

    private fun handleErrorInDocumentQuery(throwable: Throwable) {
        stateData.setValue(State.Loading(true))
        showServiceError(throwable)
    }

    private fun showCodeValidationMessage(it: RegisterDocumentInformation) {
        // The status is changed in place on the stored model without setting documentData again,
        // so documentInformation observers are not notified of it.
        documentData.getValue()?.status = it.reviewStatus
        // Two values are set back to back, so an active observer receives CodeValidated and then
        // the navigation.
        stateData.setValue(State.CodeValidated)
        stateData.setValue(State.Navigate(BikeCodeNavigation.toBikeCodeValidationAction()))
    }

    /**
     * Ready needs both a listed status and non-null params; for example, APPROVED with null
     * params, or any status not in the list, gives NotReady.
     */
    private fun documentState(it: DocumentInformation) = if (arrayOf("CREATED", "APPROVED", "REJECTED", "PENDING").contains(it.status) && it.params != null) State.Ready else State.NotReady

    /**
     * These are the keys for the saved instance-state map; BIKE_IDENTIFICATION is also the
     * document type sent to the controller.
     */
    companion object {
        private const val KEY_IDENTIFICATION_CODE = "KEY_IDENTIFICATION_CODE"
        private const val KEY_DOCUMENT_INFORMATION = "KEY_DOCUMENT_INFORMATION"
        private const val BIKE_IDENTIFICATION = "BIKE_IDENTIFICATION"
    }

    sealed class State {
        class Navigate(val directions: NavDirections) : State()
        class Loading(val visible: Boolean) : State()
        object Ready : State()
        object NotReady : State()
        object Dismissed : State()
        object CodeValidated : State()
    }
}
