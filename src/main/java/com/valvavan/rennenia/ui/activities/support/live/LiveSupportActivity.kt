/*
 * Runs a live-support screen whose view model gets the order id from the launching intent, is
 * bound to the layout and is watched for help-center events. The view model is created in
 * onCreate, which Android calls before onRestoreInstanceState, onPostCreate and
 * onSaveInstanceState, so all three can use it. Its state goes into the saved-instance bundle and
 * comes back from it. A back press first pops an option shown in the navigation host. Permission
 * grants are passed to the general-request fragment, which picks an image or opens the camera, and
 * the picked image path is then sent to the view model from onActivityResult.
 */
package com.valvavan.rennenia.ui.activities.support.live

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.HelpCenterDialog
import com.valvavan.rennenia.ui.fragments.support.live.LiveSupportGeneralRequestFragment
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel
import com.valvavan.storekeeper.R
import unnamed.HelpCenterAction
import unnamed.LiveSupportBinding
import unnamed.DebugLog

class LiveSupportActivity : BaseActivity() {

    private lateinit var viewModel: LiveSupportViewModel
    /**
     * The first access calls setContentView, so the layout is inflated at the setupToolbar call in
     * onCreate.
     */
    private val binding: LiveSupportBinding by lazy { DataBindingUtil.setContentView<LiveSupportBinding>(this, R.layout.activity_live_support)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is scoped to this activity, so the same view model instance is returned
        // after a configuration change.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
                .get(LiveSupportViewModel::class.java)
        setupToolbar(binding.toolbarLayout.toolbar)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // A missing extra gives an empty order id instead of null.
        val orderId = this.intent.getStringExtra("order_id") ?: ""
        viewModel.orderId = orderId

        binding.setViewModel(viewModel)
        subscribeViewModel()
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        viewModel.onRestoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries are added before super, so they share the bundle that
        // onRestoreInstanceState later receives.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    /**
     * Handle back button press
     * */
    override fun onBackPressed() {
        // The activity closes only when no option is showing; otherwise one option is popped per
        // press.
        if (viewModel.isOptionsFragmentShown(supportFragmentManager)) {
            viewModel.popOption()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Branch order matters: a result for request code 2 goes only to image handling, even if
        // its result code is 1006, while any other request with result code 1006 finishes the
        // activity.
        when {
            requestCode == 2 -> handleImageResult(resultCode, data)
            resultCode == 1006 -> finish()
        }
        // Super is still called for every result, including right after finish.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        val currentFragment = viewModel.findNavHostChild(this.supportFragmentManager)
        if (currentFragment is LiveSupportGeneralRequestFragment) {
            currentFragment.pickImage()
        }
        // The label is read with a safe call, so a missing current destination logs "null".
        DebugLog.debug(LiveSupportActivity::class.java.name, "Current fragment: " +
                this.findNavController(R.id.navHost).currentDestination?.label)
    }

    override fun successStoragePermission() {
        super.successStoragePermission()
        // A storage-only grant opens the camera instead of the image picker.
        reloadGeneralRequest()
    }

    /**
     * A denial is not followed by another request; the permissions are asked for again only
     * when the user triggers the action that needs them.
     */
    override fun cameraAndStoragePermissionDenied() = Unit

    // ********************************************************************************************
    // Private
    // ********************************************************************************************

    private fun reloadGeneralRequest() {
        // Does nothing unless the nav host's current child is the general-request fragment.
        val currentFragment = viewModel.findNavHostChild(this.supportFragmentManager)
        if (currentFragment is LiveSupportGeneralRequestFragment) {
            currentFragment.openCamera()
        }
    }

    private fun handleImageResult(resultCode: Int, data: Intent?) {
        // The path is forwarded only when the result code is 10007 and both the intent and its
        // extra are present; otherwise the result is dropped.
        if (resultCode == 10007 && data != null) {
            val imgPath = data.getStringExtra("order_image_in_reception")
            imgPath?.let {
                viewModel.sendLeftInReception(it)
            }
        }
    }

    private fun trackScreenView() {
        // This runs on every onResume, so each resume adds another subscription to the shared
        // subscriptions container.
        subscriptions.add(viewModel.subscribeReleasedOrder())
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        // Observed with the activity as lifecycle owner, so events arrive only while it is
        // started.
        viewModel.events.observe(this) {
            handleHelpCenterEvents(it)
        }
    }

    /**
     * A null event is ignored, and Back leads through the permission grant to pickImage in
     * successCameraAndStoragePermission.
     */
    private fun handleHelpCenterEvents(event: HelpCenterAction?) {
        event?.run {
            when(this) {
                is HelpCenterAction.Back -> requestCameraAndStoragePermission()
                is HelpCenterAction.Retry -> showHelpCenterDialog()
                // Other help-center actions are not handled by this screen.
                else -> Unit
            }
        }
    }

    private fun showHelpCenterDialog() {
        showDialog(HelpCenterDialog()
                .setTitle(getString(R.string.help_center_dialog_title))
                .setMessage(getString(R.string.help_center_dialog_message))
                .setDismissible(true)
                .setBodyRes(R.drawable.ripple_rounded_button_white)
                .setSecondaryButtonRes(R.color.green))

    }
}
