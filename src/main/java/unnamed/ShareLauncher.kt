/*
 * Holds an intent or link content and launches a share from a given activity; when both are set,
 * the intent wins and the link content is ignored.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

class ShareLauncher {

    private var intent: Intent? = null

    private var shareContent: ShareLinkContent? = null

    /**
     * Does nothing when the activity is null or neither value is set.
     */
    fun launchShare(activity: Activity?) {
        activity?.let {
            intent ?.let {
                activity.startActivity(it)
            } ?: shareContent?.let {
                ShareDialog.show(activity, it)
            }
        }
    }

    fun setIntent(intent: Intent?) {
        this.intent = intent
    }

    fun setShareContent(shareContent: ShareLinkContent?) {
        this.shareContent = shareContent
    }
}
