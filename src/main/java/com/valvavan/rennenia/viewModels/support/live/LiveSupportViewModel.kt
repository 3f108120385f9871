/*
 * Runs the live support of one order. Setting orderId starts it: the order is followed into
 * orderLiveData, the support chat's unread count is kept, the last open typification is fetched
 * and the root options are loaded. A choice passes through preventBadTypification to
 * selectTypification, which answers with a HelpCenterAction on events. Every request goes through
 * sendTicket, which runs the caller's follow-up after success. Four values survive recreation in
 * the saved Bundle.
 */
package com.valvavan.rennenia.viewModels.support.live

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.lifecycle.SingleLiveEvent
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.network.models.helpCenter.CancelOrderBody
import com.valvavan.rennenia.network.models.helpCenter.LastTypificationResponse
import com.valvavan.rennenia.network.models.helpCenter.SAMTicketBody
import com.valvavan.rennenia.network.models.helpCenter.ValidateSAMOptionBody
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.CustomHelpCenterModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.HelpCenterAction
import unnamed.HelpCenterApi
import unnamed.HelpCenterCategoryModel
import unnamed.HelpOption
import unnamed.LiveSupportUseCaseModel
import unnamed.newConfirmationDialog
import java.lang.ref.WeakReference

/**
 * Live support of one order, shared by the live support activity and its fragments: the
 * typifications (SAM options) offered for the order, the ticket sent for the chosen one and the
 * unread support chat messages of the order.
 */
class LiveSupportViewModel(
    private val helpCenterApi: HelpCenterApi,
    private val chatMessageCountersManager: ChatMessageCountersManager,
    private val profileManager: BaseProfileManager,
    private val orderManager: OrderManager,
    private val useCases: LiveSupportUseCaseModel
) : AndroidViewModel() {

    /**
     * Every step the support screens take arrives here as a HelpCenterAction.
     */
    val events = SingleLiveEvent<HelpCenterAction>()
    val orderLiveData = MutableLiveData<Order>()
    /**
     * This class only writes false here, in sendTicket before each request.
     */
    val sendingState = MutableLiveData(false)
    val messageInput = MutableLiveData("")
    /**
     * The request form's text; selectTypification empties it for each newly chosen option.
     */
    val description = ObservableField("")

    /** The send button of the request form is enabled while sending is allowed. */
    val required: LiveData<Boolean> get() = sendingState

    /**
     * Set by selectTypification; each ticket takes its description and type from it.
     */
    var selectedOption: HelpCenterCategoryModel? = null
        private set

    /** Minimum length of the request text; Int.MAX_VALUE means no minimum. */
    val typificationLimit: Int get() = selectedOption?.minLength ?: Int.MAX_VALUE

    /**
     * A plain field, not LiveData, so screens see it only when they call hasUnreadChat.
     */
    var chatMessageCount: Int = 0
        private set

    /**
     * The last created ticket's firebaseKey, or the key given to finishWithTypification.
     */
    var ticketKey: String? = null

    /** Reply options (string-array resources) of the customer-not-answer and not-come-out screens. */
    val customerNoAnswerOptions: Int = R.array.customer_no_answer_options
    val customerNotComeOutOptions: Int = R.array.customer_not_come_out_options
    /**
     * Typification id that sendMessageDefault sends; while it is null, sendTicket uses
     * selectedOption's id.
     */
    var currentOption: String? = null
    /**
     * Sent as the ticket's redirect field.
     */
    private var redirectKey: String? = null
    /**
     * Null while unknown or after a failed fetch; preventBadTypification then skips the
     * last-typification dialog.
     */
    private var lastTypification: LastTypificationResponse? = null
    /**
     * Weak because the view model outlives the fragments that own the controller; once it is
     * cleared, popOption does nothing and isOptionsFragmentShown gives false.
     */
    private var navController: WeakReference<NavController>? = null

    /** Setting a new order starts following it and loads its typifications. */
    var orderId: String = ""
        set(value) {
            // Setting the same id again does nothing, so a repeated or restored value starts no
            // second observation or reload.
            if (value == field) return
            field = value
            if (value.isNotBlank()) {
                // Each change of the order replaces orderLiveData, which showOrderCharges reads.
                useCases.observeOrderChanges.observeOrderChanges(this, value) { orderLiveData.value = it }
                observeUnreadMessages()
                updateTypificationTitles()
                loadOptions(ROOT_TYPIFICATION, true)
            }
        }

    /**
     * Chooses which typifications the server returns and is sent as the ticket's senderType.
     */
    private val userType: String
        get() = if (profileManager.isPersonalShopper()) "personal_shopper" else "storekeeper"

    /**
     * Requests run on the io scheduler and deliver on the main thread, where subscribers set
     * LiveData values directly.
     */
    private fun <T> Single<T>.onMain(): Single<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun observeUnreadMessages() {
        // Errors are ignored, so the count keeps its last value, which is 0 before any emission.
        disposables.add(
            chatMessageCountersManager.observeUnreadMessages(orderId, SUPPORT_CHAT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ chatMessageCount = it.supportUnreadCount }, { })
        )
    }

    /** The first level comes as categories; deeper levels as a plain list. */
    private fun loadOptions(fatherTypification: String, isRoot: Boolean) {
        // Cancel is posted before each fetch; the answer follows as ShowOptions for the root or
        // ShowMoreOptions for deeper levels.
        events.value = HelpCenterAction.Cancel()
        disposables.add(
            helpCenterApi.getSamTypifications(userType, fatherTypification, orderId).onMain()
                .subscribe({ response ->
                    val options = response.options.map { HelpCenterCategoryModel(it) }
                    events.value = if (isRoot) HelpCenterAction.ShowOptions(options) else HelpCenterAction.ShowMoreOptions(options)
                }, ::showServiceError)
        )
    }

    /** Reloads the last open typification of the order, which the option dialogs compare with. */
    fun updateTypificationTitles() {
        // Failure clears the value, so an old typification is never compared with a new choice.
        disposables.add(
            helpCenterApi.getLastTypification(orderId).onMain()
                .subscribe({ lastTypification = it }, { lastTypification = null })
        )
    }

    /**
     * Other data types give null here, which never equals CHAT_HISTORY.
     */
    fun isChatHistoryItem(item: GenericItem<*>): Boolean = (item.data as? HelpCenterCategoryModel)?.id == CHAT_HISTORY

    fun hasUnreadChat(): Boolean = chatMessageCount > 0

    fun setRedirectKey(key: String) {
        redirectKey = key
    }

    /**
     * The use case gets the option first and hands back the one to go on with. With a known last
     * typification, the last-typification dialog decides and calls selectTypification itself. The
     * loading shown here ends in selectTypification.
     */
    fun preventBadTypification(option: HelpCenterCategoryModel) {
        showLoading()
        useCases.preventBadTypificationDialogUseCase.handleTicketSelection(this, option) { selected ->
            val last = lastTypification
            if (last != null) {
                useCases.lastTypificationDialog.handleTypification(this, ::selectTypification, selected, last)
            } else {
                selectTypification(selected)
            }
        }
    }

    private fun selectTypification(option: HelpCenterCategoryModel) {
        hideLoading()
        selectedOption = option
        description.set("")
        // Branch order matters: an RT_ORDER_CHARGES option of type father shows the charges, and a
        // father option is never validated.
        when {
            option.id == TYPE_CUSTOMER_NOT_RESPOND || option.id == TYPE_CUSTOMER_NOT_COME_OUT ->
                events.value = HelpCenterAction.ShowOptionInfo(CustomHelpCenterModel(option))
            option.id == TYPE_ORDER_CHARGES -> showOrderCharges()
            // The father option's id becomes the parent of the next fetch.
            option.type == TYPE_FATHER -> loadOptions(option.id, false)
            // The form opens only after the server accepts the option.
            option.hasValidation -> validateTypification(option)
            else -> events.value = HelpCenterAction.SelectTypification(option.description)
        }
    }

    /** The order's earnings and charges: each charge of the order, and their total. */
    private fun showOrderCharges() {
        // No order yet, or an order without earnings, gives an empty list and a total of 0.
        val charges = orderLiveData.value?.storekeeperEarnings.orEmpty()
        // Totals are strings; null or unparsable ones count as 0. Example: "12.5", null and "abc"
        // sum to 12.5.
        events.value = HelpCenterAction.ShowOrderCharges(charges.sumOf { it.total?.toDoubleOrNull() ?: 0.0 }, charges)
    }

    private fun validateTypification(option: HelpCenterCategoryModel) {
        disposables.add(
            applyLoadingToSingle(helpCenterApi.validateSamOption(ValidateSAMOptionBody(option.id, orderId)).onMain())
                .subscribe({ response ->
                    if (response.valid) {
                        events.value = HelpCenterAction.SelectTypification(option.description)
                    } else {
                        // For a rejected option the server's message is shown, or nothing when it
                        // sends none.
                        response.message?.let(::showErrorMessage)
                    }
                }, ::showServiceError)
        )
    }

    /** A screen of a support flow chose a typification: open the request form for it. */
    fun postCustomTypification(route: String, selectedScreen: String) {
        events.value = HelpCenterAction.SelectTypificationWithId(route, selectedScreen)
    }

    fun emitDismiss() {
        events.value = HelpCenterAction.Dismiss()
    }

    /**
     * A passed typification replaces selectedOption's id as notificationType. Description and type
     * always come from selectedOption and are empty without one. dataType is "image" only for a
     * non-empty image list. onSent runs only after success; a failure shows the service error.
     */
    private fun sendTicket(typification: String?, message: String, images: List<String>? = null, onSent: () -> Unit) {
        val option = selectedOption
        val body = SAMTicketBody(
            name = profileManager.firstName,
            notificationType = typification ?: option?.id.orEmpty(),
            notificationDescription = option?.description.orEmpty(),
            type = option?.type.orEmpty(),
            orderId = orderId,
            dataType = if (images.isNullOrEmpty()) "text" else "image",
            data = message,
            senderType = userType,
            receiverId = 0,
            senderId = profileManager.id,
            images = images,
            redirect = redirectKey
        )
        sendingState.value = false
        disposables.add(
            applyLoadingToSingle(helpCenterApi.createSamTicket(body).onMain())
                .subscribe({
                    ticketKey = it.firebaseKey
                    // Marks the option captured when the body was built, even if selectedOption
                    // has changed since.
                    option?.setViewed(false)
                    onSent()
                }, ::showServiceError)
        )
    }

    /** Sends the request form: its text, the uploaded photos and the typification chosen. */
    fun sendCustomMessage(images: List<String>, typificationId: String?) {
        sendTicket(typificationId, description.get().orEmpty(), images) {
            // Posted before CloseHelp, and only while an option is selected.
            selectedOption?.let { events.value = HelpCenterAction.SelectOptionWithFlag(it, true) }
            events.value = HelpCenterAction.CloseHelp()
            reloadOptions()
        }
    }

    fun sendMessageDefault(message: String) {
        sendTicket(currentOption, message) {
            events.value = HelpCenterAction.CloseHelp()
            reloadOptions()
        }
    }

    /** Back at the options after a request: the options screen opens anew, with the order's options as they are now. */
    private fun reloadOptions() {
        // After each sent ticket, the last typification and the root options are fetched again.
        updateTypificationTitles()
        loadOptions(ROOT_TYPIFICATION, true)
    }

    fun handleOptionSelected(option: HelpOption) = sendMessageDefault(option.text)

    /**
     * With a null typification the ticket takes selectedOption's id; success posts Retry instead
     * of CloseHelp.
     */
    fun sendTypificationForCharge(message: String) {
        sendTicket(null, message) {
            events.value = HelpCenterAction.Retry()
            reloadOptions()
        }
    }

    /**
     * The path is both the message data and the only image, so dataType is "image"; the options
     * are not reloaded.
     */
    fun sendLeftInReception(imagePath: String) {
        sendTicket(LEFT_IN_RECEPTION, imagePath, listOf(imagePath)) { events.value = HelpCenterAction.CloseHelp() }
    }

    fun showChargeRequestDialog(show: Boolean) {
        if (show) {
            // A single-button confirmation dialog.
            dialogFragmentsSource.setValue(newConfirmationDialog {
                titleRes = R.string.help_center_dialog_title
                subTitleRes = R.string.help_center_dialog_message
                isSecondaryButtonVisible = false
                primaryButtonTextRes = R.string.copy_understood
            })
        }
    }

    /** The support ends by cancelling the order for the customer who does not come out. */
    fun finishWithTypification(ticketKey: String?) {
        // Stored before the cancel request, so saved state holds it while the request runs; the
        // screen closes only on success.
        this.ticketKey = ticketKey
        disposables.add(
            applyLoadingToSingle(helpCenterApi.cancelOrderBySk(orderId, CancelOrderBody()).onMain())
                .subscribe({ closeView() }, ::showServiceError)
        )
    }

    /** Closes the screen once the order is no longer among the courier's active orders. */
    fun subscribeReleasedOrder(): Disposable = orderManager.getIncomingOrdersStream()
        .filter { !it.isOnError() && !it.isEmpty() && orderId.isNotBlank() && it.getValue().activeOrders.none { order -> order.id == orderId } }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ closeView() }, { })

    /**
     * Uses the first NavHostFragment and remembers its controller, which is null without a host.
     * Returns the host's primary navigation fragment, or else its first child.
     */
    fun findNavHostChild(fragmentManager: FragmentManager): Fragment? {
        val host = fragmentManager.fragments.firstOrNull { it is NavHostFragment } as NavHostFragment?
        navController = host?.let { WeakReference(it.navController) }
        return host?.childFragmentManager?.primaryNavigationFragment ?: host?.childFragmentManager?.fragments?.firstOrNull()
    }

    /** True while an option is open above the options list. */
    fun isOptionsFragmentShown(fragmentManager: FragmentManager): Boolean {
        findNavHostChild(fragmentManager)
        // The call above refreshes navController; a previous back stack entry means something is
        // open above the first destination.
        return navController?.get()?.previousBackStackEntry != null
    }

    fun popOption() {
        navController?.get()?.popBackStack()
    }

    /**
     * Only these four values are kept; the rest reloads once orderId is set again.
     */
    override fun createSavedState(): Bundle = super.createSavedState().apply {
        putString(KEY_ORDER_ID, orderId)
        putString(KEY_TICKET, ticketKey)
        putString(KEY_OPTION, currentOption)
        putString(KEY_REDIRECT, redirectKey)
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        ticketKey = savedInstanceState.getString(KEY_TICKET)
        currentOption = savedInstanceState.getString(KEY_OPTION)
        redirectKey = savedInstanceState.getString(KEY_REDIRECT)
        // Set last and through its setter, so restoring restarts the observation and the loads
        // unless this id is already set.
        savedInstanceState.getString(KEY_ORDER_ID)?.let { orderId = it }
    }

    companion object {
        private const val ROOT_TYPIFICATION = "ROOT"
        private const val TYPE_FATHER = "father"
        private const val SUPPORT_CHAT = "support_storekeeper"
        private const val CHAT_HISTORY = "RT_CHAT_HISTORY"
        private const val TYPE_CUSTOMER_NOT_RESPOND = "RT_CUSTOMER_NOT_RESPOND"
        private const val TYPE_CUSTOMER_NOT_COME_OUT = "RT_CUSTOMER_NOT_COME_OUT"
        private const val LEFT_IN_RECEPTION = "RT_ORDER_LEFT_IN_RECEPTION"
        private const val TYPE_ORDER_CHARGES = "RT_ORDER_CHARGES"
        private const val KEY_ORDER_ID = "live_support_order_id"
        private const val KEY_TICKET = "live_support_ticket_key"
        private const val KEY_OPTION = "live_support_current_option"
        private const val KEY_REDIRECT = "live_support_redirect_key"
    }
}
