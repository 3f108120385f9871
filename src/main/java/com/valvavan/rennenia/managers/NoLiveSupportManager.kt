/*
 * Keeps the state of the non-live help-center flow, filled from a Bundle, and turns list items
 * into activity start models. The filter id lives in a BehaviorSubject that restoreState and reset
 * write. getCreatedTickets2 reads its latest value through isAcceptable to narrow fetched tickets
 * by id, then copies the result into supportRequests. buildStartModel dispatches on view type to
 * builders that wrap an article, or a list of articles or sections, in a StartActivityModel for
 * the matching activity.
 */
package com.valvavan.rennenia.managers

import android.os.Bundle
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.helpCenter.AttachmentResponse
import com.valvavan.rennenia.network.models.helpCenter.MessagesSupport
import com.valvavan.rennenia.network.models.helpCenter.NonLiveTicketBody
import com.valvavan.rennenia.network.models.helpCenter.RequestSupportDoc
import com.valvavan.rennenia.network.models.helpCenter.SupportMenuResponse
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveListActivity
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportArticleActivity
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportRequestsActivity
import com.valvavan.rennenia.ui.genericModel.RequestMessage
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.valvavan.rennenia.ui.genericModel.SupportSectionModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.BrazeConfigProvider
import unnamed.ChatRepository
import unnamed.DateTimeUtils
import unnamed.ResourceProvider
import unnamed.StateLiveData
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject

class NoLiveSupportManager(
    resourceProvider: ResourceProvider,
    private val helpCenterApi: ChatRepository,
    private val environmentResolver: BrazeConfigProvider
) {
    /**
     * A BehaviorSubject keeps its latest value, so isAcceptable can read it synchronously with
     * getValue. Before the first restoreState or reset it holds nothing, getValue returns null,
     * and isNoFilter is false.
     */
    val filterIdSubject: BehaviorSubject<String> = BehaviorSubject.create()

    var isBundle: Boolean = false
        private set
    var homeScreen: String? = null
        private set
    var supportRequests = mutableListOf<RequestSupport>()
        private set

    /**
     * Only overwritten when the bundle carries DEBT_REASON, and reset leaves it as it is, so a
     * value survives both.
     */
    var debtReason: String? = null
        private set

    private val orderId = StateLiveData<String>()
    private val descriptionSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private var origin: String? = null
    private var newSupportEnabled: Boolean = false

    fun orderIdSource(): StateLiveData<String> = orderId

    fun getOrderId(): String? = orderId.currentValue()

    fun supportOrigin(): String? = origin

    // Set by the ticket-created screen (SupportIntents.ticketCreated passes IS_NEW_SUPPORT).
    fun isNewSupportEnabled(): Boolean = newSupportEnabled

    // The confirmation dialog is only shown in the new support flow.
    fun shouldSkipConfirmation(): Boolean = !newSupportEnabled

    fun observeDescription(): Observable<String> = descriptionSubject.hide()

    fun newSupportFieldId(): String = environmentResolver.quaternaryFieldId

    fun legacySupportFieldId(): String = environmentResolver.senaryFieldId

    // The description goes in the field of the support flow in use.
    fun descriptionFieldId(): String = if (newSupportEnabled) newSupportFieldId() else legacySupportFieldId()

    /**
     * A missing ITEM_ID becomes "" through setFilterId, and a missing HOME_SCREEN or ORIGIN
     * becomes null. ORDER_ID and DESCRIPTION are pushed only when present, so earlier values stay
     * otherwise.
     */
    fun restoreState(bundle: Bundle) {
        setFilterId(bundle.getString("ITEM_ID"))
        homeScreen = bundle.getString("HOME_SCREEN")
        isBundle = bundle.getBoolean("IS_BUNDLE")

        val reason = bundle.getString("DEBT_REASON")
        if (reason != null) {
            debtReason = reason
        }

        bundle.getString("ORDER_ID")?.let { orderId.update(it) }
        bundle.getString("DESCRIPTION")?.let { descriptionSubject.onNext(it) }
        origin = bundle.getString("ORIGIN")
        newSupportEnabled = bundle.getBoolean("IS_NEW_SUPPORT")

        // A new list is assigned instead of clearing the old one, so code still holding the
        // previous list keeps its old contents.
        supportRequests = mutableListOf()
    }

    /**
     * Emits "" as the filter id. It does not touch debtReason, origin, orderId, the description or
     * newSupportEnabled.
     */
    fun reset() {
        setFilterId()
        homeScreen = null
        isBundle = false
        supportRequests = mutableListOf()
    }

    fun createTicket(nonLiveTicketBody: NonLiveTicketBody): Completable {
        return helpCenterApi.createTicket(nonLiveTicketBody)
    }

    fun observeFilterId(): Observable<String> {
        return filterIdSubject.hide()
    }

    fun uploadAttachment(
        part: MultipartBody.Part,
        description: RequestBody
    ): Single<List<AttachmentResponse>> {
        return helpCenterApi.uploadFile(part, description)
    }

    /**
     * Docs without a ticketId are dropped before conversion, and toRequestSupports filters again
     * by the current filter id. doOnSuccess refreshes supportRequests only on success, so an error
     * leaves the previous list in place.
     */
    fun getCreatedTickets2(): Single<List<RequestSupport>> {
        return helpCenterApi
            .fetchTickets()
            .map {
                it.docs.filter { doc ->
                    doc.ticketId != null
                }.toRequestSupports()
            }
            .doOnSuccess { updateSupportRequests(it) }
    }

    /**
     * Refills the current list in place, so anyone holding this list reference sees the new
     * contents.
     */
    private fun updateSupportRequests(requests: List<RequestSupport>) {
        supportRequests.clear()
        supportRequests.addAll(requests)
    }

    /**
     * 1 opens a section as a list of its articles. 2 opens an article, or the first article of a
     * section. 3, 4 and 5 open the requests screen with no extras. 6 opens a menu as a list of its
     * sections. Any other value gives null.
     */
    fun buildStartModel(genericItemView: GenericItemView<*>, viewType: Int): StartActivityModel? {
        return when (viewType) {
            1 -> buildSectionStart(genericItemView)

            2 -> buildArticleStart(genericItemView)

            3, 4, 5 -> StartActivityModel(
                NoLiveSupportRequestsActivity::class.java
            )

            6 -> buildMenuStart(genericItemView)
            else -> null
        }
    }

    private fun buildArticleStart(item: GenericItemView<*>): StartActivityModel? {
        val supportArticleModel = transformArticlesFromGenericItemView(item)
        if (supportArticleModel != null) {
            return StartActivityModel(
                NoLiveSupportArticleActivity::class.java,
                mapOf("article" to supportArticleModel)
            )
        }
        return null
    }

    private fun buildMenuStart(item: GenericItemView<*>): StartActivityModel {
        // The cast throws ClassCastException if the item data is not a SupportMenuResponse.
        val menuResponse = item.data as SupportMenuResponse
        val moduleTitle = menuResponse.name
        val sections = menuResponse.sections
        val supportSection = arrayListOf<SupportSectionModel>()
        sections.forEach {
            val section = SupportSectionModel(it)
            supportSection.add(section)
        }

        return buildListStart(
            moduleTitle,
            null,
            supportSection
        )
    }

    /**
     * For a section item this returns its first article, or null when the section has no articles.
     * buildArticleStart then returns null as well.
     */
    private fun transformArticlesFromGenericItemView(item: GenericItemView<*>): SupportArticleModel? {
        return when {
            item.data is SupportArticleModel -> item.data as SupportArticleModel
            item.data is SupportSectionModel -> getFirstArticle(item)
            else -> null
        }
    }

    private fun getFirstArticle(item: GenericItemView<*>): SupportArticleModel? {
        val section = item.data as SupportSectionModel
        return section.articles.firstOrNull()
    }

    private fun buildListStart(
        moduleTitle: String?,
        supportArticleModel: ArrayList<SupportArticleModel>?,
        supportSectionModel: ArrayList<SupportSectionModel>?
    ): StartActivityModel {
        // Every caller in this class passes exactly one non-null list. The map therefore holds
        // category_title plus either support_articles or support_sections.
        val map = mutableMapOf<String, Any?>("category_title" to moduleTitle)

        supportArticleModel?.let { map.put("support_articles", it) }
            ?: supportSectionModel?.let { map.put("support_sections", it) }

        return StartActivityModel(
            NoLiveListActivity::class.java,
            map
        )
    }

    private fun buildSectionStart(
        item: GenericItemView<*>
    ): StartActivityModel {
        val section = item.data as SupportSectionModel
        val sectionName = section.name
        val supportArticleModel = arrayListOf<SupportArticleModel>()
        section.articles.forEach {
            supportArticleModel.add(it)
        }

        return buildListStart(
            sectionName,
            supportArticleModel,
            null
        )
    }

    /**
     * Public overload for callers that already hold a SupportSectionModel. It builds the same
     * model as the private GenericItemView version.
     */
    fun buildSectionStart(
        section: SupportSectionModel
    ): StartActivityModel {
        val sectionName = section.name
        val supportArticleModel = arrayListOf<SupportArticleModel>()
        section.articles.forEach {
            supportArticleModel.add(it)
        }

        return buildListStart(
            sectionName,
            supportArticleModel,
            null
        )
    }

    /**
     * True only when both the filter id and the home screen are non-blank. In that case
     * isAcceptable keeps only tickets whose id contains the filter: with filter "42", id "1042" is
     * kept and "77" is dropped.
     */
    fun isNoFilter(): Boolean {
        return !filterIdSubject.getValue().isNullOrBlank() && !homeScreen.isNullOrBlank()
    }

    fun hasHomeScreen(): Boolean {
        return !homeScreen.isNullOrBlank()
    }

    /**
     * Both the default and a null argument emit "", so the subject holds a non-null string after
     * any call.
     */
    private fun setFilterId(filterId: String? = "") {
        filterIdSubject.onNext(filterId ?: "")
    }

    fun getEnvironmentHost(): String = environmentResolver.primaryFieldId
    fun getEnvironmentScheme(): String = environmentResolver.tertiaryFieldId
    fun getEnvironmentPath(): String = environmentResolver.quinaryFieldId

    /**
     * The timestamp is reformatted from "yyyy-MM-dd'T'HH:mm:ss" to "yyyy-MM-dd HH:mm". If the
     * conversion returns null, createdAt becomes "".
     */
    private fun List<RequestSupportDoc>.toRequestSupports(): List<RequestSupport> {
        return this
            .map {
                RequestSupport(
                    id = it.ticketId,
                    description = it.comment.body,
                    subject = it.subject,
                    status = it.status,
                    createdAt = DateTimeUtils.convertDateOptionalUtc(
                        it.timestamp,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "yyyy-MM-dd HH:mm",
                        true
                    ) ?: "",
                    orderId = it.orderId,
                    messages = transformMessages(it.messages)
                )
            }
            .filter { isAcceptable(it) }
    }

    private fun isAcceptable(requestSupport: RequestSupport): Boolean {
        return if (isNoFilter())
            // isNoFilter has already checked that the value is non-blank, so toString here works
            // on a real filter string.
            requestSupport.id?.contains(filterIdSubject.getValue().toString()) == true
        else true
    }

    /**
     * Copies the direction, text and sentAt of each message, keeping their order.
     */
    private fun transformMessages(messages: List<MessagesSupport>): List<RequestMessage> {
        val list = arrayListOf<RequestMessage>()
        messages.forEach {
            list.add(RequestMessage(it.direction, it.text, it.sentAt))
        }

        return list
    }

}
