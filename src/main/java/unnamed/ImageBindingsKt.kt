package unnamed

import android.widget.ImageView

/**
 * Top-level form of ImageBindings.setImageResourceTinted: a non-zero iconId is shown tinted,
 * otherwise imageId as is.
 */
fun ImageView.setImageResourceTinted(imageId: Int, iconId: Int) =
    ImageBindings.setImageResourceTinted(this, imageId, iconId)
