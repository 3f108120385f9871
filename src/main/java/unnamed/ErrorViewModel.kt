/*
 * Sends analytics events to every tracker registered at construction and turns a Throwable into an
 * ErrorEvent. The init block wires the trackers before any event can be sent, so handleEvent
 * reaches each of them through one registerEventWithProperties call.
 */
package unnamed

import com.valvavan.base.models.DefaultError

class ErrorViewModel(private val resourceProvider: ResourceProvider) : CompositeAnalyticsManager() {

    init {
        withAmplitude()
        withBraze(resourceProvider.context)
        withAppsFlyer(resourceProvider.context)
        withFacebook(resourceProvider.context)
        withManager(FirebaseAnalyticsTracker(resourceProvider.context))
        withSplunk(resourceProvider.context)
    }

    fun handleEvent(event: EarningsAnalyticsEvent) {
        val eventName = event.eventName
        val eventProperties = event.params
        registerEventWithProperties(eventName, eventProperties)
    }

    /**
     * When the resolver yields a DefaultError, its code, message and service URL are used, and a
     * null code or message becomes empty. Otherwise the throwable's message fills both fields.
     */
    fun toErrorModel(error: Throwable?): ErrorEvent {
        val defaultErrorModel: DefaultError.Error? = error?.let {
            ErrorMessageResolver.getDefaultError(it)
        }
        return if (defaultErrorModel != null) {
            ErrorEvent(
                errorCode = defaultErrorModel.errorCode?.toString().orEmpty(),
                errorMessage = defaultErrorModel.message.orEmpty(),
                serviceUrl = defaultErrorModel.serviceUrl
            )
        } else {
            // For example, a null error, or one with a null message, gives UNDEFINED for both
            // errorCode and errorMessage, and serviceUrl is left unset.
            ErrorEvent(
                errorCode = error?.message ?: "UNDEFINED",
                errorMessage = error?.message ?: "UNDEFINED"
            )
        }
    }
}
