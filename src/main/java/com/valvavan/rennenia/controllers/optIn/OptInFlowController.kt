/*
 * Fetches a courier's preference orders, caches them, and turns them into two expandable option
 * lists for an opt-in dialog: fixed default options and toggleable additional ones. Building the
 * lists through buildModelList or buildOptInDialog resets the shared selection state (allItems,
 * selectedItems, initialSelectedItems). The lists' action callbacks then update allItems and
 * selectedItems as the user toggles options. getOptInResultType compares the current selection
 * count with the count recorded at build time. The cached orders are filled by
 * getPreferenceOrders2 or setPreferenceOrders, and hasPreferenceOrders reads that cache.
 * optInType, set from outside, picks the dialog's title, message, icon and button text.
 */
package com.valvavan.rennenia.controllers.optIn

import com.valvavan.components.ui.optInFlow.models.ModelUIExpandedList
import com.valvavan.components.ui.optInFlow.models.ModelUIExpandedListDialog
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.api.bundles.OrderApi
import com.valvavan.rennenia.network.models.preferencesOrder.PreferenceOrderModel
import com.valvavan.rennenia.network.models.preferencesOrder.PreferenceOrderModelRequest
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.storekeeper.R
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import unnamed.ExperimentProvider
import unnamed.OptInFlowExperiment
import unnamed.OptionsInfo
import unnamed.ResourceProvider
import io.reactivex.Single
import unnamed.booleanOrFalse
import unnamed.booleanOrTrue
import unnamed.doubleOrZero
import unnamed.intOrZero
import unnamed.OrderStatus.isCourierStore
import unnamed.OrderStatus.isExpressStore
import unnamed.OrderStatus.isMarketStore
import unnamed.OrderStatus.isRestaurantStore
import unnamed.OrderStatus.isUltraservicioStore

class OptInFlowController(
    private val resourceProvider: ResourceProvider,
    private val split: ExperimentProvider,
    private val profileManager: ProfileManager,
    private val orderApi: OrderApi
) {

    /**
     * The experiment is read only on first access and the result is kept for the controller's
     * lifetime, so later changes to the experiment are not picked up.
     */
    private val optInEnabled = lazy {
        val splitResponse = split.getExperiment("opt_in_enabled", OptInFlowExperiment::class.java)
        splitResponse?.isEnabled.booleanOrFalse()
    }

    private var selectedItems: List<OptionsInfo> = emptyList()

    private var allItems: List<OptionsInfo> = emptyList()

    /**
     * This is the selection recorded when the lists were last built, and getOptInResultType uses
     * it as its baseline.
     */
    private var initialSelectedItems: List<OptionsInfo> = emptyList()

    /**
     * While this stays empty, the text getters fall back to the "not selections" copy and
     * getIconRes returns ic_engineering.
     */
    private var optInType: String = ""

    private val disposables = CompositeDisposable()

    fun getAllItems(): List<OptionsInfo> = allItems

    fun getSelectedItems(): List<OptionsInfo> = selectedItems

    private fun setInitialSelectedItems(initialItems: List<OptionsInfo>) {
        initialSelectedItems = initialItems
    }

    private fun setAllItems(items: List<OptionsInfo>) {
        allItems = items
    }

    private fun setSelectedItems(selected: List<OptionsInfo>) {
        selectedItems = selected
    }

    // Builds the expanded lists for default and additional items and resets the selection state
    private fun buildExpandedLists(
        allStoresItems: ArrayList<OptionsInfo>,
        defaultStoresItems: ArrayList<OptionsInfo>
    ): ArrayList<ModelUIExpandedList> {
        val expandedLists = ArrayList<ModelUIExpandedList>()

        // Only the items passed as allStoresItems are tracked here, which are the additional
        // options from buildModelList; default options never enter allItems or selectedItems.
        setAllItems(allStoresItems)
        // The initial and current selections start equal, so a freshly built list reports
        // TYPE_NO_SELECTED until the user toggles something.
        setInitialSelectedItems(allStoresItems.filter { it.isSelected})
        setSelectedItems(allStoresItems.filter { it.isSelected})

        // Each section is added only when it has items, so the result can hold zero, one or two
        // lists.
        if(defaultStoresItems.isNotEmpty()) {
            expandedLists.add(
                ModelUIExpandedList(
                    title = resourceProvider.getString(R.string.title_type_order_default),
                    subTitle = resourceProvider.getQuantityStringWithArgs(R.plurals.number_type_orders, defaultStoresItems.size, defaultStoresItems.size),
                    options = defaultStoresItems,
                    action = { } // Default items do not update the selection
                )
            )
        }

        if(allStoresItems.isNotEmpty()) {
            expandedLists.add(
                ModelUIExpandedList(
                    title = resourceProvider.getString(R.string.title_type_order_aditional),
                    subTitle = resourceProvider.getQuantityStringWithArgs(R.plurals.number_type_orders, allStoresItems.size, allStoresItems.size),
                    options = allStoresItems,
                    action = { updatedList ->
                        setAllItems(updatedList)  // Update allItems with the new state
                        val selected = updatedList.filter { it.isSelected }  // Filter selected items from updated list
                        setSelectedItems(selected)  // Update the selectedItems
                    }
                )
            )
        }

        return expandedLists
    }

    /**
     * Without a profile the request is sent with city 0 and level "rookie".
     */
    private fun getCityAddressId(): Int = getProfile()?.cityAddressId ?: 0
    private fun getCourierLevelName(): String = getProfile()?.level?.levelName ?: "rookie"

    private fun formatEarnings(earnings: Double): String {
        // Non-positive earnings give an empty string. For example, 0.0 gives "" and 12.5 passes
        // "12.5" into the earnings_opt_in template.
        return if (earnings > 0) resourceProvider.getStringWithArgs(R.string.earnings_opt_in, earnings.toString()) else ""
    }

    private fun getProfile(): ProfileResponse? = profileManager.profile

    private fun isOptInEnabled(): Boolean = optInEnabled.value

    private fun getIconResId(icon: String): Int {
        // The checks run in order and the first match wins. An icon that matches none of them,
        // including an empty one, gets the supermarket icon.
        return when {
            isRestaurantStore(icon) -> R.drawable.icon_circle_restaurant
            isMarketStore(icon) -> R.drawable.icon_circle_super_market
            isUltraservicioStore(icon) -> R.drawable.icon_circle_valvavan_cash
            isCourierStore(icon) -> R.drawable.icon_circle_valvavan_favor
            isExpressStore(icon) -> R.drawable.icon_circle_cargo
            else -> R.drawable.icon_circle_super_market
        }
    }


    /**
     * Check if user has preference orders
     */
    fun hasPreferenceOrders(): Boolean {
        // The cache stays empty until getPreferenceOrders2 succeeds or setPreferenceOrders is
        // called, so calling this earlier returns false.
        return isOptInEnabled() && preferenceOrders.isNotEmpty()
    }

    /**
     * Building the options calls buildModelList, which resets the selection baseline. The dialog's
     * own action updates the state the same way the additional list's action does.
     */
    fun buildOptInDialog(data: List<PreferenceOrderModel>, action: () -> Unit, actionClose: () -> Unit) =
        ModelUIExpandedListDialog(
            title = resourceProvider.getString(R.string.copy_title_dialog_options_order),
            subTitle = resourceProvider.getString(R.string.copy_message_dialog_options_order),
            textButton = resourceProvider.getString(R.string.button_confirm),
            options = buildModelList(data),
            action = { updatedList ->
                setAllItems(updatedList)
                val newSelected = updatedList.filter { it.isSelected }
                setSelectedItems(newSelected)
            },
            actionButton = { action() },
            actionCloseButton = { actionClose() }
        )

    fun getPrimaryButtonText() = when {
        // Any non-empty opt-in type shows the return label, not just the two types handled below.
        getOptInType().isNotEmpty() -> resourceProvider.getString(R.string.copy_dialog_return)
        else -> resourceProvider.getString(R.string.button_cancel_opt)
    }

    fun getIconRes() = when (getOptInType()) {
        "extra_earnings_otp", "new_options_orders_otp" -> R.drawable.ic_update_profile
        else -> R.drawable.ic_engineering
    }

    fun getMessageText() = when (getOptInType()) {
        "extra_earnings_otp" -> resourceProvider.getString(R.string.copy_message_dialog_extra_earnings)
        "new_options_orders_otp" -> resourceProvider.getString(R.string.copy_message_dialog_new_options)
        else -> resourceProvider.getString(R.string.copy_message_dialog_not_selections)
    }

    fun getTitleText() = when (getOptInType()) {
        "extra_earnings_otp" -> resourceProvider.getString(R.string.copy_title_dialog_extra_earnings)
        "new_options_orders_otp" -> resourceProvider.getString(R.string.copy_title_dialog_new_options)
        else -> resourceProvider.getString(R.string.copy_title_dialog_not_selections)
    }

    /**
     * Only counts are compared. For example, with 3 items selected at build time, 2 gives
     * TYPE_LOSS_EARNINGS and 4 gives TYPE_CONFIRM. Swapping one item for another keeps 3 and gives
     * TYPE_NO_SELECTED.
     */
    fun getOptInResultType() = when {
        selectedItems.size < initialSelectedItems.size -> "TYPE_LOSS_EARNINGS"
        selectedItems.size > initialSelectedItems.size -> "TYPE_CONFIRM"
        selectedItems.size == initialSelectedItems.size -> "TYPE_NO_SELECTED"
        else -> ""
    }

    fun buildModelList(preferenceOrderModel: List<PreferenceOrderModel>): ArrayList<ModelUIExpandedList> {
        val defaultOptions = ArrayList<OptionsInfo>()
        val additionalOptions = ArrayList<OptionsInfo>()

        preferenceOrderModel.forEach { preference ->
            val textCard = if (preference.dispersionCardRequired.booleanOrFalse())  resourceProvider.getString(R.string.is_need_card) else ""

            // Only an explicit false counts as default. A null optional value fails this check, so
            // that preference becomes an additional option.
            if (preference.optional == false) {
                defaultOptions.add(
                    OptionsInfo(
                        id = preference.idPreference.intOrZero(),
                        name = preference.title.orEmpty(),
                        earnings = formatEarnings(preference.extraEarnings.doubleOrZero()),
                        message = preference.body.orEmpty(),
                        textCard = textCard,
                        storeType = preference.storeType.orEmpty(),
                        titleDisable = resourceProvider.getString(R.string.orders_disabled),
                        icon = getIconResId(preference.icon ?: ""),
                        default = true,
                        isSelected = preference.active.booleanOrTrue()
                    )
                )
            } else {
                // Only additional options set enabled from preference.state. Default options leave
                // enabled at the OptionsInfo default.
                additionalOptions.add(
                    OptionsInfo(
                        id = preference.idPreference.intOrZero(),
                        name = preference.title.orEmpty(),
                        earnings = formatEarnings(preference.extraEarnings.doubleOrZero()),
                        message = preference.body.orEmpty(),
                        textCard = textCard,
                        storeType = preference.storeType.orEmpty(),
                        titleDisable = resourceProvider.getString(R.string.orders_disabled),
                        icon = getIconResId(preference.icon ?: ""),
                        default = false,
                        enabled = preference.state.booleanOrFalse(),
                        isSelected = preference.active.booleanOrTrue()
                    )
                )
            }
        }

        // The additional options go in as allStoresItems and the defaults go in second, so only
        // the additional options drive the selection state.
        return buildExpandedLists(additionalOptions, defaultOptions)
    }

    /**
     * This only forwards the request. No local state changes, so the cached orders and the
     * selection stay as they were.
     */
    fun submitPreferences(listModel: List<PreferenceOrderModelRequest>): Completable = orderApi.updatePreferences(listModel)

    fun getPreferenceOrders2(): Single<List<PreferenceOrderModel>> =
        orderApi.getPreferenceOrders(getCityAddressId(), getCourierLevelName(), profileManager.getTransportationCode())
            .onErrorReturnItem(emptyList()) // Return empty list on error
            .doOnSuccess { orders -> setPreferenceOrders(orders) } // Update preferenceOrders when fetched



    /**
     * This cache is the data that hasPreferenceOrders and getPreferenceOrders read. It is replaced
     * whole on each update and never merged.
     */
    private var preferenceOrders: List<PreferenceOrderModel> = emptyList()

    /**
     * Get cached preference orders
     */
    fun getPreferenceOrders(): List<PreferenceOrderModel> = preferenceOrders

    fun setPreferenceOrders(orders: List<PreferenceOrderModel>) {
        preferenceOrders = orders
    }

    fun setOptInType(type: String) {
        this.optInType = type
    }

    fun getOptInType(): String = optInType

}
