/*
 * A WebView that signs course claims into a JWT, loads it, and watches navigation for a success
 * marker naming that course, reporting page start, page finish and results to one listener. The
 * init block applies settings and installs the client. loadCourse stores the claims that
 * handleSuccessUrl reads later, so success is only detected after a course has been loaded. Every
 * load through this class's loadUrl is routed through a string resource, while
 * hideAndLoadBlankPage calls the base loader directly.
 */
package com.valvavan.nivelatwebview.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.DebugLog
import unnamed.JwtSigner
import unnamed.LearnerTokenClaims
import unnamed.StringResourceConstants
import unnamed.extractFirstGroup

class NivelatWebView(
    context: Context,
    attributeSet: AttributeSet
) : WebView(context, attributeSet) {

    /**
     * Key passed to JwtSigner.sign in loadCourse.
     */
    private val template: String = "YOUR_NIVELAT_APP_KEY"
    /**
     * A URL counts as success when it contains "successful=<course id>".
     */
    private val successKey: String = "successful"
    /**
     * Loaded by hideAndLoadBlankPage, and recognised in onPageStarted so the view stays hidden.
     */
    private var blankPageUrl = "about:blank"

    private var listener: NiveLatListener? = null
    /**
     * Set by loadCourse; while it is null, handleSuccessUrl always returns false.
     */
    private var courseInfo: LearnerTokenClaims? = null

    init {
        adConfiguracionesIniciales()
        ponerWebViewChromeClient()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun adConfiguracionesIniciales() {
        this.let { myWebView ->
            val webSettings = myWebView.settings
            webSettings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                // File and content access are on, but pages loaded from file URLs cannot reach
                // other files or other origins.
                allowFileAccess = true
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
                allowContentAccess = true
                // mixedContentMode only exists from Lollipop on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }
        }
    }

    private fun createWebViewClient(): WebViewClient =
        object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                listener?.onPageFinished2(url)

            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                DebugLog.logVerbose(
                    NivelatWebView::class.java.name,
                    url
                )

                // The blank page is not reported to the listener, and the view is hidden in case
                // it was made visible again.
                if (url == blankPageUrl) {
                    view.visibility = GONE
                } else {
                    listener?.onPageStarted2(url)
                }


            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {

                // Returning true keeps the WebView from loading the success URL itself.
                if (handleSuccessUrl(url)) {
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)

            }
        }

    // Matches "\\?<id>:<result>:" and captures the result part.
    private fun buildResultPattern(id: String): String {
        // For id "42" the regex text is \\?42:([^:]*):, so in "...42:done:" the group captures
        // "done".
        return "\\\\?$id:([^:]*):"
    }

    private fun ponerWebViewChromeClient() {

        webViewClient = createWebViewClient()

    }

    fun hideAndLoadBlankPage() {
        this.visibility = GONE
        super.loadUrl(blankPageUrl)
    }

    fun loadCourse(courseInfo: LearnerTokenClaims) {
        this.courseInfo = courseInfo
        val jwt = JwtSigner().sign(template, courseInfo)
        loadUrl(jwt)
    }

    /**
     * Example: with course "42" and the URL "...?successful=42&r=42:done:", the contains check
     * passes. The pattern is built for "42", and the listener receives ("42", whatever
     * extractFirstGroup yields), most likely "done".
     */
    fun handleSuccessUrl(urlLoaded: String): Boolean {
        val course = courseInfo

        if (course != null && urlLoaded.contains("$successKey=${course.course}")) {

            val resultPattern = buildResultPattern(course.course)
            val result = extractFirstGroup(urlLoaded, resultPattern)

            listener?.onSuccess(course.course, result)

            return true
        }
        return false
    }

    /**
     * The base WebView is given the errorMessageId string formatted with the url, not the url
     * itself; this also covers the JWT from loadCourse.
     */
    override fun loadUrl(url: String?) {

        val errorMessage = context.getString(StringResourceConstants.errorMessageId, url)

        super.loadUrl(errorMessage)
    }

    /**
     * Only one listener is held; setting a new one replaces the previous one.
     */
    fun setOnNiveLatListener(listener: NiveLatListener) {
        this.listener = listener
    }

    interface NiveLatListener {

        fun onPageStarted2(url: String)

        fun onPageFinished2(url: String)

        fun onSuccess(
            id: String,
            att: String
        )
    }

}
