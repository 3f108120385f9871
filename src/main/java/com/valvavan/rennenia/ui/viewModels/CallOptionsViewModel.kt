/*
 * Drives a screen for contacting the customer of one order by a direct call or a robot call, and
 * lists the order's past contact attempts. initialize stores the order id and pending counts, then
 * starts two feeds. Order changes keep the order, the customer name and color, and the review flag
 * current; contact logs are loaded and mapped into list items. callContact and callRobot hand the
 * request to the router, whose result state dials a phone, marks the contact completed or falls
 * back to chat. The ids and counts round-trip through the instance-state map, and a restored
 * instance re-runs initialize.
 */
package com.valvavan.rennenia.ui.viewModels

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.ContactLog
import com.valvavan.rennenia.network.models.ContactLogResponse
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.contactuser.ContactUserOptions
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.isPersonalShopper
import unnamed.ChatParameters
import unnamed.ImageViewModel
import unnamed.ContactLogState
import unnamed.ContactUser
import unnamed.ContactUserParams
import unnamed.ContactUserRouter
import unnamed.DateTimeUtils
import unnamed.ReferralsRepository
import unnamed.ResourceProvider
import unnamed.SupportIntents
import unnamed.dialPhone

class CallOptionsViewModel(
    private val orderManager: OrderManager,
    private val resourceProvider: ResourceProvider,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val profileManager: ReferralsRepository,
    private val contactUserProvider: ContactUserRouter,
) : AndroidViewModel() {

    /**
     * Set only by getOrderInfo; contactUser reads order.user.id, so calling callContact or
     * callRobot before the first order arrives throws because this lateinit is still unset.
     */
    private lateinit var order: Order

    private val orderInfo = MutableLiveData<ContactUser>()
    private val contactLogs = MutableLiveData<List<ImageViewModel>>()

    private var orderId: String = ""
    /**
     * The pending counts are only carried into ContactUserParams and the saved state; nothing here
     * changes them after initialize or restore.
     */
    private var substitutionPending: Int = 0
    private var refundPending: Int = 0

    val orderInfoData: LiveData<ContactUser> = orderInfo
    val contactLogsData: LiveData<List<ImageViewModel>> = contactLogs
    private val executeReviewChangesState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts false and is only ever set to true, by a non-empty log list, so a later empty reload
     * leaves it true.
     */
    private val hasContactLogsState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * One-shot events for the view: contactCompleted is raised both when a call action arrives and
     * when the router reports a loaded log list, and only the latter also raises callDismissed.
     */
    private val callDismissedState = PublishLiveData(false)
    private val contactCompletedState = PublishLiveData(false)

    val executeReviewChanges: LiveData<Boolean> get() = executeReviewChangesState
    val hasContactLogs: LiveData<Boolean> get() = hasContactLogsState
    val callDismissed: LiveData<Boolean> get() = callDismissedState
    val contactCompleted: LiveData<Boolean> get() = contactCompletedState

    private fun getOrderInfo(newOrder: Order) {
        order = newOrder
        // postValue delivers later, so orderInfo.value read by contactUser or getContactTitle can
        // still be null right after the first order arrives.
        orderInfo.postValue(buildOrderInfo(newOrder))
        executeReviewChangesState.value = newOrder.hasExecuteReviewChanges
    }

    private fun markContactCompleted() {
        contactCompletedState.value = true
        callDismissedState.value = true
    }

    private fun onCallActionReceived(contactLogResponse: ContactLogResponse) {
        // The logs are reloaded first so the new attempt shows in the list; the phone is dialed
        // only when the response carries a phone call.
        subscribeContactLog()
        contactCompletedState.value = true
        contactLogResponse.callAction?.phoneCall?.let { value ->
            finishActivity()
            finishActivity()
            dialPhone(value)
        }
    }

    private fun openMessageScreen(contactLogResponse: ContactLogResponse) {
        // Used when the router reports an error: opens the client chat for this order, pre-filled
        // with the response's default message or an empty one.
        val data = ChatParameters(
            CLIENT_KEY,
            orderId,
            false,
            false,
            defaultMessage = contactLogResponse.defaultMessage.orEmpty(),
        )

        startActivityState.value = SupportIntents.startChatWithParameters(data)
    }

    private fun subscribeOrderChange() {
        observeOrderChanges.observeOrderChanges(this, orderId, ::getOrderInfo)
    }

    private fun subscribeContactLog() {
        val contactLogRx = orderManager.getContactLogs(orderId)
        disposables.add(
            contactLogRx
                .applyLoadingToSingle()
                .map {
                    // Each ContactLog becomes a titled, time-stamped list item; a failure goes to
                    // showServiceError and leaves the current list untouched.
                    it.map { contactLog ->
                        buildContactLogItem(contactLog)
                    }
                }
                .subscribe(
                    {
                        updateContactLogs(it)
                    },
                    ::showServiceError,
                ),
        )
    }

    private fun updateContactLogs(items: List<ImageViewModel>) {
        if (items.isNotEmpty()) {
            hasContactLogsState.value = true
        }
        contactLogs.value = items
    }

    private fun contactUser(contactOption: ContactUserOptions) {
        // orderInfo.value may be null and is passed through as is; the callback maps each router
        // state to one reaction: call action, completed, or chat.
        contactUserProvider.contactUser(
            ContactUserParams(
                viewModel = this,
                contactOption = contactOption,
                contactUserModel = orderInfo.value,
                orderId = orderId,
                userId = order.user.id,
                isShopper = isPersonalShopper(),
                substitutionPending = substitutionPending,
                refundedPending = refundPending,
            ),
        ) { state ->
            when (state) {
                is ContactLogState.ContactLogLoaded -> onCallActionReceived(state.response)
                is ContactLogState.ContactLogsListLoaded -> markContactCompleted()
                is ContactLogState.ContactLogError -> openMessageScreen(state.response)
            }
        }
    }

    private fun getContactTitle(contactLog: ContactLog): String {
        // Only the plain CALL option names the customer; any other option string, ROBOT_CALL
        // included, gets the automatic call title. With no customer info yet the title is empty.
        return if (contactLog.contactOption == ContactUserOptions.CALL.optionName) {
            val userName = orderInfo.value
            userName?.let { user ->
                resourceProvider.getStringWithArgs(R.string.contact_user_call_to, user.name)
            }.orEmpty()
        } else {
            resourceProvider.getString(R.string.contact_user_automatic_call)
        }
    }

    private fun getContactIcon(contactLog: ContactLog): Drawable {
        return resourceProvider.getDrawable(
            if (contactLog.contactOption == ContactUserOptions.CALL.optionName) {
                R.drawable.ic_filled_phone_history
            } else {
                R.drawable.ic_notifications_history
            },
        )
    }

    private fun buildContactLogItem(contactLog: ContactLog): ImageViewModel {
        return ImageViewModel(
            getContactTitle(contactLog),
            formatContactTime(contactLog.createdAt),
            contactLog.contactOption,
            getContactIcon(contactLog),
        )
    }

    private fun formatContactTime(createdAt: String): String {
        // A createdAt whose time part is 14:07 becomes 2:07 PM; a null result from the conversion
        // becomes an empty string.
        val originFormat = "yyyy-MM-dd HH:mm"
        val destinationFormat = "h:mm a"
        return DateTimeUtils.convertDate(createdAt, originFormat, destinationFormat).orEmpty()
    }

    private fun buildOrderInfo(newOrder: Order): ContactUser {
        return ContactUser(newOrder.orderColor, newOrder.customerName)
    }

    fun initialize(orderId: String, substitutionPending: Int, refundPending: Int) {
        this.orderId = orderId
        this.substitutionPending = substitutionPending
        this.refundPending = refundPending

        // Both subscriptions read orderId, so it is assigned before either starts.
        subscribeOrderChange()
        subscribeContactLog()
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        // Each key falls back to the current value when missing or null; initialize then runs
        // again to subscribe with the restored values.
        orderId = instanceState[KEY_ORDER_ID] as String? ?: orderId
        substitutionPending = instanceState[KEY_SUBSTITUTION_PENDING] as Int? ?: substitutionPending
        refundPending = instanceState[KEY_REFUND_PENDING] as Int? ?: refundPending
        initialize(orderId, substitutionPending, refundPending)
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        // These keys must match the ones read in onRestoreInstanceState.
        val instanceState = super.createInstanceState()
        instanceState[KEY_ORDER_ID] = orderId
        instanceState[KEY_SUBSTITUTION_PENDING] = substitutionPending
        instanceState[KEY_REFUND_PENDING] = refundPending
        return instanceState
    }

    fun callContact() {
        contactUser(ContactUserOptions.CALL)
    }

    fun callRobot() {
        contactUser(ContactUserOptions.ROBOT_CALL)
    }

    private companion object {
        const val KEY_ORDER_ID = "order_id"
        const val KEY_SUBSTITUTION_PENDING = "key_substitution_pending"
        const val KEY_REFUND_PENDING = "key_refund_pending"
        const val CLIENT_KEY = "client_storekeeper"
    }
}
