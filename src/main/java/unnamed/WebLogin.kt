package unnamed

import android.net.Uri
import com.valvavan.base.models.StartActivityModel

/**
 * The web sign-in page for the contact (e-mail or phone number). Its address is a remote setting
 * ("url_login_rt"); the contact goes in the "email" or "phone" query parameter.
 */
fun getURlLogin(split: ExperimentProvider, isEmail: Boolean, contact: String): StartActivityModel {
    val url = Uri.parse(RemoteConfig.getString("url_login_rt")).buildUpon()
        .appendQueryParameter(if (isEmail) "email" else "phone", contact)
        .build()
        .toString()
    return webViewActivity(url)
}
