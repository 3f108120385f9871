/*
 * Plays a video by id inside a WebView whose page loads the YouTube iframe API and reports back
 * through JavaScript interface methods on this activity. A finished video returns RESULT_OK with
 * the video and course ids. A player error, a remotely disabled feature or a missing id falls back
 * to opening videoUrl in a web view activity, or else cancels. The three ids are read from the
 * launching intent and kept across state saves under their own keys.
 */
package com.valvavan.rennenia.ui.activities.onBoarding

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.storekeeper.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityYoutubePlayerBinding
import unnamed.RemoteConfig
import unnamed.activityViewBinding
import unnamed.webViewActivity

class YoutubePlayerActivity : BaseActivity() {
    private val binding: ActivityYoutubePlayerBinding by activityViewBinding(R.layout.activity_youtube_player)
    /**
     * Read once at construction. It defaults to false, so the player is used unless remote config
     * turns it off.
     */
    private val featureDisabled: Boolean = RemoteConfig.getBoolean(
        "turn_off_feature_youtube_player", false
    )
    private var videoUrl = ""
    private var videoId = ""
    private var courseId = 0

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Keys match those written in onSaveInstanceState; missing values fall back to 0 and "".
        courseId = savedInstanceState.getInt("key_extra_course_id", 0)
        videoId = savedInstanceState.getString("key_extra_video_id", "")
        videoUrl = savedInstanceState.getString("key_extra_video_url", "")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("key_extra_course_id", courseId)
        outState.putString("key_extra_video_id", videoId)
        outState.putString("key_extra_video_url", videoUrl)
    }

    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // Back always reports RESULT_CANCELED, so the caller never sees a completed video
                // from this path.
                setResult(RESULT_CANCELED)
                finish()
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loading state stays until the WebView client's onPageFinished clears it.
        showLoading(true)
        setupWindow()
        registerBackCallback()
        // The WebView must be configured before startPlayback may load the player page into it.
        // The extras must be read first because startPlayback branches on them.
        setupWebView()
        videoId = intent.getStringExtra("KEY_ID_VIDEO").orEmpty()
        videoUrl = intent.getStringExtra("KEY_URL_VIDEO").orEmpty()
        courseId = intent.getIntExtra("KEY_COURSE_ID", 0)

        startPlayback()
    }


    @JavascriptInterface
    fun onPlayerError() {
        openVideoUrlOrFinish()
    }

    private fun buildPlayerHtml(videoId: String): String {
        // Escaped so the id cannot break out of the JavaScript string literal
        val safeVideoId = videoId.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3C")
        return """
<!DOCTYPE html>
<html>
   <body>
      <div id="player"></div>
      <style>
         body {
         background-color: black;
         padding: 0%;
         margin: 0%;
         position: absolute;
         height: 100%;
         width: 100%;
         }
      </style>
      <script>
         var tag = document.createElement('script');
         
         tag.src = "https://www.youtube.com/iframe_api";
         var firstScriptTag = document.getElementsByTagName('script')[0];
         firstScriptTag.parentNode.insertBefore(tag, firstScriptTag);
         
         var player;
         function onYouTubeIframeAPIReady() {
           player = new YT.Player('player', {
             height: '100%',
             width: '100%',
             videoId: '$safeVideoId',
             playerVars: { 'controls': 1, 'fs': 0, 'rel': 0, 'modestbranding': 1 },
              events: {
                'onStateChange': onPlayerStateChange,
                'onError': onPlayerError
              }
           });
         }
         function onPlayerError(event) {
           AndroidInterface.onPlayerError();
         }
         
         function onPlayerStateChange(event) {
           if (event.data == YT.PlayerState.ENDED) {
               endVideo();
           }
         }
         
         function endVideo() {
           AndroidInterface.endVideo();
         }
      </script>
   </body>
</html>
""".trimIndent()
    }

    @JavascriptInterface
    fun endVideo() {
        // JavaScript interface calls arrive on a WebView background thread; lifecycleScope runs
        // this block on the main thread. After a 500 ms pause it returns the ids with RESULT_OK.
        lifecycleScope.launch {
            delay(500L)
            val intent = Intent().putExtra("KEY_ID_VIDEO", videoId).putExtra("KEY_COURSE_ID", courseId)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showLoading(false)
            }
        }
    }
    private fun loadPlayerHtml(videoId: String) {
        val webView = binding.webView
        // The name must match AndroidInterface as used in the page script, or its calls to
        // onPlayerError and endVideo fail in JavaScript.
        webView.addJavascriptInterface(this, "AndroidInterface")
        webView.loadData(buildPlayerHtml(videoId), "text/html", "UTF-8")
    }
    private fun openVideoUrlOrFinish() {
        if (videoUrl.isNotBlank()) {
            // The web view activity is started with new-task and clear-top flags, and this
            // activity then finishes.
            webViewActivity(videoUrl).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.also(::launchActivityWithResult)
            finish()
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun setupWindow() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // This flag is needed for the status and navigation bar colours set below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.black)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.black)
    }

    private fun setupWebView() {
        val webView = binding.webView
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = createWebViewClient()
        // JavaScript must be on for the page script to load the iframe API and build the player.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true
        // mixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
    }

    private fun startPlayback() {
        // The player is used only when the feature is on and an id exists. For example, with the
        // feature disabled, id "x" and url "u", the url branch runs instead.
        if (!featureDisabled && videoId.isNotBlank()) {
            loadPlayerHtml(videoId)
        } else if (videoUrl.isNotBlank()) {
            openVideoUrlOrFinish()
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }


}
