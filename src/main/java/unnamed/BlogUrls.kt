/*
 * Reads remote-config values: a JSON string decoded into a given class, and the blog URL, which
 * defaults to a string resource filled with the upper-cased country code.
 */
package unnamed

import com.google.gson.Gson
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R
import java.util.Locale

object BlogUrls {

    @JvmStatic
    fun <T> readStoredObject(key: String, clazz: Class<T>): T? {
        // Any exception while reading or parsing yields null.
        return try {
            Gson().fromJson(RemoteConfig.get(key, ""), clazz)
        } catch (exception: Exception) {
            null
        }
    }

    private fun buildBlogUrl(code: String): String {
        return ValvavanApplication.instance.applicationContext.getString(R.string.valvavan_blog_url, code.uppercase(Locale.getDefault()))
    }

    @JvmStatic
    fun getBlogUrl(countryCode: String): String {
        return RemoteConfig.get("blog_valvavan_url", buildBlogUrl(countryCode))
    }
}
