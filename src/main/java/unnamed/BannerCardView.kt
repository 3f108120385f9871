/*
 * Shows one of five status banners on an image card: bind receives a status key and sets the
 * inherited model to a card built from drawable and string resources for that status. Each
 * get-model method builds a fresh InformativeImageCardModel; the red and yellow ones style their
 * subtitles with spans, while the rest wrap plain text. Only the out-of-queue banner carries
 * button text, and only that branch of bind assigns onClick, wiring in the callback passed to the
 * constructor.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.ui.cards.InformativeImageCardCompose
import com.valvavan.storekeeper.R

class BannerCardView(
    context: Context,
    private val onUnqueueClick: () -> Unit
) : InformativeImageCardCompose(context), GenericItemView<String> {

    override val view: View
        get() = rootView

    private fun getModelBannerInQueue(): InformativeImageCardModel {
        return InformativeImageCardModel(
            imageResId = R.drawable.ic_news_paper,
            title = context.getString(R.string.copy_banner_title_in_queue),
            subTitle = AnnotatedString(context.getString(R.string.copy_banner_subtitle_in_queue))
        )
    }

    /**
     * The only model with buttonText, which bind pairs with onClick so the button triggers
     * onUnqueueClick.
     */
    private fun getModelBannerUnQueue(): InformativeImageCardModel {
        return InformativeImageCardModel(
            imageResId = R.drawable.ic_sad_face,
            title = context.getString(R.string.copy_banner_title_unqueued),
            subTitle = AnnotatedString(context.getString(R.string.copy_banner_subtitle_unqueued)),
            buttonText = context.getString(R.string.copy_banner_button_unqueued)
        )
    }

    private fun getModelGreenBanner(): InformativeImageCardModel {
        return InformativeImageCardModel(
            imageResId = R.drawable.ic_ok_hand,
            title = context.getString(R.string.copy_green_banner_title),
            subTitle = AnnotatedString(context.getString(R.string.copy_green_banner_subtitle))
        )
    }

    private fun getModelRedBanner(): InformativeImageCardModel {
        // The muted color is applied as a span over the whole subtitle, whereas the in-queue and
        // green subtitles are unstyled AnnotatedStrings.
        val annotatedSubtitle = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = ColorPalette.mutedColor
                )
            ) {
                append(context.getString(R.string.copy_red_banner_subtitle))
            }
        }

        return InformativeImageCardModel(
            imageResId = R.drawable.ic_cancel,
            title = context.getString(R.string.copy_red_banner_title),
            subTitle = annotatedSubtitle
        )
    }

    private fun getModelYellowBanner(): InformativeImageCardModel {
        // Two spans in order, a bold muted lead-in followed by regular muted text, so one subtitle
        // mixes weights.
        val annotatedSubtitle = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                    color = ColorPalette.mutedColor
                )
            ) {
                append(context.getString(R.string.copy_yellow_banner_subtitle_bold))
            }
            withStyle(
                style = SpanStyle(
                    color = ColorPalette.mutedColor
                )
            ) {
                // The leading space keeps the bold lead-in and the regular text from running
                // together.
                append(" ${context.getString(R.string.copy_yellow_banner_subtitle)}")
            }
        }

        return InformativeImageCardModel(
            imageResId = R.drawable.ic_no_entry_sign,
            title = context.getString(R.string.copy_yellow_banner_title),
            subTitle = annotatedSubtitle
        )
    }

    /**
     * Always null, so the bound status key cannot be read back from the view.
     */
    override val data: String?
        get() = null

    /**
     * Matches the exact key strings; any other key matches no branch and leaves the previous model
     * in place.
     */
    override fun bind(item: String) {
        when (item) {
            "unrestricted_active_slot" -> model = getModelGreenBanner()
            "restricted_future_slot" -> model = getModelYellowBanner()
            "out_of_queue" -> {
                model = getModelBannerUnQueue()
                // Set only for the out-of-queue banner; no other branch assigns onClick.
                onClick = onUnqueueClick
            }
            "in_queue" -> model = getModelBannerInQueue()
            "restricted_without_slot" -> model = getModelRedBanner()
        }
    }
}
