/*
 * Displays a reported price difference received as a parcelable extra. It shows the title, the
 * formatted amount and an icon matching the status, plus a photo when the report was declined by
 * photo. The activity closes when the button is tapped, or immediately if no data was passed.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.ui.genericModel.PriceDifferenceModelView
import com.valvavan.storekeeper.R
import unnamed.PriceTextFormatter
import unnamed.formatPrice

class PriceDifferenceReportedDialog : FragmentActivity() {

    private lateinit var buttonUnderstood: Button
    private lateinit var imageViewIcon: ImageView
    private lateinit var textViewStatus: TextView
    private lateinit var textViewPrice: TextView
    private lateinit var imageViewPhoto: ImageView

    /**
     * The comparison is exact and case-sensitive. Null, "declined_by_photo" and any other value
     * all fall to the not-approved icon.
     */
    private fun getStatusIconRes(status: String?): Int {
        return if (status == "pending") {
            R.drawable.ic_pending_approve
        } else if (status == "confirmed") {
            R.drawable.ic_approve
        } else {
            R.drawable.ic_no_approve
        }
    }

    /**
     * findViewById must run after setContentView. The lateinit fields throw if they are read
     * before this call.
     */
    private fun bindViews() {
        buttonUnderstood = findViewById(R.id.button_understood)
        textViewStatus = findViewById(R.id.textView_status)
        textViewPrice = findViewById(R.id.textView_price)
        imageViewIcon = findViewById(R.id.imageView_icon)
        imageViewPhoto = findViewById(R.id.imageView_photo)
    }

    private fun onUnderstoodClicked(view: View) {
        finish()
    }

    private fun showPriceDifference(priceDifference: PriceDifferenceModelView) {
        val status = priceDifference.status
        textViewStatus.text = priceDifference.title
        textViewPrice.text = priceDifference.priceDifference.formatPrice()
        imageViewIcon.setImageDrawable(
            ImageFiles.getDrawable(
                baseContext,
                getStatusIconRes(status)
            )
        )

        // Unlike the icon mapping, this match ignores case. For other statuses, imageViewPhoto
        // keeps whatever the layout shows.
        if (!status.isBlank() && status.equals("declined_by_photo", true)) {
            PriceTextFormatter.loadImageOrHide(imageViewPhoto, priceDifference.photo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_price_difference_reported)
        bindViews()

        // finish() only schedules closing, so onCreate continues and the button listener is still
        // attached.
        val priceDifference = intent.getParcelableExtra<PriceDifferenceModelView>("price_difference")
        priceDifference?.let {
            showPriceDifference(it)
        } ?: finish()

        buttonUnderstood.setOnClickListener { onUnderstoodClicked(it) }
    }

}
