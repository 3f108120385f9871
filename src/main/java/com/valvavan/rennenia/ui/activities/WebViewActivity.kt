/*
 * Web screen that loads the URL from the "url_code" extra and shows a progress bar while pages
 * load. For file inputs it stores the web view's callback, launches a system content picker, and
 * answers the callback in onActivityResult. Back presses go to the web view first.
 */
package com.valvavan.rennenia.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import androidx.databinding.DataBindingUtil
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.views.ValvavanWebView
import com.valvavan.storekeeper.R
import unnamed.ActivityWebHelpBinding
import unnamed.onBackPressed

class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebHelpBinding
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val defaultUrl = "about:blank"

    //region FRAMEWORK
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_help)
        setupToolbarAndLoad()
    }

    private fun setupToolbarAndLoad() {
        setupActionBar(binding.layoutToolbar.toolbar, true)
        setupWebViewListener()
        loadUrl(getUrlFromIntent())
    }

    private fun getUrlFromIntent(): String {
        // Null extras, a missing key or a blank value such as "  " all load about:blank.
        return intent?.extras?.getString("url_code")?.takeIf { it.isNotBlank() } ?: defaultUrl
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    private fun setupWebViewListener() {
        binding.webView.setOnValvavanWebViewListener(object : ValvavanWebView.Listener {

            override fun onPageStarted(url: String?) {
                binding.progress.visibility = View.VISIBLE
            }

            override fun onPageFinished(url: String?) {
                binding.progress.visibility = View.GONE
            }

            override fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>) {
                // Kept so onActivityResult can answer the page's file request.
                this@WebViewActivity.filePathCallback = filePathCallback

                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "*/*"
                }
                // 1001 matches the check in onActivityResult.
                startActivityForResult(intent, 1001)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful pick that carries a URI is delivered to the stored callback as a
        // one-element array; any other outcome answers it with null. The callback is then cleared.
        if (requestCode == 1001) {
            val result = data?.data
            if (resultCode == RESULT_OK && result != null) {
                filePathCallback?.onReceiveValue(arrayOf(result))
            } else {
                filePathCallback?.onReceiveValue(null)
            }
            filePathCallback = null
        }
    }

    override fun onBackPressed() {
        // The activity's own back handling runs only when the web view's onBackPressed returns
        // false.
        if (!binding.webView.onBackPressed()) {
            super.onBackPressed()
        }
    }
    //endregion
}
