/*
 * Shows one help-center article in a web view and, depending on the article's labels, adds action
 * controls underneath it. onCreate gets the view model and hands it the parcelable article from
 * the intent; the view model's article LiveData then drives loadArticle, which either loads a URL
 * or builds an inline HTML page. For inline pages, ArticleWebViewListener builds the controls from
 * JSON parsed out of the article body when the page starts loading. Submitting input asks the view
 * model to create a ticket, and the ticketCreated event sends the user back to
 * NoLiveSupportActivity. Web view file-chooser requests are parked in fileCallback and answered in
 * onActivityResult.
 */
package com.valvavan.rennenia.ui.activities.support.nolive

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.valvavan.rennenia.ui.views.ValvavanWebView
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportArticleViewModel
import com.valvavan.storekeeper.R

import unnamed.parseFormToJson
import unnamed.DebugLog
import unnamed.NoLiveSupportArticleBinding
import unnamed.SupportIntents

class NoLiveSupportArticleActivity : BaseActivity() {

    private lateinit var viewModel: NoLiveSupportArticleViewModel
    /**
     * Pending chooser callback from the web view; set by ArticleWebViewListener and consumed and
     * cleared in onActivityResult, so each request is answered once.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Lazy, so the first access (binding.toolbar in onCreate) calls setContentView and inflates
     * the layout.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<NoLiveSupportArticleBinding>(
            this,
            R.layout.activity_no_live_support_article
        )
    }

    /**
     * Whitespace-only or empty input shows an error and sends nothing; otherwise the loading state
     * is shown and the view model gets both the article and the text.
     */
    private fun submitInput(model: SupportArticleModel, input: String) {
        if (input.isBlank()) {
            showError(
                binding.webView,
                getString(R.string.support_complete_fields_to_continue)
            )
        } else {
            showLoading(true)
            viewModel.createTicket(model, input)
        }
    }

    // The article's labels decide which action controls are shown below the content.
    private fun renderContentByType(model: SupportArticleModel) {
        val labels = model.labelNames
        if (labels.isNotEmpty()) {
            // The when takes the first match in this order, so an article labelled both OnlyButton
            // and CustomForm gets only the button; labels matching none add nothing.
            when {
                labels.contains("OnlyButton") -> renderOnlyButton(model)
                labels.contains("InputAndButton") -> renderInputAndButton(model)
                labels.contains("CustomForm") -> renderCustomForm(model)
            }
        }
    }

    private fun loadArticle(model: SupportArticleModel) {
        configureWebView()
        // Remote pages get a listener with renderOnLoad false, so no action controls are added for
        // them.
        if (model.url.isNotBlank() && URLUtil.isValidUrl(model.url)) {
            DebugLog.log("Valvavan-Support", model.url)
            binding.webView.loadUrl(model.url)
            setWebViewListener(model, false)
        } else {
            val contentHtml = String.format(
                "<HTML><HEAD><LINK href='%s' type='text/css' rel='stylesheet'/></HEAD><body><h1>%s</h1>%s</body></HTML>",
                "help_center.css",
                TextUtils.htmlEncode(model.title),
                model.body
            )
            // Installed before the load starts so onPageStarted for this page already sees
            // renderOnLoad true.
            setWebViewListener(model, true)
            binding.webView.loadDataWithBaseURL(
                "file:///android_asset/",
                contentHtml,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    private fun createActionButton(onClickListener: View.OnClickListener?): Button {
        val button = Button(this)
        button.setTextColor(ContextCompat.getColor(this, R.color.white))
        button.setBackgroundResource(R.color.green)
        // A null listener leaves the button without a click handler.
        if (onClickListener != null) button.setOnClickListener(onClickListener)
        button.height =
            button.resources.getDimensionPixelSize(R.dimen.spacing_xxxxhuge)
        return button
    }

    private fun renderCustomForm(model: SupportArticleModel) {
        val layout = TextInputLayout(this).apply {
            setPadding(
                0, 0, 0, this@NoLiveSupportArticleActivity.resources.getDimensionPixelSize(
                    R.dimen.spacing_xlarge
                )
            )
            addView(EditText(this@NoLiveSupportArticleActivity))
        }
        val defaultDescription = getString(R.string.support_describe_your_problem)
        // If parseFormToJson returns null or the JSON has no button.text, no button is added and
        // the container's visibility is left unchanged.
        parseFormToJson(model.body)?.let { formJson ->
            val data = Gson().fromJson(formJson, JsonObject::class.java)
            data.get("button")?.asJsonObject?.get("text")?.asString?.let { buttonText ->
                addActionButton(
                    View.OnClickListener {
                        // The raw form JSON, the default description string and the article are
                        // all passed to the form screen.
                        startActivity(
                            SupportIntents.createTicketFormIntent(
                                baseContext,
                                formJson,
                                defaultDescription,
                                model
                            )
                        )
                    },
                    buttonText
                )
                binding.container.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun returnToSupportWithMessage() {
        val intent = Intent(this, NoLiveSupportActivity::class.java)
        // With CLEAR_TOP, an existing NoLiveSupportActivity on the stack has the activities above
        // it removed; finish also drops this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("message", getString(R.string.support_ticket_created))
        startActivity(intent)
        finish()
    }

    private fun renderInputAndButton(model: SupportArticleModel) {
        val inputLayout = TextInputLayout(this).apply {
            setPadding(
                0, 0, 0, this@NoLiveSupportArticleActivity.resources.getDimensionPixelSize(
                    R.dimen.spacing_xlarge
                )
            )
        }
        // The button's click handler reads this field's text at click time, not when the form is
        // built.
        val input = EditText(baseContext)
        inputLayout.addView(input)
        parseFormToJson(model.body)?.let { formJson ->
            val data = Gson().fromJson(formJson, JsonObject::class.java)
            val buttonText = data.get("button")?.asJsonObject?.get("text")?.asString
            val inputHint = data.get("input")?.asJsonObject?.get("hint")?.asString
            // Both the button text and the input hint are required; if either is missing, neither
            // the input nor the button is added.
            if (buttonText != null && inputHint != null) {
                inputLayout.hint = inputHint
                binding.container.addView(inputLayout)
                addActionButton(
                    View.OnClickListener {
                        submitInput(model, input.text.toString())
                    },
                    buttonText
                )
                binding.container.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun renderOnlyButton(model: SupportArticleModel) {
        parseFormToJson(model.body)?.let { formJson ->
            val data = Gson().fromJson(formJson, JsonObject::class.java)
            data.get("button")?.asJsonObject?.get("text")?.asString?.let { buttonText ->
                addActionButton(
                    View.OnClickListener {
                        showOverlayPermissionDialog()
                    },
                    buttonText
                )
                binding.container.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun readArticleFromIntent() {
        // Without an "article" extra nothing is loaded. The article title also becomes the default
        // ticket description.
        intent.extras?.getParcelable<SupportArticleModel>("article")?.let { article ->
            viewModel.loadArticle(article)
            viewModel.setTicketDescription(article.title)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            // JavaScript, DOM storage and file access are on, while cross-origin access from file
            // URLs stays off.
            settings.allowUniversalAccessFromFileURLs = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowContentAccess = true
            // mixedContentMode exists only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }
    }

    /**
     * Replaces any earlier listener, so each load is bound to the model it was called with.
     */
    private fun setWebViewListener(model: SupportArticleModel, renderOnLoad: Boolean = false) {
        binding.webView.setOnValvavanWebViewListener(
            ArticleWebViewListener(
                renderOnLoad,
                this,
                model
            )
        )
    }

    private fun addActionButton(listener: View.OnClickListener, label: String) {
        val button = createActionButton(listener).apply {
            text = label
        }
        // Buttons are appended in call order, after any input view added before them.
        binding.container.addView(button)
    }

    private fun showOverlayPermissionDialog() {
        // Below API 23, or when overlay permission is already granted, the button does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(baseContext)) {
                showDialog(
                    AlertDialog.Builder(this)
                        .setTitle(R.string.support_article_dialog_title)
                        .setMessage(R.string.support_article_dialog_message)
                        .setPositiveButton(getString(R.string.support_understand)) { _, _ ->
                            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                        }
                        .setNegativeButton(getString(R.string.copy_cancel)) { dialogInterface, _ ->
                            dismissDialog(dialogInterface)
                        }
                        .create()
                )
            }
        }
    }

    /**
     * LiveData also redelivers the latest article to a newly active observer, so an article set
     * before this call is still loaded.
     */
    private fun observeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.ticketCreated.observe(this, {
            returnToSupportWithMessage()
        })
        viewModel.getArticle().observe(this, {
            loadArticle(it)
        })
    }

    // Request 1001 is the file picker opened for the web view's file chooser.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            // A cancelled pick or missing data yields null, which the callback receives as "no
            // files"; with no pending callback this is a no-op.
            val result = if (resultCode == Activity.RESULT_OK) data?.data else null
            fileCallback?.onReceiveValue(if (result != null) arrayOf(result) else null)
            // Cleared so a later result cannot reach a callback that was already answered.
            fileCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        )[NoLiveSupportArticleViewModel::class.java]

        val toolbar: Toolbar = binding.toolbar
        setupToolbar(toolbar)
        // Runs before observeViewModel; the stored article still reaches the observer once it is
        // registered.
        readArticleFromIntent()
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        observeViewModel()
    }

    /**
     * Holds the activity to reach its private members; renderOnLoad decides whether controls are
     * built when a page starts.
     */
    class ArticleWebViewListener(
        private val renderOnLoad: Boolean,
        private val activity: NoLiveSupportArticleActivity,
        private val model: SupportArticleModel
    ) : ValvavanWebView.Listener {
        override fun onPageStarted(url: String?) {
            if (renderOnLoad) {
                activity.renderContentByType(model)
            }
        }

        override fun onPageFinished(url: String?) {

        }

        /**
         * Stores the callback, then opens a picker for any MIME type under request 1001; at most
         * one Uri comes back.
         */
        override fun onShowFileChooser(callback: ValueCallback<Array<Uri>>) {
            activity.fileCallback = callback
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            activity.startActivityForResult(intent, 1001)
        }
    }
}
