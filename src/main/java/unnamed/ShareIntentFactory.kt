/*
 * Builds the share action for a message and deeplink on one ShareChannel, and returns a
 * ShareLauncher that carries either an Intent or, for Facebook when the app is missing, a
 * ShareLinkContent. Most channels go through createSendIntent, which wraps an ACTION_SEND text
 * intent in a chooser and pins it to the target package only when that package is installed. The
 * country code read from PrefsManager at construction is used to format phone numbers for WhatsApp
 * number links.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telephony.PhoneNumberUtils
import com.facebook.share.model.ShareLinkContent
import com.valvavan.rennenia.referrals.model.ShareChannel
import com.valvavan.storekeeper.R

class ShareIntentFactory(private val context: Context, prefsManager: PrefsManager) {
    /**
     * Read once at construction, so later changes to the preference are not seen by this instance.
     */
    private val countryCode: String? = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

    fun createShareIntent(title: String, message: String, deeplink: String, shareChannel: ShareChannel, phones: List<String>? = null): ShareLauncher {
        val launcher = ShareLauncher()
        val messageExtra = "$message \n\n$deeplink"

        when (shareChannel) {
            ShareChannel.WHATSAPP -> launcher.setIntent(createSendIntent(title, messageExtra, "com.whatsapp"))
            // Only the first phone is used, and a null or empty list falls back to a plain
            // WhatsApp send intent.
            ShareChannel.WHATSAPP_NUMBER -> launcher.setIntent(phones?.firstOrNull()?.let {
                createWhatsAppNumberIntent(title, messageExtra, it)
            } ?: createSendIntent(title, messageExtra, "com.whatsapp"))
            ShareChannel.FACEBOOK -> if (isPackageInstalled("com.facebook.katana")) {
                launcher.setIntent(createSendIntent(title, messageExtra, "com.facebook.katana"))
            } else {
                launcher.setShareContent(createFacebookLink(message, deeplink))
            }
            ShareChannel.MESSENGER -> launcher.setIntent(createSendIntent(title, messageExtra, "com.facebook.orca"))
            // With a null phones list, no intent is set for SMS.
            ShareChannel.SMS -> phones?.let { launcher.setIntent(createSmsIntent(it, "$message\n\n$deeplink")) }
            ShareChannel.OTHER -> launcher.setIntent(createSendIntent(title, messageExtra, ""))
            else -> { }
        }

        // For SMS without phones, or for any channel not handled above, the launcher comes back
        // carrying nothing.
        return launcher
    }

    private fun createSendIntent(title: String, message: String, packageName: String): Intent {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = MIME_TYPE
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_TEXT, message)
            putExtra(Intent.EXTRA_SUBJECT, title)

            // When the package is not found, the intent stays unpinned, so the chooser offers
            // every app that handles text/plain.
            if (isPackageInstalled(packageName)) {
                `package` = packageName
            }
        }

        // The chooser gets its own NEW_TASK flag, because the flag on the inner intent does not
        // carry over to it and context may not be an Activity.
        return Intent.createChooser(shareIntent, title).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    private fun createFacebookLink(message: String, deeplink: String): ShareLinkContent {
        return ShareLinkContent.Builder()
            .setQuote(message)
            .setContentUrl(Uri.parse(deeplink))
            .build()
    }

    private fun createSmsIntent(phones: List<String>, message: String): Intent {
        return Intent().apply {
            action = Intent.ACTION_SENDTO
            type = MIME_TYPE
            // Example: the list ["111", "222"] gives the data URI smsto:111,222.
            data = Uri.parse(SMS_URI + phones.joinToString(","))
            putExtra("sms_body", message)
        }
    }

    private fun createWhatsAppNumberIntent(title: String, message: String, phone: String): Intent {
        val phoneFormatted = when {
            // Below Lollipop no formatting is done. formatNumber may also return null for a number
            // it cannot format, and in both cases the plain WhatsApp send intent is used.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> PhoneNumberUtils.formatNumber(phone, countryCode)
            else -> null
        }

        return if (phoneFormatted != null) {
            // Example: "+12 345-678" becomes "12345678".
            val number = phoneFormatted
                    .removePrefix("+")
                    .replace(" ", "")
                    .replace("-", "")
            Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.whatsapp_send_url, number, message)))
        } else {
            createSendIntent(title, message, "com.whatsapp")
        }
    }

    private fun isPackageInstalled(packageName: String): Boolean {
        // Any failure, such as NameNotFoundException, counts as not installed.
        return runCatching { context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES) }.isSuccess
    }

    companion object {
        private const val SMS_URI = "smsto:"
        private const val MIME_TYPE = "text/plain"
    }
}
