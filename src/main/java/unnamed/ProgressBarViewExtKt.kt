/*
 * Applies a ProgressBarModelWidget to a ProgressBar, setting its drawable, range and progress,
 * then making it visible.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.valvavan.components.widgets.model.ProgressBarModelWidget

/**
 * Bind [ProgressBarModelWidget] model to progress bar
 */
fun ProgressBar.bindProgressBarModel(item: ProgressBarModelWidget) {
    // Falls back to the platform horizontal progress drawable when the model gives none.
    val progressDrawableRes = item.progressDrawableRes
        ?: android.R.drawable.progress_horizontal
    progressDrawable = ContextCompat.getDrawable(context, progressDrawableRes)
    // max is set before progress so the progress value is not clamped to an older, smaller max.
    max = item.max
    progress = item.progress
    visibility = View.VISIBLE
}
