package com.valvavan.storekeeper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import com.valvavan.storekeeper.stub.BackendStandIn
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import java.io.File
import java.time.Duration

/**
 * "Starts the program": the Application from the manifest (Robolectric creates it), then the LAUNCHER activity,
 * against the backend stand-in (stubs/), which it starts on a free local port and stores as the base-URL override.
 * Follows where the screens route on their own, prints each screen as text and, with
 * -Drobolectric.graphicsMode=NATIVE, writes target/screenshots/launch-N.png. -Dlaunch.clicks=button,other_id clicks
 * those views (by id name) in turn, following any activity they start.
 * Run: mvn -q test-compile exec:exec@launch [-Dlaunch.clicks=button]
 */
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchApp {
    private val native = ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE

    @Test
    fun launch() {
        // Like a device, the host has an ANDROID_ID before the application starts.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val backend = BackendStandIn.start(0)
        PrefsManager.getInstance().putString(UserPreferenceKeys.tertiaryRegistryKey, backend.baseUrl())
        PrefsManager.getInstance().putString(UserPreferenceKeys.quaternaryRegistryKey, backend.baseUrl())
        println("backend stand-in: ${backend.baseUrl()}")
        // The user allows what the app asks for.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no LAUNCHER activity")
        // The splash is shown as it loads its configuration; later screens once they have settled.
        var activity = start(intent, settle = false)
        var n = 0
        show(activity, n)
        // Follow where each screen routes on its own (the splash to login), then the clicks asked for.
        while (true) {
            intent = awaitNext(activity) ?: break
            activity = start(intent)
            show(activity, ++n)
        }
        for (name in System.getProperty("launch.clicks", "").split(',').filter { it.isNotBlank() }) {
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            val view = activity.findViewById<View>(id) ?: error("no view with id '$name' on ${activity.javaClass.simpleName}")
            println("click: $name")
            view.performClick()
            awaitNext(activity)?.let { intent = it; activity = start(it) }
            show(activity, ++n)
        }
    }

    /** Runs the main looper while the app works (its network calls run on other threads) until it starts an activity. */
    private fun awaitNext(activity: Activity): Intent? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun start(intent: Intent, settle: Boolean = true): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
            // Let the screen settle: its first calls answer on other threads.
            if (settle) repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); Thread.sleep(25) }
        }
    }

    private fun show(activity: Activity, n: Int) {
        val decor = activity.window.decorView
        println("screen $n: ${activity.javaClass.name} (${decor.width}x${decor.height})")
        dump(decor, "  ")
        if (!native) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/screenshots/launch-$n.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> ${out.path}")
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val sem = if (v is RootForTest) " [compose: ${composeTexts(v)}]" else ""
        if (id.isNotEmpty() || text.isNotEmpty() || sem.isNotEmpty()) println("$indent${v.javaClass.simpleName}$id$text$sem")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    private fun composeTexts(root: RootForTest): List<String> {
        fun walk(n: SemanticsNode): List<String> =
            (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                n.children.flatMap { walk(it) }
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }
}
