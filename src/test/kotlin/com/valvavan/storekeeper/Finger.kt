package com.valvavan.storekeeper

import android.app.Activity
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// A finger on the device's screen, for the tests and the start (LaunchApp) alike: a swipe taken to its end, a tap
// where the finger lands (on a view, on the view with a tag or the view or Compose node that shows a text), the
// strokes of a signature, and the back key.

/**
 * Swipes [swipe] to its end: home's or the offer's swipe button (OrderSwipeButton), or a screen's own swipe (a
 * MotionLayout its fragment listens to). The host draws no motion, so the end the finger takes it to
 * (motion_swipe_end) is handed to what listens to the motion, as the motion hands it on a device. Like a tap, it
 * takes only a swipe a user could move: shown, enabled, its motion taking the finger.
 */
internal fun swipeToEnd(swipe: View) {
    val motion = swipe as? MotionLayout ?: viewsUnder(swipe).filterIsInstance<MotionLayout>().single()
    LoginTest().usable(swipe)
    check(motion.isInteractionEnabled) { "the swipe is not enabled" }
    val end = swipe.resources.getIdentifier("motion_swipe_end", "id", swipe.context.packageName)
    val listener = swipe as? OrderSwipeButton ?: FragmentManager.findFragment<Fragment>(swipe) as MotionLayout.TransitionListener
    listener.onTransitionCompleted(motion, end)
}

/** A finger's tap at ([x], [y]) of [view]'s own: down, then up 50 ms later, as the device delivers them. */
internal fun touchAt(view: View, x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).withIndex()) {
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50L, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/**
 * A user's tap on [view]: one shown and enabled, scrolled into sight as a user scrolls to it, on the screen and not
 * covered (a loading overlay or a dialog over it); the finger lands on its middle, in its window (the view, or the one
 * around it that takes taps, gets it). As a user does, it waits while the screen is busy (its answer not in yet); not
 * [waiting], it leaves a tap the screen can't take now.
 */
internal fun touchOn(view: View, waiting: Boolean = true) {
    var busy = untouchable(view)
    if (busy != null && !waiting) return
    if (busy != null) runCatching { LoginTest().await { untouchable(view).also { busy = it } == null } }.onFailure { throw AssertionError(busy) }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    touchInWindow(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
}

/** Why a finger can't tap [view] now (scrolled into sight): not shown, not enabled, off the screen or covered; null if it can. */
private fun untouchable(view: View): String? {
    runCatching { LoginTest().usable(view) }.onFailure { return it.message }
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
    val name = { v: View -> runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName) }
    if (!Rect().let { view.getGlobalVisibleRect(it) && it.contains(x.toInt(), y.toInt()) }) return "${name(view)} is not on the screen"
    val cover = windowOver(view.rootView) ?: takerAt(view.rootView, x, y)?.takeIf { t -> !t.within(view) && !view.within(t) }
    return cover?.let { "${name(view)} is covered by ${name(it)}" }
}

/** A shown window of the same screen over [root]'s that takes every touch (a dialog: touchable, focusable, modal). */
private fun windowOver(root: View): View? {
    val params = { w: View -> w.layoutParams as? WindowManager.LayoutParams }
    val token = params(root)?.token ?: root.applicationWindowToken
    val windows = windowViews()
        .filter { it.isShown && (params(it)?.token ?: it.applicationWindowToken) == token }
    val layer = { w: View -> (params(w)?.type ?: 0) to windows.indexOf(w) }
    val passes = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    return windows.firstOrNull { w -> w !== root && compareValuesBy(layer(w), layer(root), { it.first }, { it.second }) > 0 && (params(w)?.flags ?: passes) and passes == 0 }
}

/**
 * The view that a finger at ([x], [y]) of [v]'s own takes first, as the window hands a touch down: the top shown child
 * there first (by elevation, then drawing order), then the view itself, if it takes touches (clickable); null if none.
 */
private fun takerAt(v: View, x: Float, y: Float): View? {
    if (x < 0 || y < 0 || x >= v.width || y >= v.height) return null
    if (v is ViewGroup) {
        @Suppress("UNCHECKED_CAST")
        val ordered = (ViewGroup::class.java.getMethod("buildTouchDispatchChildList").invoke(v) as ArrayList<View>?)?.let { l -> l.toList().also { l.clear() } }
        for (child in (ordered ?: (0 until v.childCount).map { v.getChildAt(it) }).asReversed()) {
            if (child.visibility != View.VISIBLE && child.animation == null) continue
            val p = floatArrayOf(x + v.scrollX - child.left, y + v.scrollY - child.top)
            if (!child.matrix.isIdentity) Matrix().also { child.matrix.invert(it) }.mapPoints(p)
            takerAt(child, p[0], p[1])?.let { return it }
        }
    }
    return v.takeIf { it.isClickable || it.isLongClickable || it.isContextClickable }
}

/** True if this view is [other] or lies inside it. */
private fun View.within(other: View): Boolean = generateSequence(this) { it.parent as? View }.any { it === other }

/** A finger's tap at ([x], [y]) of the window whose root is [root]: only where the screen shows it. */
private fun touchInWindow(root: View, x: Float, y: Float) {
    check(x >= 0 && y >= 0 && x < root.width && y < root.height) { "($x, $y) is off the screen" }
    touchAt(root, x, y)
}

/** Taps the shown view under [root] whose tag is [tag]; false if none shows. */
internal fun tapTag(root: View, tag: String): Boolean =
    viewsUnder(root).firstOrNull { it.isShown && it.tag?.toString() == tag }?.also { touchOn(it) } != null

/**
 * Taps the shown view, or else the Compose node, under [root] that shows [text], or else the view showing it in a row
 * of a shown list, scrolled to as a user scrolls the list to it; false if none shows it.
 */
internal fun tapText(root: View, text: String): Boolean {
    val shows = { v: View -> v.isShown && (v as? TextView)?.text?.toString() == text }
    val view = viewsUnder(root).firstOrNull(shows)
    if (view != null) {
        touchOn(view)
        return true
    }
    val (holder, node) = viewsUnder(root).filterIsInstance<ViewRootForTest>().filter { it.view.isShown }
        .flatMap { r -> nodesUnder(r.semanticsOwner.unmergedRootSemanticsNode).map { r.view to it } }
        .firstOrNull { it.second.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text } ?: return tapRow(root, shows)
    touchNode(holder, node)
    return true
}

/**
 * Taps the [index]th check box (a Compose toggleable node) of the shown Compose parts under [root], or where they have
 * none, their [index]th node that takes a tap (a rating's star); false if they hold fewer.
 */
internal fun tapCheckBox(root: View, index: Int): Boolean {
    val nodes = viewsUnder(root).filterIsInstance<ViewRootForTest>().filter { it.view.isShown }
        .flatMap { r -> nodesUnder(r.semanticsOwner.unmergedRootSemanticsNode).map { r.view to it } }
    val (holder, node) = (nodes.filter { SemanticsProperties.ToggleableState in it.second.config }
        .ifEmpty { nodes.filter { SemanticsActions.OnClick in it.second.config } }).getOrNull(index) ?: return false
    touchNode(holder, node)
    return true
}

/** A finger's tap on the middle of [node], a Compose node that [holder] draws. */
private fun touchNode(holder: View, node: SemanticsNode) {
    val at = IntArray(2).also { holder.getLocationInWindow(it) }
    touchInWindow(holder.rootView, at[0] + node.boundsInRoot.center.x, at[1] + node.boundsInRoot.center.y)
}

/** Scrolls each shown list under [root] through its rows until one holds a view that [shows], and taps it; false if none does. */
private fun tapRow(root: View, shows: (View) -> Boolean): Boolean =
    viewsUnder(root).filterIsInstance<RecyclerView>().filter { it.isShown }.firstNotNullOfOrNull { list ->
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            viewsUnder(list).firstOrNull(shows)
        }
    }?.also { touchOn(it) } != null

/** A finger's stroke across [pad] (a signature): down, two moves, up. */
internal fun drawStroke(pad: View) {
    val t = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_MOVE to 140f, MotionEvent.ACTION_UP to 140f).forEachIndexed { i, (action, x) ->
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, 40f + i * 10, 0))
    }
}

/** The root view of every window the app has added, shown or not, the top last. */
@Suppress("UNCHECKED_CAST")
internal fun windowViews(): List<View> =
    WindowManagerGlobal::class.java.getMethod("getWindowViews").invoke(WindowManagerGlobal.getInstance()) as List<View>

/** [activity]'s shown windows, the top last: its own, then its dialogs and pop-ups (they carry its token). */
internal fun windowsOf(activity: Activity): List<View> {
    val token = activity.window.attributes.token
    return windowViews()
        .filter { it.isShown && ((it.layoutParams as? WindowManager.LayoutParams)?.token ?: it.applicationWindowToken) == token }.ifEmpty { listOf(activity.window.decorView) }
}

/**
 * The device's back key, as the system delivers it (the app doesn't opt into predictive back): to the focused window on
 * top, so a dialog or pop-up over [activity] takes it first (its own onBackPressed), else the activity's own onBackPressed.
 */
internal fun pressBack(activity: Activity) {
    val focused = windowsOf(activity).last { ((it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
    val t = SystemClock.uptimeMillis()
    focused.dispatchKeyEvent(KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
    focused.dispatchKeyEvent(KeyEvent(t, t + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

private fun viewsUnder(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsUnder(g.getChildAt(it)) } } ?: emptyList())

private fun nodesUnder(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodesUnder(it) }
