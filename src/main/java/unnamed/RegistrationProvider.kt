/*
 * Holds registration form input (telephone data, email, selected city, password) in
 * MutableStateFlows. Telephone, email and city are also exposed as read-only StateFlows, while
 * password is reachable only through its getter. A single shared instance lives in the companion:
 * initialize must run before requireInstance, and later initialize calls keep the existing
 * instance and its values.
 */
package unnamed

import com.evdator.registry.ui.models.SelectionItemModel
import com.evdator.registry.ui.models.TelephoneData
import java.util.Objects
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RegistrationStateHolder {

    private val telephoneState: MutableStateFlow<TelephoneData> =
        MutableStateFlow(TelephoneData(""))

    private val emailState: MutableStateFlow<String> =
        MutableStateFlow("")

    private val selectedCityState: MutableStateFlow<SelectionItemModel?> =
        MutableStateFlow(null)

    private val passwordState: MutableStateFlow<String> =
        MutableStateFlow("")

    /**
     * Resets every field to the same values the constructor starts with.
     */
    fun clearState() {
        telephoneState.value = TelephoneData("")
        emailState.value = ""
        selectedCityState.value = null
        passwordState.value = ""
    }

    fun getSelectedCity(): SelectionItemModel? = selectedCityState.value

    fun getEmail(): String = emailState.value

    fun getPassword(): String = passwordState.value

    fun getTelephone(): String = telephoneState.value.telephone

    fun getProvider(): String? = telephoneState.value.provider

    fun getUuid(): String? = telephoneState.value.uuid

    fun setSelectedCity(selectedCity: SelectionItemModel) {
        selectedCityState.value = selectedCity
    }

    fun setEmail(newEmail: String) {
        emailState.value = newEmail
    }

    fun setPassword(newPassword: String) {
        passwordState.value = newPassword
    }

    /**
     * A new TelephoneData is built from the number alone, so uuid and provider set earlier by
     * setUuidAndProvider are not carried over.
     */
    fun setTelephone(phone: String) {
        telephoneState.value = TelephoneData(telephone = phone)
    }

    /**
     * Keeps the current telephone and sets only uuid and provider on a new
     * TelephoneData.
     */
    fun setUuidAndProvider(
        token: String,
        phoneProvider: String
    ) = TelephoneData(telephone = telephoneState.value.telephone).apply {
        uuid = token
        provider = phoneProvider
    }.run {
        // Assigning a new instance, rather than mutating fields of the current value, is what
        // publishes the change to telephoneFlow collectors.
        telephoneState.value = this
    }

    companion object {

        private var instance: RegistrationStateHolder? = null

        fun requireInstance(): RegistrationStateHolder {

            // Throws NullPointerException with this message if initialize has not run; after the
            // check, the cast below cannot fail.
            Objects.requireNonNull(
                instance,
                "Before call this method you have to init it"
            )

            return instance as RegistrationStateHolder

        }

        fun initialize() {
            if (instance == null) {
                instance = RegistrationStateHolder()
            }
        }
    }

    /**
     * These are the same state objects as the private fields, typed read-only so outside code can
     * observe but not assign.
     */
    val telephoneFlow: StateFlow<TelephoneData> = telephoneState
    val emailFlow: StateFlow<String> = emailState
    val selectedCityFlow: StateFlow<SelectionItemModel?> = selectedCityState
}
