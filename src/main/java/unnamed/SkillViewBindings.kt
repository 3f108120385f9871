/*
 * View binding helpers for the skills screens. They map ratings, rank ids, course status and flags
 * onto images, colors, backgrounds and text. The rating methods clear the container and rebuild
 * its ImageViews on every call. The other methods only set properties on the given view. A null or
 * blank rank id usually selects the disabled or muted look.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvavan.storekeeper.R

internal object SkillViewBindings {

    /**
     * Clearing first stops a rebind from adding views twice. This draws amount crowns, and the
     * first rating of them are filled: rating 2 with amount 4 gives two filled and two disabled.
     * An amount below 1 adds nothing.
     */
    @JvmStatic
    @MethodMarker
    fun setCrownRating(linearLayout: LinearLayout, rating: Int, amount: Int, tier: String?) {
        linearLayout.removeAllViews()
        for (i in 1..amount) {
            val crown = ImageView(linearLayout.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setImageResource(
                    if (i <= rating) R.drawable.ic_crown_skill else R.drawable.ic_crown_skill_disable
                )
                // A null tier desaturates every crown. Any tier, even an empty one, restores full
                // color.
                if (tier == null) {
                    this.desaturate()
                } else {
                    this.clearColorFilter()
                }
            }
            linearLayout.addView(crown)
        }
    }

    @JvmStatic
    @MethodMarker
    fun setLightningRating(linearLayout: LinearLayout, rating: Int) {
        linearLayout.removeAllViews()
        // Maps a 0 to 100 score to lit icons. For example, 50 lights two of the three, and 66 or
        // more lights all three. Negative scores fall into the one-icon bucket.
        val stars = when {
            rating == 0 -> 0
            rating < 33 -> 1
            rating < 66 -> 2
            else -> 3
        }
        for (i in 1..3) {
            ImageView(linearLayout.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setImageResource(when {
                    i <= stars && stars != 0 -> R.drawable.ic_skill_lightning
                    else -> R.drawable.ic_skill_lightning_disabled
                })
            }.also { star ->
                linearLayout.addView(star)
            }
        }
    }

    /**
     * Sets the color filter before the load starts, so the placeholder and the loaded image both
     * show the rank state.
     */
    @JvmStatic
    @MethodMarker
    fun loadImage(skillImageView: ImageView, skillUrl: String?, skillRankId: String?) {
        if (skillRankId == null) {
            skillImageView.desaturate()
        } else {
            skillImageView.clearColorFilter()
        }
        ImageBindings.loadImageObservable(
            skillImageView,
            skillUrl,
            R.drawable.ic_placeholder,
            null
        )
    }

    @JvmStatic
    @MethodMarker
    fun TextView.setEmptyStateBackground(skillRankId: String?) {
        ContextCompat.getDrawable(
            context,
            if (skillRankId.isNullOrBlank()) {
                R.drawable.ic_crown_skill_disable
            } else {
                R.drawable.ic_crown_skill
            }
        )?.let(this::setBackground)
    }

    @JvmStatic
    @MethodMarker
    fun setCourseButtonState(
        textView: TextView,
        courseStatus: String?
    ) {
        // Only the exact string "completed" counts. Null or any other status shows the green
        // go-to-courses style.
        val isCompleted = courseStatus == "completed"
        textView.text = textView.context.getText(
            if (isCompleted) R.string.skills_model_do_again_courses else R.string.skills_model_go_to_courses
        )
        textView.background = ContextCompat.getDrawable(
            textView.context,
            if (isCompleted) R.drawable.rectangle_gray else R.drawable.green_edges_button
        )
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                if (isCompleted) R.color.medium else R.color.green
            )
        )
    }

    @JvmStatic
    @MethodMarker
    fun setCheckState(imageView: ImageView, isReqSatisfied: Boolean) {
        val resource =
            if (isReqSatisfied) R.drawable.ic_round_check else R.drawable.ic_round_unchecked
        imageView.setImageResource(resource)
    }

    @JvmStatic
    @MethodMarker
    fun TextView.setTextColorForState(skillRankId: String?) {
        setTextColor(
            ContextCompat.getColor(
                context,
                if (skillRankId.isNullOrBlank()) {
                    R.color.medium
                } else {
                    R.color.black
                }
            )
        )
    }

    @JvmStatic
    @MethodMarker
    fun setPlaceholderColor(textView: TextView, hasCourses: String?) {
        val textColor = if (hasCourses != null) {
            R.color.black
        } else {
            R.color.text_black_transparent
        }
        textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
    }
}
