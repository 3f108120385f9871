/*
 * A profile row view that inflates its own layout and fills it from a chat message. The date goes
 * into the subtitle, an icon is set, and an image is loaded from the message text using the stored
 * access token. The base class reaches the container and title views through the two overridden
 * properties, and its isIconVisible decides whether the icon is shown.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class ProfileItemView(
    context: Context,
    profileManager: ProfileInfo,
    private val prefsManager: PrefsManager
) :
    BaseItemView(context, profileManager) {

    private val binding: DebtItemBinding = DebtItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(
        item: ChatMessage
    ) {
        super.bind(item)

        binding.textViewSubtitle.text = item.date
        val iconView = binding.imageViewIcon
        ChatBindingAdapters.setMessageIcon(iconView, item)
        // The token is read on every bind, so a token changed in preferences applies to the next
        // message that gets bound.
        val accessToken = prefsManager.getString(UserPreferenceKeys.accessTokenKey)
        ImageLoaderHelper.loadImage(
            context,
            item.text,
            binding.imageViewLogo,
            true,
            accessToken
        )

        binding.imageViewIcon.visibility = if (isIconVisible)
            View.VISIBLE
        else
            View.GONE
    }

    override val container: View get() = binding.containerLayout

    override val fieldNameContainer: TextView get() = binding.textViewTitle

    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
