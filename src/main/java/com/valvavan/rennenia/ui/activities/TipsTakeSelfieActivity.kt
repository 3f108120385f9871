/*
 * Tips screen shown before taking a selfie. On create it sets up the toolbar, loads a tutorial
 * video whose URL comes from remote config, and makes the take-selfie button return RESULT_OK and
 * close.
 */
package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.utils.CourierYouTubePlayer
import com.valvavan.storekeeper.R
import unnamed.ActivityTipsTakeSelfieBinding
import unnamed.RemoteConfig
import unnamed.activityViewBinding
import unnamed.empty

class TipsTakeSelfieActivity : BaseActivity() {

    private val binding by activityViewBinding<ActivityTipsTakeSelfieBinding>(R.layout.activity_tips_take_selfie)

    /**
     * Created on first use in playTutorialVideo, after the binding exists.
     */
    private val courierYouTubePlayer by lazy {
        CourierYouTubePlayer(this, supportFragmentManager)
    }

    private fun initListeners() {
        binding.buttonTakeSelfie.setSingleClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.layoutToolbar.toolbar)
        playTutorialVideo()
        initListeners()
    }

    private fun playTutorialVideo() {
        // If the config has no value, String.empty() is passed as the URL.
        courierYouTubePlayer?.loadVideo(RemoteConfig.get("identity_verification_tutorial_url", String.empty()))
    }
}
