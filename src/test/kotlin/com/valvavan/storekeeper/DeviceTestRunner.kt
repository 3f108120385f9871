package com.valvavan.storekeeper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import io.branch.referral.Branch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.json.JSONObject
import org.junit.runners.model.FrameworkMethod
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.SandboxManager
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as a device: each test is a fresh start of the app, whose manifest's content providers (androidx.startup's)
 * start before Application.onCreate.
 * AppsFlyer loads part of itself as in-memory dex, which only ART can do: on the JVM host its worker thread fails,
 * and the host reports that instead of letting Crashlytics end the process.
 */
class DeviceTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * Each test starts the app as a new process would: in a sandbox (class loader) of its own, so that no static of the
     * app or its libraries (the preferences' holder, Firebase's apps and executors, Crashlytics) outlives its test.
     */
    override fun getSandbox(method: FrameworkMethod): AndroidSandbox {
        val manager = RobolectricTestRunner::class.java.getDeclaredField("sandboxManager").apply { isAccessible = true }.get(this)
        (SandboxManager::class.java.getDeclaredField("sandboxesByKey").apply { isAccessible = true }.get(manager) as MutableMap<*, *>).clear()
        return super.getSandbox(method)
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e.stackTrace.any { it.className.startsWith("com.appsflyer.internal.") }) {
                System.err.println("host: AppsFlyer's dex loader can't run on the JVM (${thread.name}: $e)")
            } else {
                System.err.println("uncaught on ${thread.name}:")
                e.printStackTrace()
            }
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/**
 * Branch's session (its server on a device): a link that is not a Branch link comes back to the app's callback with
 * no error and no "$deeplink_path", so the app reads the intent's own link.
 */
@Implements(Branch.InitSessionBuilder::class)
class BranchSession {
    @RealObject
    private lateinit var builder: Branch.InitSessionBuilder

    @Implementation
    fun init() = deliver()

    @Implementation
    fun reInit() = deliver()

    private fun deliver() {
        fun field(name: String) = Branch.InitSessionBuilder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(builder)
        // Branch starts its own sessions too (as activities resume), with no one to tell.
        val callback = field("callback") as Branch.BranchReferralInitListener? ?: return
        val params = JSONObject().put("+clicked_branch_link", false).put("+non_branch_link", (field("uri") as Uri?)?.toString())
        Handler(Looper.getMainLooper()).post { callback.onInitFinished(params, null) }
    }
}

/** The device's push token (Google Play services' instance-id service, which the host lacks; there it fails slowly). */
@Implements(FirebaseMessaging::class)
class PushToken {
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult("push-token-5f1e2d3c4b5a6978")
}

/** The controller that drives [activity]'s lifecycle (Robolectric keeps it on the activity's shadow). */
internal fun controllerOf(activity: Activity): ActivityController<*> =
    ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(activity)) as ActivityController<*>

/**
 * A finished screen gives its result to the screen [below] as on a device: [below], stopped while the other was in front,
 * restarts (onRestart, onStart), gets onActivityResult for its [request], then resumes (also when it asked for no result:
 * then it comes back, and the call fails). A screen that a test left in front (it started the other on its own) first
 * stops, as the other's start would have stopped it.
 */
internal fun giveResult(below: Activity, request: Intent, resultCode: Int, data: Intent?) {
    val controller = controllerOf(below)
    if ((below as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) controller.pause().stop()
    controller.restart()
    try {
        shadowOf(below).receiveResult(request, resultCode, data)
    } finally {
        controller.resume()
    }
}
