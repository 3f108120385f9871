/*
 * Shared base for the screens. It builds the dependency graph on first use and injects itself in
 * onCreate. It also registers a network receiver that shows a dialog which finishes the activity
 * when connectivity is lost, and attaches a dialog observer to the lifecycle. Subclasses pass a
 * BaseViewModel to observeViewModel, and its LiveData streams then drive snackbars, toasts, the
 * loading overlay, activity launches, dialogs and finishing with a result. Camera permission goes
 * through requestCameraPermissions, with showCamera and two overridable callbacks as the outcomes.
 * The overlay and progress views are created on demand and stacked over the content at full size.
 */
package com.valvavan.rumio.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.constants.RumioErrorCodes
import com.valvavan.rumio.observers.DialogFragmentObserver
import com.valvavan.rumio.ui.dialogs.RumioGenericDialog
import com.valvavan.rumio.ui.views.LoadingProgress
import com.valvavan.rumio.utils.permissions.ValvavanIDPermissionRequester
import com.valvavan.rumio.viewModels.BaseViewModel
import com.valvavan.rumio.viewModels.StatusLoadingDocument
import java.io.File
import unnamed.ActivityLaunchRequest
import unnamed.DaggerIdentityLivenessComponent
import unnamed.DetailViewIds
import unnamed.RumioFinishActivityModel
import unnamed.IdentityLivenessComponent
import unnamed.LoadingOverlay
import unnamed.NetworkUtils
import unnamed.StringResIds
import unnamed.ToastHelper
import unnamed.requiredPermissions

abstract class BaseActivity: AppCompatActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var loadingOverlay: LoadingOverlay? = null
    private var loadingProgress: LoadingProgress? = null
    private var stateSaved: Boolean = false
    private var networkReceiver: BroadcastReceiver? = null
    private var dialogObserver: DialogFragmentObserver? = null
    private var permissionDialog: AlertDialog? = null
    private var currentDialog: Dialog? = null

    /**
     * Built once per activity instance from the application context; onCreate first touches it
     * through inject, and onResume reads the security config from it.
     */
    val appComponent: IdentityLivenessComponent by lazy { DaggerIdentityLivenessComponent.builder()
        .context(this@BaseActivity.applicationContext)
        .build()
    }
    /**
     * Tag for Log calls; it resolves to the concrete subclass name, e.g. IdentityLivenessActivity,
     * not BaseActivity.
     */
    private val className = this.javaClass.simpleName

    private fun getDialogDeniedPermission(message: String): AlertDialog.Builder {
        return AlertDialog.Builder(this@BaseActivity)
            .setTitle(StringResIds.valvavan_id_permission_title)
            .setMessage(message)
            .setCancelable(false)
    }

    /**
     * Creates and adds the overlay only on the first call; later calls reuse it, so
     * setLoadingVisible can call this every time without stacking views.
     */
    private fun initLoading() {
        if (loadingOverlay == null) {
            val overlay = LoadingOverlay(this@BaseActivity)
            loadingOverlay = overlay
            addContentView(overlay, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }
    }

    /**
     * Uses the two-argument setResult only when the model carries an intent, then finishes, so the
     * caller receives the code in both cases.
     */
    private fun finishWithResult(model: RumioFinishActivityModel) {
        when (model.intent) {
            null -> this@BaseActivity.setResult(model.code)
            else -> this@BaseActivity.setResult(model.code, model.intent)
        }
        finish()
    }

    /**
     * Shows the dialog only when state isn't saved, the activity isn't finishing, and no fragment
     * under the dialog's class name is already added, so the same dialog type can't stack. A null
     * tag falls back to that class name, which matches the lookup key. Returns false when the
     * dialog is skipped.
     */
    private fun tryShowDialog(dialog: DialogFragment, tag: String?): Boolean {
        val dialogFragment = supportFragmentManager.findFragmentByTag(dialog.javaClass.name)
        return if (stateSaved.not() && isFinishing.not() && (dialogFragment == null || dialogFragment.isAdded.not())) {
            dialogObserver?.showDialogFragment(dialog, tag ?: dialog.javaClass.name)
            true
        } else {
            false
        }
    }

    /**
     * Created once; each broadcast rechecks availability and, when there is none, shows a dialog
     * whose button finishes the activity. Repeated broadcasts while it is up are dropped by the
     * duplicate check in tryShowDialog, since the tag defaults to the dialog's class name.
     */
    private fun initNetworkReceiver() {
        if (networkReceiver == null) {
            networkReceiver = object : BroadcastReceiver()  {
                override fun onReceive(context: Context, intent: Intent) {
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        this@BaseActivity.showDialog(
                            RumioGenericDialog()
                                .setSubtitle(getString(StringResIds.rumio_errors_network_problem))
                                .setButtonText(getString(StringResIds.rumio_copy_accept))
                                .setClickListener { this@BaseActivity.finish() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Created once, given a fixed view id and added over the content; only the SHOW status calls
     * this, so COMPLETED or HIDE before any SHOW do nothing because of the safe calls.
     */
    private fun initLoadingProgress() {
        if (loadingProgress == null) {
            loadingProgress = LoadingProgress(this@BaseActivity).apply {
                this.id = DetailViewIds.loading_progress
                this@BaseActivity.addContentView(this, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
            }
        }
    }

    /**
     * Builds a non-cancelable dialog naming the denied permission; its single button dismisses it
     * and opens this app's system settings page.
     */
    private fun showDialogDeniedPermission(permission: String) {
        val dialogMsg = getString(StringResIds.valvavan_id_permission_denied, permission)
        permissionDialog = getDialogDeniedPermission(dialogMsg)
            .setPositiveButton(StringResIds.valvavan_id_permission_settings) { di: DialogInterface?, which: Int ->
                di?.let {
                    this@BaseActivity.dismissDialog(it)
                    startSettings()
                }
            }
            .create()
        permissionDialog?.let {
            this@BaseActivity.showPermissionDialog(it)
        }
    }

    /**
     * Keeps at most one platform dialog in currentDialog: the previous one is dismissed before the
     * new one is shown, and nothing happens once state is saved or the activity is finishing.
     * onDestroy dismisses whatever remains.
     */
    private fun showPermissionDialog(dialog: Dialog) {
        if (stateSaved.not() && isFinishing.not()) {
            this@BaseActivity.currentDialog?.let {
                it.dismiss()
            }
            this@BaseActivity.currentDialog = dialog
            this@BaseActivity.currentDialog?.show()
        }

    }

    /**
     * Listens for general connectivity changes and Wi‑Fi state changes; this must run after
     * initNetworkReceiver, which creates the receiver passed here.
     */
    private fun registerConnectivityReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction("android.net.wifi.WIFI_STATE_CHANGED")
        }
        registerReceiver(networkReceiver, intentFilter)
    }

    /**
     * The callbacks are lambdas over the open methods, so a subclass override of
     * onCameraPermissionDenied or onCameraPermissionNeverAskAgain is the one reached.
     */
    private fun createPermissionRequester(): ValvavanIDPermissionRequester {
        return ValvavanIDPermissionRequester(
            this@BaseActivity,
            requiredPermissions,
            onRationale = { onCameraPermissionNeverAskAgain()},
            onDenied = { onCameraPermissionDenied() }
        )
    }

    private fun showSnackbar(view: View, s: String) {
        Snackbar.make(view, s, Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * initLoading runs first, which is why the non-null assertions below hold.
     */
    open fun setLoadingVisible(z: Boolean) {
        this@BaseActivity.initLoading()
        if (z) {
            loadingOverlay!!.show()
        } else {
            loadingOverlay!!.hide()
        }
    }

    /**
     * Accepts literal text or a string resource id; a value of any other type shows nothing.
     */
    protected fun showMessage(view: View, message: Any) {
        when (message) {
            is String -> this@BaseActivity.showSnackbar(view, message)
            is Int -> {
                val msg = getString(message)
                this@BaseActivity.showSnackbar(view, msg)
            }
        }
    }

    /**
     * SHOW creates the progress view if needed, hands it the action and makes it visible;
     * COMPLETED and HIDE act only on a view that already exists.
     */
    open fun updateLoadingStatus(
        status: StatusLoadingDocument,
        action: () -> Unit
    ) {
        when (status) {
            StatusLoadingDocument.SHOW -> {
                this@BaseActivity.initLoadingProgress()
                loadingProgress?.loadWithAction(action)
                loadingProgress?.visibility = View.VISIBLE
            }

            StatusLoadingDocument.COMPLETED -> {
                loadingProgress?.markDownloaded()
            }

            StatusLoadingDocument.HIDE -> {
                loadingProgress?.stopProgressAnimation()
                loadingProgress?.visibility = View.GONE
            }

            else -> {}
        }
    }

    protected fun showToast(message: String) {
        ToastHelper.showToast(applicationContext, message)
    }

    /**
     * A requestCode of 0 means no result is wanted, so plain startActivity is used; any other
     * value goes through startActivityForResult.
     */
    protected fun startActivityFromModel(request: ActivityLaunchRequest) {
        val intent = Intent(baseContext, request.activityClass).apply {
            this.flags = request.flags
            request.extras?.let {
                putExtras(it)
            }
        }
        if (request.requestCode != 0) {
            startActivityForResult(intent, request.requestCode)
        } else {
            startActivity(intent)
        }
    }

    /**
     * With a null view nothing is bound, since the snackbar stream needs a view and all streams
     * are bound together. Each stream is tied to this activity's lifecycle, so updates arrive only
     * while it is at least started.
     */
    protected open fun observeViewModel(viewModel: BaseViewModel, view: View?) {
        if (view != null) {
            with(viewModel) {
                snackbarMessage().observe(this@BaseActivity) { message -> showMessage(view, message) }
                startActivityEvent().observe(this@BaseActivity) { activityLaunchRequest ->
                    startActivityFromModel(
                        activityLaunchRequest
                    )
                }
                loadingState().observe(this@BaseActivity) { isLoading -> this@BaseActivity.setLoadingVisible(isLoading) }
                finishActivityEvent().observe(this@BaseActivity) { model -> this@BaseActivity.finishWithResult(model) }
                toastMessage().observe(this@BaseActivity) { message -> this@BaseActivity.showToast(message as String) }
                showDialogEvent().observe(this@BaseActivity) { dialog -> this@BaseActivity.showDialog(dialog) }
            }
        }
    }

    /**
     * Same guard as the show paths: skipped after state is saved or while finishing.
     */
    protected fun dismissDialog(dialogInterface: DialogInterface) {
        if (stateSaved.not() && isFinishing.not()) {
            dialogInterface.dismiss()
        }
    }

    /**
     * Sets RESULT_CANCELED with the canceled workflow event and the user-cancel error code but
     * does not finish; the caller decides when to finish.
     */
    protected open fun setCanceledResult() {
        val intent = Intent()
        intent.putExtra(ActivityExtras.EXTRA_WORKFLOW_EVENT.value, getString(StringResIds.rumio_workflow_canceled))
        intent.putExtra(ActivityExtras.EXTRA_RUMIO_ERROR_CODE.value, RumioErrorCodes.CANCELED_BY_USER.code)
        setResult(Activity.RESULT_CANCELED, intent)
    }

    /**
     * Injection comes first so fields such as viewModelFactory are set before subclasses use them,
     * and the receiver must exist before it is registered. The dialog observer is set here because
     * tryShowDialog reaches it only through a safe call.
     */
    override fun onCreate(bundle:  Bundle? ) {
        super.onCreate(bundle)
        appComponent.inject(this@BaseActivity)
        initNetworkReceiver()
        registerConnectivityReceiver()

        dialogObserver = DialogFragmentObserver(this@BaseActivity)
        lifecycle.addObserver(dialogObserver!!)
    }

    /**
     * Dismisses the tracked dialog before the window goes away, then unregisters the receiver that
     * onCreate registered.
     */
    override fun onDestroy() {
        currentDialog?.dismiss()
        currentDialog = null
        super.onDestroy()
        unregisterReceiver(networkReceiver)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The config is read on each resume, so a change takes effect the next time the screen comes
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // Block screenshots and screen recording unless the configuration allows screen capture
        with(appComponent.securityConfig()) {
            if ( this.isScreenCaptureAllowed().not() ) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            } else {
                // Cleared here so each resume applies the flag again from the current security
                // configuration.
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    open fun onCameraPermissionDenied() {
        Log.i(className, "Camera permissions denied")
    }

    /**
     * Logs, then shows the settings dialog with the camera permission's display name filled into
     * the denial message.
     */
    open fun onCameraPermissionNeverAskAgain() {
        Log.i(className, "Never ask again for camera permissions")
        showDialogDeniedPermission(getString(StringResIds.valvavan_id_permission_camera))
    }

    protected fun showDialog(dialog: DialogFragment): Boolean {
        return tryShowDialog(dialog, null)
    }


    /**
     * The URI comes from a string resource formatted with this app's package name and opens its
     * details page in system settings.
     */
    protected open fun startSettings() {
        startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
            getString(StringResIds.valvavan_id_package_uri, application.packageName)
        )))
    }

    /**
     * A new requester is built on each call; showCamera is passed as the success callback, and the
     * other outcomes go through the callbacks set in createPermissionRequester.
     */
    open fun requestCameraPermissions() {
        createPermissionRequester().requestPermissions {
            showCamera()
        }
    }

    /**
     * mkdirs also creates missing parent directories; paths that already exist are left alone, and
     * the mkdirs result is not checked.
     */
    protected fun createDirectories(vararg paths: String) {
        paths.forEach { path ->
            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }
    }



    /**
     * The base version only logs; subclasses override it to prepare for the camera.
     */
    open fun showCamera() {
        Log.i(className, "Show camera")
    }

}
