package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * The sign-in options offered to the user (password, SMS, WhatsApp, e-mail) and the contact they
 * apply to, shared by the sign-in screens of one activity.
 */
class OptionsViewModel : AndroidViewModel() {

    private val options = MutableLiveData<List<String>>()

    var email: String = ""
        private set

    fun updateOptions(options: List<String>, contact: String) {
        email = contact
        this.options.value = options
    }

    fun getOptions(): LiveData<List<String>> = options

    override fun createInstanceState(): MutableMap<String, Any?> =
        mutableMapOf(KEY_EMAIL to email, KEY_OPTIONS to ArrayList(options.value.orEmpty()))

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        email = instanceState[KEY_EMAIL] as? String ?: email
        (instanceState[KEY_OPTIONS] as? List<*>)?.let { saved -> options.value = saved.filterIsInstance<String>() }
    }

    private companion object {
        const val KEY_EMAIL = "login_options_email"
        const val KEY_OPTIONS = "login_options"
    }
}
