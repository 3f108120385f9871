/*
 * Loads a help center article for display and files a non-live support ticket about it.
 * loadArticle fetches the article by id through the repository. publishArticle maps the response
 * into a SupportArticleModel, with appendAuthParams adding the stored access token and the device
 * language to the URL, and posts it to the state that getArticle exposes. createTicket builds a
 * ticket body from the article and the current profile, sends it and posts true to ticketCreated
 * on success. Failures in either request go to showServiceError, and each subscription is kept in
 * disposables.
 */
package com.valvavan.rennenia.viewModels.support.nolive

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.network.models.helpCenter.CommentModel
import com.valvavan.rennenia.network.models.helpCenter.NonLiveTicketBody
import com.valvavan.rennenia.network.models.helpCenter.RequesterModel
import com.valvavan.rennenia.network.models.helpCenter.SupportArticle
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import java.util.Locale
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.ChatRepository
import unnamed.MutableLiveState
import unnamed.NotifyNewOrderUseCase
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys

class NoLiveSupportArticleViewModel(
    private val helpCenterApi: ChatRepository,
    private val profileManager: BaseProfileManager,
    private val prefsManager: PrefsManager,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase,
    valvavanAnalyticsManager: ValvavanAnalyticsManager
) : AnalyticsViewModel(notifyNewOrdersUseCase, valvavanAnalyticsManager) {
    /**
     * Holds the ticket text the user enters; createTicket takes its description as a parameter and
     * does not read this state.
     */
    private val _ticketDescription: MutableLiveState<String> = MutableLiveState()
    private val _ticketCreated: MutableLiveState<Boolean> = MutableLiveState()
    private val _article: MutableLiveState<SupportArticleModel> = MutableLiveState()

    fun getArticle(): LiveData<SupportArticleModel> = _article

    val ticketCreated: LiveData<Boolean>
        get() = _ticketCreated

    fun setTicketDescription(ticketDescription: String?) {
        // A null description is stored as an empty string.
        _ticketDescription.post(ticketDescription ?: "")
    }

    fun createTicket(article: SupportArticleModel, ticketDescription: String) {
        val userId = profileManager.id
        val userProfile = profileManager.profile
        // With no profile, email and name fall back to empty strings rather than failing; the
        // profile is read once for each field.
        val userEmail = userProfile?.email ?: ""
        val userProfile2 = profileManager.profile
        val userName = userProfile2?.name ?: ""
        val requesterModel = RequesterModel(userEmail, userName)
        val comment = CommentModel(ticketDescription, emptyList())
        // The article title becomes the subject and its labels become the tags, while custom
        // fields and comment attachments are sent empty; the profile id is converted with toLong
        // for skId.
        val nonLiveTicketBody = NonLiveTicketBody(
            articleId = article.id,
            comment = comment,
            customFields = emptyList(),
            subject = article.title,
            tags = article.labelNames,
            skId = userId.toLong(),
            requester = requesterModel
        )
        // Only the success path posts, so this method sets ticketCreated to true and never to
        // false.
        disposables.add(
            applyLoadingToCompletable(helpCenterApi.createTicket(nonLiveTicketBody))
                .subscribe(
                    { _ticketCreated.post(true) },
                    { error -> showServiceError(error) }
                )
        )
    }

    val ticketDescription: MutableLiveState<String>
        get() = _ticketDescription

    /**
     * Only the id of the given model is used; title, body and URL are replaced by what the server
     * returns.
     */
    fun loadArticle(article: SupportArticleModel) {
        disposables.add(
            applyLoadingToSingle(helpCenterApi.getArticle(article.id))
                .subscribe(
                    { result -> publishArticle(result) },
                    { error -> showServiceError(error) }
                )
        )
    }

    private fun publishArticle(article: SupportArticle) {
        // An article without a body is shown with empty content.
        val content = article.body ?: ""
        val articleModel = SupportArticleModel(
            article.articleId,
            appendAuthParams(article.url),
            article.title,
            content,
            article.labelNames
        )
        
        _article.post(articleModel)
    }

    // Adds the session token and the device language to valid article URLs
    private fun appendAuthParams(url: String): String {
        var modifiedUrl = url
        // Empty or invalid URLs are returned unchanged, without a token.
        if (url.isNotEmpty() && URLUtil.isValidUrl(url)) {
            val token = prefsManager.getString(UserPreferenceKeys.accessTokenKey)
            val language = Locale.getDefault().language
            // The separator depends on an existing query: a URL without '?' gets
            // "?token=…&language=…", and one that already has '?' gets "&token=…&language=…".
            modifiedUrl = "$url${if (url.contains('?')) "&" else "?"}token=$token&language=$language"
        }
        return modifiedUrl
    }
}
