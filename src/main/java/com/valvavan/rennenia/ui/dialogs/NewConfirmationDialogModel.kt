/*
 * Holds every setting a confirmation dialog can take: text as plain values or resource ids, button
 * click actions, dismiss and cancel callbacks, and flags for layout, visibility and timing. Fields
 * are mutable, so a caller can build one instance step by step through the constructor, the setter
 * functions or the alias properties. All three routes write the same few backing fields. The later
 * write wins whichever name was used.
 */
package com.valvavan.rennenia.ui.dialogs

import android.content.DialogInterface
import android.view.View
import unnamed.DrawableTextConfig

/**
 * Only the constructor properties take part in the generated equals, hashCode, toString and copy.
 * The body properties onPositive and onNegative are not carried over by copy(). imageViewUrl is a
 * val, so it can only be given at construction.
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

    var marginOnTopBar: Int? = null,
    var dismissAfter: Long? = null,

    var imageDrawableResource: Int? = null,
    var imageColorFilter: Int? = null,
    var isCenterSubTitle: Boolean = false,
    var isCancellableInBackground: Boolean = true,
) {
    // Setter forms of the fields above, as builder blocks also call them.
    fun setLayoutResource(value: Int) { layoutResource = value }
    fun setTitleRes(value: Int) { titleRes = value }
    // The JvmName is needed because the property title already generates a JVM setter
    // setTitle(CharSequence), which this function's signature would clash with. setTitleRes(Int)
    // needs no rename: the property's setter takes a boxed Integer while this one takes a
    // primitive int.
    @JvmName("withTitle") fun setTitle(value: CharSequence?) { title = value }
    fun setSubTitleRes(value: Int) { subTitleRes = value }
    @JvmName("withSubTitle") fun setSubTitle(value: CharSequence?) { subTitle = value }
    @JvmName("withSubTitleHtml") fun setSubTitleHtml(value: Boolean) { subTitleHtml = value }
    @JvmName("withTitleDrawable") fun setTitleDrawableSimpleTextView(value: DrawableTextConfig?) { titleDrawableSimpleTextView = value }
    fun setPrimaryButtonTextRes(value: Int) { primaryButtonTextRes = value }
    @JvmName("withPrimaryButtonText") fun setPrimaryButtonText(value: CharSequence?) { primaryButtonText = value }
    // Lambda types erase to the same Function1 on the JVM, whether nullable or not, so this also
    // needs its own JVM name to avoid clashing with the property setter.
    @JvmName("withPrimaryClick") fun setOnPrimaryButtonClicked(value: (v: View) -> Unit) { onPrimaryButtonClicked = value }
    fun setSecondaryButtonTextRes(value: Int) { secondaryButtonTextRes = value }
    @JvmName("withSecondaryButtonText") fun setSecondaryButtonText(value: CharSequence?) { secondaryButtonText = value }
    @JvmName("withSecondaryClick") fun setOnSecondaryButtonClicked(value: (v: View) -> Unit) { onSecondaryButtonClicked = value }
    @JvmName("withSecondaryButtonVisible") fun setSecondaryButtonVisible(value: Boolean) { isSecondaryButtonVisible = value }
    @JvmName("withDismissDialog") fun setOnDismissDialog(value: (dialogInterface: DialogInterface) -> Unit) { onDismissDialog = value }
    @JvmName("withCancellable") fun setCancellable(value: Boolean) { isCancellable = value }
    @JvmName("withFullScreen") fun setFullScreen(value: Boolean) { isFullScreen = value }
    @JvmName("withShowClose") fun setShowClose(value: Boolean) { showClose = value }
    // There is no JvmName here, since the property setter takes a boxed Long and this function
    // takes a primitive long.
    fun setDismissAfter(value: Long) { dismissAfter = value }
    fun setMarginOnTopBar(value: Int) { marginOnTopBar = value }
    fun setImageDrawableResource(value: Int) { imageDrawableResource = value }
    fun setImageColorFilter(value: Int) { imageColorFilter = value }

    // Other names builder blocks use for the same fields.
    var layoutRes: Int? get() = layoutResource; set(value) { layoutResource = value }
    // The alias properties have no backing field of their own; reading or writing one goes
    // straight to the named constructor field.
    var descriptionRes: Int? get() = subTitleRes; set(value) { subTitleRes = value }
    var positiveTextRes: Int? get() = primaryButtonTextRes; set(value) { primaryButtonTextRes = value }
    // positiveTextRes and positiveButton both map to primaryButtonTextRes, so setting one
    // overwrites the other.
    var positiveButton: Int? get() = primaryButtonTextRes; set(value) { primaryButtonTextRes = value }
    var negativeTextRes: Int? get() = secondaryButtonTextRes; set(value) { secondaryButtonTextRes = value }
    var negativeButton: Int? get() = secondaryButtonTextRes; set(value) { secondaryButtonTextRes = value }
    // This maps only to isCancellable; isCancellableInBackground is a separate field and stays
    // untouched.
    var cancelable: Boolean get() = isCancellable; set(value) { isCancellable = value }
    /** Click actions that ignore the clicked view. */
    var onPositive: (() -> Unit)? = null
        set(value) { field = value; onPrimaryButtonClicked = value?.let { action -> { _: View -> action() } } }
    // As with onPositive, the setter wraps the action in a View lambda that drops its argument.
    // Setting null also clears onSecondaryButtonClicked. Assigning onSecondaryButtonClicked
    // directly does not update this field.
    var onNegative: (() -> Unit)? = null
        set(value) { field = value; onSecondaryButtonClicked = value?.let { action -> { _: View -> action() } } }
    // This writes the same field as setSubTitle, so message and subtitle are one value.
    @JvmName("withMessageText") fun setMessageText(value: CharSequence?) { subTitle = value }
    @JvmName("withMessageRes") fun setMessageRes(value: Int) { subTitleRes = value }
    @JvmName("withTitleText") fun setTitleText(value: CharSequence?) { title = value }
    // Despite the name, this takes a resource id and writes primaryButtonTextRes, not
    // primaryButtonText.
    @JvmName("withPositiveButtonText") fun setPositiveButtonText(value: Int) { primaryButtonTextRes = value }
    // This goes through onPositive's setter, so onPrimaryButtonClicked is set as well.
    @JvmName("withPositiveClick") fun setOnPositiveClick(value: () -> Unit) { onPositive = value }
    @JvmName("withLayoutRes") fun setLayoutRes(value: Int) { layoutResource = value }
}
