package com.valvavan.rennenia.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import java.net.URISyntaxException

class ValvavanWebView(
    context: Context,
    attrs: AttributeSet,
) : WebView(context, attrs) {

    /**
     * Stays null until set. Page events are then dropped and file chooser requests are declined.
     */
    private var listener: Listener? = null

    private fun createChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                // Returning true commits to completing filePathCallback later, so the listener
                // takes over delivering a result or null.
                listener?.let {
                    it.onShowFileChooser(filePathCallback)
                    return true
                }
                return false
            }
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                listener?.onPageFinished(url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                listener?.onPageStarted(url)
            }

            // App deep links are opened as an external intent; intent:// URLs load their browser fallback.
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ): Boolean {
                // False means the WebView loads the URL itself. It becomes true only for the cases
                // handled below.
                var ignoreUrl = false
                // A null URL becomes empty, so no prefix matches and the load goes ahead
                // unchanged.
                val currentUrl = url ?: ""

                if (currentUrl.startsWith("exampleapp://storekeeper.example")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(currentUrl)
                    ContextCompat.startActivity(context, intent, null)
                    ignoreUrl = true
                } else if (currentUrl.startsWith("intent://")) {
                    try {
                        val intent = Intent.parseUri(
                            currentUrl,
                            Intent.URI_INTENT_SCHEME,
                        )
                        if (intent != null) {
                            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                            val fallbackScheme = Uri.parse(fallbackUrl ?: "").scheme
                            if (!fallbackUrl.isNullOrEmpty() &&
                                (fallbackScheme.equals("http", true) || fallbackScheme.equals("https", true))
                            ) {
                                view?.loadUrl(fallbackUrl)
                                ignoreUrl = true
                            }
                        }
                    } catch (e: URISyntaxException) {
                        ignoreUrl = true
                    }
                }
                return ignoreUrl
            }
        }
    }

    private fun attachClients() {
        webViewClient = createWebViewClient()
        webChromeClient = createChromeClient()
    }

    interface Listener {
        fun onPageStarted(url: String?)
        fun onPageFinished(url: String?)
        fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>)
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun setOnValvavanWebViewListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Enables JavaScript, DOM storage, file access and content access, and keeps universal access
     * from file URLs off. On API 21+ mixed HTTP/HTTPS content uses compatibility mode.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings() {
        settings.apply {
            javaScriptEnabled = true
            @Suppress("DEPRECATION")
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            allowFileAccess = true
            @Suppress("DEPRECATION")
            allowUniversalAccessFromFileURLs = false
            allowContentAccess = true

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
    }

    /**
     * Runs after the property initialisers, so the clients exist from construction while listener
     * is still null.
     */
    init {
        configureSettings()
        attachClients()
    }
}
