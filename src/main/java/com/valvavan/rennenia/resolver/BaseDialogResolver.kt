/*
 * Builds two confirmation dialogs from string, drawable and layout resources, and passes each
 * button tap to a lambda supplied by the caller.
 */
package com.valvavan.rennenia.resolver

import com.valvavan.storekeeper.R
import unnamed.newConfirmationDialog
import unnamed.titleDrawable

/**
 * Single-button dialog with an alert icon padded above the title; tapping the primary button
 * invokes action.
 */
internal fun getRequestCallBackDialog(action: () -> Unit) =
    newConfirmationDialog {
        titleDrawable {
            setDrawableRes(R.drawable.ic_alert_dialog)
            setDrawablePaddingRes(R.dimen.spacing_standard)
        }
        setTitleRes(R.string.dialog_title_retry_call)
        setSubTitleRes(R.string.dialog_subtitle_retry_call)
        setPrimaryButtonTextRes(R.string.copy_understood)
        setOnPrimaryButtonClicked { action() }
    }

/**
 * Uses a layout with vertical buttons, two buttons and a close control; primaryAction and
 * secondaryAction run when their respective buttons are tapped.
 */
internal fun getReviewUserPreferencesDialog(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit
) =
    newConfirmationDialog {
        setLayoutResource(R.layout.dialog_confirm_vertical_buttons)
        setTitleRes(R.string.user_preferences_not_find_product)
        setSubTitleRes(R.string.user_preferences_review_message)
        setPrimaryButtonTextRes(R.string.user_preferences_review)
        setOnPrimaryButtonClicked { primaryAction() }
        setSecondaryButtonTextRes(R.string.user_preferences_continue_chat)
        setOnSecondaryButtonClicked { secondaryAction() }
        setShowClose(true)
    }
