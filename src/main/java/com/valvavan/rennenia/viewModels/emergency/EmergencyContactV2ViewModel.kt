/*
 * Builds an emergency-contact screen from a server-supplied component config and submits it to a
 * service URL that the config names. On creation it loads the config and publishes the resulting
 * View. If loading fails or no view can be built, it raises the error flag instead. Spinner and
 * text-input actions store values in inputValues by key. A service action then builds a JSON body
 * from its data map, fills placeholders from inputValues or the profile, and posts it. The view
 * closes once the post succeeds.
 */
package com.valvavan.rennenia.viewModels.emergency

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.components.models.views.View
import com.valvavan.components.widgets.actions.WidgetActionCloseView
import com.valvavan.components.widgets.actions.WidgetActionInputTextChange
import com.valvavan.components.widgets.actions.WidgetActionService
import com.valvavan.components.widgets.actions.WidgetActionSpinnerChange
import com.valvavan.components.widgets.components.createViewComponent
import com.valvavan.rennenia.managers.user.ProfileManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.DebugLog
import unnamed.EmergencyContactRepository
import unnamed.NotifyNewOrderUseCase
import unnamed.OrderTimerChildListener
import unnamed.orZero

/**
 * The repository is used twice: once to fetch the config at creation and once to post the
 * submission.
 */
class EmergencyContactV2ViewModel(
    private val controller: EmergencyContactRepository,
    private val profileManager: ProfileManager,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val viewLiveData = MutableLiveData<View>()
    /**
     * Holds the latest text or spinner value for each widget key. Entries are overwritten and
     * never removed, and "component." placeholders are resolved against them when a form is
     * submitted.
     */
    private val inputValues = ArrayMap<String, String>()
    /**
     * True when loading the config failed or produced no view. It is reset to false at the start
     * of each load, so calling loadComponentsView again clears the error state.
     */
    private val errorFlag = MutableLiveData(false)

    init {
        loadComponentsView()
    }

    fun getViewComponent(): LiveData<View> = viewLiveData

    fun getErrorFlag(): LiveData<Boolean> = errorFlag

    public override fun dispatchWidgetAction(widgetAction: Any) {
        // Spinner and text changes are stored the same way, as strings. Any action not handled
        // here goes to the superclass.
        when (widgetAction) {
            is WidgetActionSpinnerChange -> putInput(
                widgetAction.key,
                widgetAction.value.toString()
            )
            is WidgetActionInputTextChange -> putInput(
                widgetAction.key,
                widgetAction.value.toString()
            )
            is WidgetActionService -> submitService(widgetAction)
            is WidgetActionCloseView -> closeView()
            else -> super.dispatchWidgetAction(widgetAction)
        }
    }

    /**
     * Public so the screen can retry after an error. Each call adds a new subscription to
     * disposables.
     */
    fun loadComponentsView() {
        errorFlag.value = false
        disposables.add(
            applyLoadingToSingle(
                controller.getLocalizedConfig()
            )
                .subscribe(
                    { data -> handleResponseService(data) },
                    { throwable -> handleErrorGetComponent(throwable) }
                )
        )
    }

    private fun handleErrorGetComponent(throwable: Throwable) {
        errorFlag.value = true
        showServiceError(throwable)
    }

    private fun handleResponseService(data: Map<String, Any>) {
        // A null result means the config could not be turned into a view. That case is treated as
        // an error, even though the request itself succeeded.
        val view: View? = createViewComponent(data)
        if (view != null) {
            viewLiveData.value = view
        } else {
            errorFlag.value = true
        }
    }

    /**
     * If the action or its URL is null, nothing is posted. A JSONException while building the body
     * is only logged, and the view stays open.
     */
    private fun submitService(widgetAction: WidgetActionService?) {
        try {
            @Suppress("UNCHECKED_CAST")
            val jsonObject = getJsonData(widgetAction?.data as Map<String, String>?)
            val body: RequestBody = jsonObject.toString().toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
            widgetAction?.url?.let { postService(it, body) }
        } catch (e: JSONException) {
            DebugLog.log(logTag, e.message)
        }
    }

    @Throws(JSONException::class)
    private fun getJsonData(data: Map<String, String>?): JSONObject {
        // Each data value is checked for a placeholder anywhere in the string, not only at its
        // start. For example, "${component.phone}" becomes the trimmed value stored under "phone",
        // and "${internal.storekeeper_id}" becomes the profile id. Any other value is copied
        // unchanged. If resolution yields null (an unknown internal key, or no stored input), the
        // key is left out of the JSON.
        val result = JSONObject()
        data?.forEach { (key, value) ->
            var parsedValue: String? = value
            if (parsedValue?.indexOf("component.").orZero() > -1) {
                // Get value from view
                parsedValue = getComponentValue(parsedValue)
            } else if (parsedValue?.indexOf("internal.").orZero() > -1) {
                parsedValue = getStorekeeperId(parsedValue)
            }
            // if parsedValue is null we don't set to json
            parsedValue?.let {
                result.put(key, it)
            }
        }
        return result
    }

    private fun getComponentValue(value: String?): String? {
        // Get value from view
        val inputKey: String = stripPlaceholder(value ?: "", "component.")
        // Looks up the key with the placeholder characters and prefix removed. The value is
        // trimmed only when it is read, so stored input keeps its original whitespace.
        val inputValue: String? = inputValues[inputKey]
        return inputValue?.trim()
    }

    private fun getStorekeeperId(value: String?): String? {
        val propertyKey: String = stripPlaceholder(value ?: "", "internal.")
        // Only the storekeeper_id property is supported. Every other internal key resolves to null
        // and is dropped from the request.
        return if (propertyKey == "storekeeper_id") {
            profileManager.id.toString()
        } else null
    }

    private fun postService(url: String, body: RequestBody) {
        disposables.add(
            applyLoadingToCompletable(
                controller.postRequest(url, body)
            )
                .subscribe(
                    { closeView() },
                    { throwable -> this.showServiceError(throwable) }
                )
        )
    }

    private fun putInput(key: String, value: String) {
        inputValues[key] = value
    }

    companion object {
        /**
         * Every "$", "{" and "}" is removed before the prefix. The prefix itself is removed
         * wherever it occurs, so "${component.email}" becomes "email".
         */
        private val logTag = OrderTimerChildListener::class.java.name

        // Removes the "${...}" placeholder characters and the given prefix
        private fun stripPlaceholder(input: String, prefix: String): String =
            input.replace("[\${}]".toRegex(), "").replace(prefix, "")
    }
}
