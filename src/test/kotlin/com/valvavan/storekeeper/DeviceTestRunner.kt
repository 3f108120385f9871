package com.valvavan.storekeeper

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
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
