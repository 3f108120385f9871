/*
 * Observes the whole process's lifecycle. When the last screen stops, it adds a launcher-icon
 * window, and when a screen starts again, it removes it. floatingView also marks whether the
 * window is attached, so show and remove can run repeatedly without adding the icon twice or
 * removing a view that is not there. onDestroy unregisters the observer before dropping the
 * window.
 */
package com.valvavan.rennenia.services

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.valvavan.storekeeper.R

/**
 * While the service runs and the app is in the background, shows the app icon over other apps
 * (when the overlay permission is granted); a tap brings the app back.
 */
class FloatingViewProcess(context: Context) : BaseProcessModel(context), DefaultLifecycleObserver {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * This is non-null exactly while the icon is attached to windowManager.
     */
    private var floatingView: ImageView? = null

    override fun onCreate() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStop(owner: LifecycleOwner) = showFloatingView()

    override fun onStart(owner: LifecycleOwner) = removeFloatingView()

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        removeFloatingView()
        // super<BaseProcessModel> picks the model's onDestroy rather than
        // DefaultLifecycleObserver's, so disposables are still cleared.
        super<BaseProcessModel>.onDestroy()
    }

    private fun showFloatingView() {
        // Returns early when the icon is already shown. From Android 6 on, it also returns when
        // the user has not allowed drawing over other apps, because the window manager refuses the
        // window without that permission.
        if (floatingView != null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context))) return
        // TYPE_APPLICATION_OVERLAY is the only overlay type allowed from Android 8. Older versions
        // use TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath. The icon sits in the top
        // end corner.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.END }
        floatingView = ImageView(context).apply {
            setImageResource(R.mipmap.ic_launcher)
            setOnClickListener { openApp() }
        }.also { windowManager.addView(it, params) }
    }

    private fun removeFloatingView() {
        floatingView?.let { windowManager.removeView(it) }
        floatingView = null
    }

    private fun openApp() {
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // FLAG_ACTIVITY_NEW_TASK is needed because this context may not be an activity.
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
