/*
 * Builds the row list for the no-live support screen. It first loads the user's created tickets
 * and adds a "my requests" row if there are any. It then picks one of three menu sources from the
 * manager's state and appends category or section rows. restoreState is the entry point: it
 * restores or resets the manager before the ticket load starts, because the menu branch is chosen
 * from that manager's state. A single mutable list is passed down this chain and published to
 * items after the ticket step and again when the menu arrives. The exception is when exactly one
 * section comes back and no ticket row exists: then that section is opened and the screen
 * finishes.
 */
package com.valvavan.rennenia.viewModels.support.nolive

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.IconCategoryModel
import com.valvavan.rennenia.managers.NoLiveSupportManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.helpCenter.SupportMenuResponse
import com.valvavan.rennenia.network.models.helpCenter.SupportSection
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.ui.genericModel.SupportSectionModel
import com.valvavan.storekeeper.R
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import io.reactivex.Single
import unnamed.ChatRepository
import io.reactivex.disposables.Disposable
import unnamed.ItemBoundListener
import unnamed.MutableLiveValue
import unnamed.NotifyNewOrderUseCase
import unnamed.PrefsManager
import unnamed.ResourceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.logEvent

class NoLiveSupportViewModel(
    prefsManager: PrefsManager,
    private val resourceProvider: ResourceProvider,
    private val helpCenterApi: ChatRepository,
    private val noLiveSupportManager: NoLiveSupportManager,
    private val profileManager: ProfileManager,
    private val valvavanAnalyticsManager: ValvavanAnalyticsManager,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrdersUseCase, valvavanAnalyticsManager), ItemBoundListener {

    /**
     * Published rows. addMyRequestsItem, addCategories and addSectionItems write them, and
     * getItems exposes them read-only.
     */
    private val items = MutableLiveValue<List<GenericItem<*>>>()

    /**
     * Loading is switched on here and cleared later, either by addCategories or by hideLoading in
     * subscribeToObservable.
     */
    private fun refreshTickets() {
        loadingState.setValue(true)
        loadTicketsByService()
    }


    /**
     * The first check that holds wins. isNoFilter is tested before hasHomeScreen, and the general
     * category menu is the fallback.
     */
    private fun loadMenu(requests: MutableList<GenericItem<*>>) {
        when {
            noLiveSupportManager.isNoFilter() -> loadStorekeeperRequests(requests)
            noLiveSupportManager.hasHomeScreen() -> loadStorekeeperMenu(requests)
            else -> loadGeneralMenu(requests)
        }
    }

    /**
     * Categories go through applyLoadingToSingle. Success appends rows in addCategories, and
     * failure goes to showServiceError.
     */
    private fun loadGeneralMenu(requests: MutableList<GenericItem<*>>) {
        disposables.add(
            applyLoadingToSingle(helpCenterApi.getCategories())
                .subscribe({ categories -> addCategories(categories.categories, requests) }, { showServiceError(it) })
        )
    }

    private fun loadStorekeeperRequests(requests: MutableList<GenericItem<*>>) {
        val (filterId, homeScreen) =
            Pair(noLiveSupportManager.filterIdSubject.value, noLiveSupportManager.homeScreen)
        // If either the filter id or the home screen is null, no request is made. The list then
        // stays as it was published after the ticket step.
        if (filterId != null && homeScreen != null) {
            disposables.add(
                subscribeToObservable(
                    helpCenterApi.getServiceSections(
                        serviceId = filterId,
                        serviceSlug = "storekeeper",
                        option = homeScreen,
                        debtReason = noLiveSupportManager.debtReason,
                        orderId = noLiveSupportManager.getOrderId()
                    ),
                    requests
                )
            )
        }
    }

    private fun loadStorekeeperMenu(requests: MutableList<GenericItem<*>>) {
        // With no home screen set, nothing is requested and the ticket-step list remains.
        noLiveSupportManager.homeScreen?.let { homeScreen ->
            disposables.add(
                subscribeToObservable(
                    helpCenterApi.getHomeSections("storekeeper", homeScreen),
                    requests
                )
            )
        }
    }

    /**
     * This is the first network step. Its success feeds handleTickets, which in turn starts the
     * menu load.
     */
    private fun loadTicketsByService() {
        disposables.add(
            noLiveSupportManager.getCreatedTickets2()
                .subscribe({ handleTickets(it) }, { showServiceError(it) })
        )
    }

    /**
     * Each category becomes a view type 6 row. A category with id "-1" is followed by a type 7
     * header row. For ids ["-1", "a"] the rows are: category -1 (type 6), header (type 7),
     * category a (type 6).
     */
    private fun addCategories(items: List<SupportMenuResponse>, requests: MutableList<GenericItem<*>>) {
        items.forEach {
            requests.add(GenericItemAbstract(it, 6))
            if (it.id == "-1")
                requests.add(
                    GenericItemAbstract(
                        resourceProvider.getString(R.string.help_center_category),
                        7
                    )
                )
        }
        // The qualifier is needed because the parameter items shadows the field.
        this@NoLiveSupportViewModel.items.postValue(requests)
        loadingState.postValue(false)
    }

    private fun handleSections(
        sections: List<SupportSectionModel>,
        requests: MutableList<GenericItem<*>>
    ) {
        // The size is checked before the empty-article filter in addSectionItems, so a lone
        // section opens even if it has no articles. When the "my requests" row is already present,
        // one section is listed instead of opened.
        if (sections.size == 1 && requests.isEmpty()) {
            openSection(sections.first())
        } else {
            addSectionItems(sections, requests)
        }
    }

    private fun subscribeToObservable(
        source: Single<List<SupportSection>>,
        requests: MutableList<GenericItem<*>>
    ): Disposable {
        // Loading is shown on subscribe and hidden on both success and error. Results are observed
        // on the main thread, where handleSections goes on to call setValue.
        return source
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleSections(it.map { section -> SupportSectionModel(section) }, requests) },
                { showServiceError(it) }
            )
    }

    /**
     * A new list is created on every ticket load, so a refresh rebuilds the rows from empty.
     */
    private fun handleTickets(tickets: List<RequestSupport>) {
        val genericItems = ArrayList<GenericItem<*>>()
        addMyRequestsItem(tickets, genericItems)
        loadMenu(genericItems)
    }

    private fun addMyRequestsItem(
        tickets: List<RequestSupport>,
        genericItems: ArrayList<GenericItem<*>>
    ) {
        // The type 5 "my requests" row is added only for at least one ticket. The list is posted
        // either way, so rows appear before the menu returns.
        if (tickets.isNotEmpty()) {
            genericItems.add(
                GenericItemAbstract(
                    IconCategoryModel(
                        resourceProvider.getString(R.string.no_live_support_my_requests),
                        R.drawable.ic_no_live_chat,
                        R.drawable.ic_arrow_black,
                        R.color.white
                    ),
                    5
                )
            )
        }
        items.postValue(genericItems)
    }

    private fun addSectionItems(
        sections: List<SupportSectionModel>,
        requests: MutableList<GenericItem<*>>
    ) {
        // The type 1001 header always comes before the section rows, after any rows already in the
        // list.
        requests.add(
            GenericItemAbstract(
                resourceProvider.getString(R.string.help_center_category),
                1001
            )
        )
        // Sections without articles are dropped, so the header can appear with nothing under it.
        val filteredSections = sections.filter { it.articles.isNotEmpty() }
        filteredSections.forEach { section -> requests.add(createSectionItem(section)) }
        items.setValue(requests)
    }

    private fun createSectionItem(section: SupportSectionModel): GenericItemAbstract {
        // More than one article uses view type 1. Exactly one article uses view type 2.
        val viewType = if (section.articles.size > 1)
            1
        else
            2

        return GenericItemAbstract(section, viewType)
    }

    private fun openSection(section: SupportSectionModel) {
        // If the manager builds no start model, the screen still finishes without opening
        // anything.
        noLiveSupportManager.buildSectionStart(section)?.let { startActivityState.setValue(it) }

        finish()
    }

    fun trackHelpCenterView() {
        // The event is logged only for users who are not activated.
        if (!profileManager.isUserActivated()) {
            valvavanAnalyticsManager.logEvent("RT_VIEW_HELP_CENTER")
        }
    }

    /**
     * A null bundle resets the manager and a saved one restores it. Either way the tickets, and
     * then the menu, are reloaded.
     */
    fun restoreState(restoredState: Bundle?) {
        restoredState?.run {
            noLiveSupportManager.restoreState(this)
        } ?: noLiveSupportManager.reset()
        refreshTickets()
    }

    fun getItems(): LiveData<List<GenericItem<*>>> = items

    /**
     * Each bound row asks the manager for a start model, and one is emitted only when the manager
     * returns a non-null result.
     */
    override fun onItemBound(genericItemView: GenericItemView<*>, position: Int) {
        noLiveSupportManager.buildStartModel(genericItemView, position)?.let {
            startActivityState.setValue(it)
        }
    }
}
