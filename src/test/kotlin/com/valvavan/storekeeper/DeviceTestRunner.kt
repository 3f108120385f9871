package com.valvavan.storekeeper

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as a device: the manifest's content providers (androidx.startup's) start before Application.onCreate.
 * AppsFlyer loads part of itself as in-memory dex, which only ART can do: on the JVM host its worker thread fails,
 * and the host reports that instead of letting Crashlytics end the process.
 */
class DeviceTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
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
