package com.valvavan.rennenia.ui.dialogs

import android.content.DialogInterface
import android.view.View
import unnamed.DrawableTextConfig

/**
 * Every field has a default, so a caller sets only what it needs. Titles, subtitles and button
 * labels each come as a CharSequence plus a resource id. isCancellableInBackground is the only
 * flag that defaults to true.
 */
data class NewConfirmationDialogModel(
    var layoutResource: Int? = null,

    var title: CharSequence? = null,
    var titleRes: Int? = null,
    var titleDrawableSimpleTextView: DrawableTextConfig? = null,

    var subTitle: CharSequence? = null,
    var subTitleRes: Int? = null,


    var isBackPressEnabled: Boolean = false,

    var primaryButtonText: CharSequence? = null,
    var primaryButtonTextRes: Int? = null,
    var onPrimaryButtonClicked: ((v: View) -> Unit)? = null,

    var secondaryButtonText: CharSequence? = null,
    var secondaryButtonTextRes: Int? = null,
    var onSecondaryButtonClicked: ((v: View) -> Unit)? = null,

    var onCloseView: (dialog: androidx.fragment.app.DialogFragment) -> Unit = {},

    var isSecondaryButtonVisible: Boolean = false,

    var onDismissDialog: ((dialogInterface: DialogInterface) -> Unit)? = null,

    var isCancellable: Boolean = false,

    var isFullScreen: Boolean = false,

    var showClose: Boolean = false,

    var subTitleHtml: Boolean = false,

    val imageViewUrl: String? = null,

    val marginOnTopBar: Int? = null,
    var dismissAfter: Long? = null,

    var imageDrawableResource: Int? = null,
    var imageColorFilter: Int? = null,
    var isCenterSubTitle: Boolean = false,
    var isCancellableInBackground: Boolean = true,
)
