package com.valvavan.storekeeper

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import org.robolectric.android.controller.ServiceController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import android.location.Location
import android.net.Uri
import com.google.android.gms.location.LocationResult
import android.os.BatteryManager
import android.widget.AdapterView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.valvavan.rennenia.services.CourierFirebaseMessagingService
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AbstractComposeView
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
import org.robolectric.shadows.ShadowSettings
import com.valvavan.storekeeper.stub.BackendStandIn
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import java.io.File
import java.time.Duration

/**
 * "Starts the program": the Application from the manifest (Robolectric creates it), then the LAUNCHER activity,
 * against the backend stand-in (stubs/), which it starts on a free local port and stores as the base-URL override.
 * Follows where the screens route on their own, prints each screen as text and, with
 * -Drobolectric.graphicsMode=NATIVE, writes target/screenshots/launch-N.png. -Dlaunch.steps=STEP;STEP;... then
 * acts as the device's user, following each screen that opens (or the one that changes):
 *   click:ID (or click:ID=N, the N-th shown, 0-based; scrolled into sight, tapped if on the screen)  type:ID=TEXT  field:N=TEXT (the N-th shown field
 *   of the top window, 0-based, for one with no id)  code:ID=CONTACT (the code the stand-in sent there)  item:ID=N (0-based)
 *   menu:NAME (opens the home side menu, then taps its row titled by that string resource, or that text)  push:KEY=VALUE&KEY=VALUE
 *   (a data message to the app's messaging service, as Firebase delivers it)  link:URI (a deep link, as the system
 *   hands it over)  split:EXPERIMENT=CONFIG (Split's server answers that experiment with that configuration)
 *   location:LAT,LNG (the fused location's next fix, to the location updates the app asked for)
 *   battery:LEVEL (the system's battery broadcast at that level)  notification:N (tap the shown notification with id N)  back
 *   swipe (or swipe:ID: the shown swipe button, or that swipe, taken to its end)  tag:TAG (tap the shown view with that tag)
 *   text:TEXT (tap the shown view, or Compose node, that shows that text)  sign:ID (a finger's stroke on that pad)
 * Run: mvn -q test-compile exec:exec@launch -Dlaunch.steps='...'
 */
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h800dp", shadows = [BackgroundTest.DeviceLocation::class, SlotsTest.SplitService::class]) // a phone's height
class LaunchApp {
    private val native = ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE
    /** The activities on the back stack, the top last. */
    private val stack = mutableListOf<ActivityController<Activity>>()
    private val activity get() = stack.last().get()
    private var n = 0
    /** The services the app started and has not stopped, as the device runs them. */
    private val services = mutableMapOf<String, ServiceController<Service>>()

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
        // The user allows what the app asks for (appearing on top of other apps too); the battery is charged.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        ShadowSettings.setCanDrawOverlays(true)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        // The splash is shown as it loads its configuration; later screens once they have settled.
        start(app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no LAUNCHER activity"), settle = false)
        follow()
        for (step in System.getProperty("launch.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("step: $step")
            val verb = step.substringBefore(':')
            val arg = step.substringAfter(':', "")
            val (name, value) = arg.substringBefore('=') to arg.substringAfter('=', "")
            // A user takes a moment between taps (the app ignores taps within a second of the clock's start).
            idle(Duration.ofSeconds(1))
            when (verb) {
                "click" -> touchOn(view(name, value.toIntOrNull() ?: 0)).also { frames(activity.window.decorView) }
                "type" -> type(view(name), value)
                "field" -> type(await { windows().asReversed().firstNotNullOfOrNull { w -> views(w).filter { it is EditText && it.isShown }.getOrNull(name.toInt()) } }
                    ?: error("no field $name on ${activity.javaClass.simpleName}"), value)
                "code" -> type(view(name), await { backend.codeSentTo(value) } ?: error("no code sent to $value"))
                "item" -> item(view(name), value.toInt())
                "menu" -> menu(name)
                "push" -> push(arg.split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") })
                "link" -> {
                    val link = Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE)
                    val target = app.packageManager.resolveActivity(link, 0) ?: error("no activity takes $arg")
                    start(link.setClassName(app, target.activityInfo.name))
                }
                "split" -> SlotsTest.SplitService.treatments[name] = value
                "location" -> {
                    val fix = Location("fused").apply { latitude = name.substringBefore(',').toDouble(); longitude = name.substringAfter(',').toDouble(); accuracy = 5f; time = System.currentTimeMillis() }
                    BackgroundTest.DeviceLocation.callbacks.toList().forEach { it.onLocationResult(LocationResult.create(listOf(fix))) }
                }
                "battery" -> app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, arg.toInt()))
                "notification" -> (shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(arg.toInt()) ?: error("no notification $arg")).contentIntent.send()
                "swipe" -> if (arg.isNotEmpty()) swipeToEnd(view(arg))
                    else onTop("swipe button") { w -> views(w).firstOrNull { it is OrderSwipeButton && it.isShown }?.also(::swipeToEnd) != null }
                "tag" -> onTop("view tagged '$arg'") { w -> tapTag(w, arg) }
                "text" -> onTop("view showing '$arg'") { w -> tapText(w, arg) }
                "sign" -> drawStroke(view(arg))
                "back" -> pressBack(activity).also { frames(activity.window.decorView) }
                else -> error("unknown step '$step'")
            }
            settle()
            if (!follow()) show(++n)
        }
    }

    /** Follows the activities the app starts and those that finish, as a device's task would; true if any did. */
    private fun follow(): Boolean {
        var moved = false
        while (true) {
            val next = awaitNext()
            if (next != null) {
                start(next)
                show(++n)
                moved = true
                continue
            }
            val top = stack.lastOrNull()?.takeIf { it.get().isFinishing && stack.size > 1 } ?: break
            stack.removeLast()
            // One that finished under another was stopped when that one started: it is only destroyed now. One in front
            // pauses first.
            val stopped = (top.get() as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.CREATED
            if (!stopped) top.pause()
            // The screen below comes back to the front and gets the result it asked for, as on a device.
            val below = stack.last().get()
            if (!below.isFinishing) shadowOf(top.get()).let { closed ->
                runCatching { giveResult(below, top.get().intent, closed.resultCode, closed.resultIntent) }
            }
            if (stopped) top.destroy() else top.stop().destroy()
            // One that finished under it leaves in turn, giving its own result below.
            if (below.isFinishing) continue
            settle()
            show(++n)
            moved = true
        }
        return moved
    }

    /** Runs the main looper while the app works (its network calls run on other threads) until it starts an activity. */
    private fun awaitNext(): Intent? {
        val deadline = System.currentTimeMillis() + 4_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            runServices()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            if (stack.lastOrNull()?.get()?.isFinishing == true) return null
            Thread.sleep(20)
        }
        return null
    }

    /** Creates the services the app starts and ends those it stops; the app sees them running. */
    private fun runServices() {
        val app = RuntimeEnvironment.getApplication()
        generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
            val name = intent.component!!.className
            @Suppress("UNCHECKED_CAST")
            val service = services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
            service.withIntent(intent).startCommand(0, services.size)
            println("  service started: $name")
        }
        generateSequence { shadowOf(app).nextStoppedService }.forEach { intent ->
            services.remove(intent.component!!.className)?.destroy()?.also { println("  service stopped: ${intent.component!!.className}") }
        }
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setServices(services.values.map { c -> ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, c.get().javaClass) } })
    }

    private fun start(intent: Intent, settle: Boolean = true) {
        // An implicit intent (a link a screen opens) goes to the activity the system resolves for it.
        if (intent.component == null) {
            RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo?.let { intent.setClassName(it.packageName, it.name) }
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // A single-top start of the screen on top reaches that screen as a new intent, as on a device.
        val top = stack.lastOrNull()?.takeIf { !it.get().isFinishing && it.get().javaClass == cls && intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 }
        if (top != null) top.newIntent(intent) else {
            stack.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()?.stop()
            stack.add(Robolectric.buildActivity(cls, intent).setup())
        }
        idle(Duration.ZERO)
        if (settle) settle()
        if (stack.size == 1) show(n)
    }

    /** Lets the screen settle: its calls answer on other threads. A screen that finishes leaves at once, as on a device. */
    private fun settle() {
        for (i in 0 until 40) {
            if (stack.size > 1 && stack.last().get().isFinishing) return
            idle(Duration.ofMillis(25))
            Thread.sleep(25)
        }
    }

    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private fun <T> await(value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            idle(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return null
    }

    /** The top activity's windows, the top last: its own, then its dialogs and pop-ups. */
    private fun windows(): List<View> = windowsOf(activity)

    /** The shown view with that id name, in the top window that has one. */
    private fun view(name: String, index: Int = 0): View {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return await { windows().asReversed().firstNotNullOfOrNull { w -> views(w).filter { it.id == id && it.isShown }.getOrNull(index) } }
            ?: error("no view with id '$name' on ${activity.javaClass.simpleName}")
    }

    /** Acts on the top window that [acted] finds its view in (a dialog over the screen first), once one shows it (a count-down may take 20 s). */
    private fun onTop(what: String, acted: (View) -> Boolean) {
        repeat(2) { if (await { windows().asReversed().any(acted).takeIf { it } } != null) return }
        error("no $what on ${activity.javaClass.simpleName}")
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Types into a field, a code box (one that takes a whole code) or the field inside a form box. */
    private fun type(view: View, text: String) {
        val setCode = view.javaClass.methods.firstOrNull { it.name == "setCode" && it.parameterTypes.contentEquals(arrayOf(String::class.java)) }
        when {
            setCode != null -> setCode.invoke(view, text)
            view is EditText -> view.setText(text)
            else -> views(view).filterIsInstance<EditText>().firstOrNull()?.setText(text) ?: error("no field in ${view.javaClass.simpleName}")
        }
    }

    /** Taps the [index]th item of a list once it shows it, as [touchOn] taps (of a Compose list of options, its [index]th check box). */
    private fun item(list: View, index: Int) {
        if (list is AbstractComposeView) {
            await { tapCheckBox(list, index).takeIf { it } } ?: error("the list has no check box $index")
            return
        }
        val row = await {
            when (list) {
                is RecyclerView -> list.findViewHolderForAdapterPosition(index)?.itemView
                is AdapterView<*> -> list.getChildAt(index - list.firstVisiblePosition)
                else -> error("${list.javaClass.simpleName} is not a list")
            }
        } ?: error("the list has no item $index")
        touchOn(row)
    }

    /** Opens the side menu as the user does, then taps its row with that title, scrolled into sight. */
    private fun menu(title: String) {
        val res = activity.resources
        tapMenuRow(activity, res.getIdentifier(title, "string", activity.packageName).takeIf { it != 0 }?.let(res::getString) ?: title)
    }

    /** A data message delivered to the app's messaging service, as Firebase delivers it; shows what it posted. */
    private fun push(data: Map<String, String>) {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(CourierFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("${app.packageName}@fcm.googleapis.com").setData(data).build())
        settle()
        val manager = app.getSystemService(NotificationManager::class.java)
        shadowOf(manager).allNotifications.forEach { println("  notification: ${it.extras.getCharSequence("android.title")}: ${it.extras.getCharSequence("android.text")}") }
    }

    private fun show(n: Int) {
        val shown = windows()
        val decor = activity.window.decorView
        println("screen $n: ${activity.javaClass.name} (${decor.width}x${decor.height})")
        shown.forEach { dump(it, "  ") }
        if (!native) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (w in shown) {
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            w.draw(canvas)
            canvas.restore()
        }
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
