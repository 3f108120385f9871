package com.valvavan.storekeeper

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as a device: each test is a fresh start of the app, whose manifest's content providers (androidx.startup's)
 * start before Application.onCreate.
 * AppsFlyer loads part of itself as in-memory dex, which only ART can do: on the JVM host its worker thread fails,
 * and the host reports that instead of letting Crashlytics end the process.
 */
class DeviceTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Each test starts the app as a new process would: the statics that outlive an Application (the preferences'
        // holder, Firebase's apps) start empty.
        val loader = sandbox.robolectricClassLoader
        loader.loadClass("unnamed.PrefsManager").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        loader.loadClass("com.google.firebase.messaging.FirebaseMessaging").getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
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
