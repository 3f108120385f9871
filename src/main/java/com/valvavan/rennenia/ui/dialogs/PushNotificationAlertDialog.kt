/*
 * Shows a push notification as a full activity: onCreate inflates the layout, binds the three
 * views, reads a PushNotificationModelView from the "push_notification_data" extra and, if it is
 * present, fills the image, title and button from it. The listener is wired afterwards in either
 * case, so without the extra the views keep their layout defaults but the button still works.
 * Pressing the primary button finishes the activity through the companion's onPrimaryButtonClick.
 */
package com.valvavan.rennenia.ui.dialogs

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.valvavan.rennenia.ui.modelViews.PushNotificationModelView
import com.valvavan.storekeeper.R
import unnamed.TextSpanUtils

class PushNotificationAlertDialog : AppCompatActivity() {

    private lateinit var imageViewMainImage: ImageView
    private lateinit var buttonPrimary: Button
    private lateinit var textViewTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_push_notification_alert)
        // Views must be bound before populateView and initListeners, which both touch the lateinit
        // fields; reordering would throw UninitializedPropertyAccessException.
        bindViews()
        val extras = intent.extras

        val pushNotificationParcelable: PushNotificationModelView? =
            extras?.getParcelable("push_notification_data")
        pushNotificationParcelable?.let {
            populateView(it)
        }
        initListeners()
    }

    //region bind Views

    private fun bindViews() {
        imageViewMainImage = findViewById(R.id.imageView_main_image)
        buttonPrimary = findViewById(R.id.button_primary)
        textViewTitle = findViewById(R.id.textView_title)
    }

    //endregion bind Views

    //region buildStyledTitle

    private fun buildStyledTitle(pushNotificationModelView: PushNotificationModelView): Spannable {
        // A titleResource of 0 means no string resource, so the plain titleText is used; any other
        // value is resolved with getString. The pattern matches lazily from the start through the
        // first line break, so for "Level up\nKeep going" only "Level up\n" is matched for the
        // three spans, and a one-line title has no match.
        val title = when {
            pushNotificationModelView.titleResource != 0 ->
                getString(pushNotificationModelView.titleResource)
            else -> pushNotificationModelView.titleText
        }
        // Styles the first line of the title
        return TextSpanUtils.highlightRegex(
            completeString = title,
            regex = "^(.*?)\\n",
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h4)),
            ForegroundColorSpan(Color.BLACK)
        )
    }

    //endregion buildStyledTitle

    //region listeners

    private fun initListeners() {
        buttonPrimary.setOnClickListener {
            onPrimaryButtonClick(
                this
            )
        }
    }

    //endregion listeners

    //region populateView

    private fun populateView(pushNotificationModelView: PushNotificationModelView) {
        // The drawable is fetched from imageResource with ContextCompat and handed to Glide, which
        // sets it on imageViewMainImage.
        Glide.with(baseContext)
            .load(ContextCompat.getDrawable(baseContext, pushNotificationModelView.imageResource))
            .into(imageViewMainImage)

        textViewTitle.text = buildStyledTitle(pushNotificationModelView)

        buttonPrimary.text = getString(pushNotificationModelView.buttonTextResource)

        // imageSize is a dimension resource id, and the same pixel size goes to width and height,
        // so the image becomes square. Reassigning layoutParams makes the view request a new
        // layout; with null the layout's own size stays.
        pushNotificationModelView.imageSize?.let {
            val layoutParams = imageViewMainImage.layoutParams
            layoutParams.width = resources.getDimensionPixelSize(it)
            layoutParams.height = resources.getDimensionPixelSize(it)
            imageViewMainImage.layoutParams = layoutParams
        }
    }

    //endregion populateView

    //region onClicks

    companion object {
        /**
         * Takes the activity as a parameter because the companion has no instance of its own;
         * closing is all the primary button does.
         */
        private fun onPrimaryButtonClick(dialog: PushNotificationAlertDialog) {
            dialog.finish()
        }
    }

    //endregion onClicks
}
