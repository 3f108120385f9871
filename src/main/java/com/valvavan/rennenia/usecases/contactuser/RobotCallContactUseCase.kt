/*
 * Triggers a robot call to a user for an order and turns the returned contact history into display
 * items. contactUser sends a contact log carrying RobotCallParams for the user id. It maps every
 * returned ContactLog into an ImageViewModel and hands that list to the optional callback, while
 * errors go to showError.
 */
package com.valvavan.rennenia.usecases.contactuser

import android.graphics.drawable.Drawable

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.ContactLog
import com.valvavan.rennenia.network.models.RobotCallParams
import com.valvavan.storekeeper.R
import io.reactivex.rxkotlin.plusAssign
import unnamed.ContactLogBuilder
import unnamed.ContactLogState
import unnamed.ContactUser
import unnamed.ContactUserParams
import unnamed.DateTimeUtils
import unnamed.ImageViewModel
import unnamed.ResourceProvider

class RobotCallContactUseCase(
    private val orderManager: OrderManager,
    private val resourceProvider: ResourceProvider
) : ContactLogBuilder() {

    override fun contactUser(contactUserParams: ContactUserParams, callback: ((ContactLogState) -> Unit)?) {
        contactUserParams.viewModel.disposables += contactUserParams.viewModel.applyLoadingToSingle(
            orderManager.sendContactLog(
                contactUserParams.orderId,
                buildContactLog(
                    contactUserParams.orderId,
                    contactUserParams.contactOption,
                    createParams(contactUserParams.userId),
                    isPersonalShopper = contactUserParams.isShopper
                )
            )
        ).map { contactLogResponse ->
            contactLogResponse.contactLogs.map { contactLog -> contactLog.createItem(contactUserParams.contactUserModel) }
        }.subscribe({
            callback?.invoke(
                ContactLogState.ContactLogsListLoaded(
                    it
                )
            )
        }, {
            contactUserParams.viewModel.showError(it)
        })
    }

    private fun createParams(userId: Long) = RobotCallParams(userId)

    private fun ContactLog.createItem(contactUser: ContactUser?): ImageViewModel = ImageViewModel(
        buildTitle(contactUser),
        formatDate(createdAt),
        contactOption,
        buildIcon()
    )

    /**
     * Only logs whose option equals CALL get the "call to" title with the contact user's name, and
     * with no contact user that title is empty. Every other option, including robot_call and
     * default_message, gets the automatic-call text.
     */
    private fun ContactLog.buildTitle(contactUser: ContactUser?) = when {
        contactOption == ContactUserOptions.CALL.optionName -> contactUser?.let {
            resourceProvider.getStringWithArgs(
                R.string.contact_user_call_to,
                contactUser.name
            )
        }.orEmpty()
        else -> resourceProvider.getString(R.string.contact_user_automatic_call)
    }

    private fun ContactLog.buildIcon(): Drawable? =
        resourceProvider.getDrawable(
            when {
                // Call entries get the phone icon, and any other option falls back to the
                // notifications icon.
                contactOption == ContactUserOptions.CALL.optionName -> R.drawable.ic_filled_phone_history
                else -> R.drawable.ic_notifications_history
            }
        )

    /**
     * The output pattern keeps only the 12-hour time, so a 14:05 entry shows as 2:05 PM. A null
     * result becomes an empty string.
     */
    private fun formatDate(date: String): String =
        DateTimeUtils.convertDate(date, "yyyy-MM-dd HH:mm", "h:mm a").orEmpty()
}
