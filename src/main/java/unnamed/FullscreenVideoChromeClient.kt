/*
 * Shows a WebView's fullscreen custom view in the parent and hides the content. onShowCustomView
 * stretches the view to fill the parent and adds it, and onHideCustomView reverses this.
 * customView holds the shown view so that it can be removed later.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

/**
 * Shows a WebView's fullscreen custom view in the parent in place of the content.
 */
class FullscreenVideoChromeClient(
  private val parent: ViewGroup,
  private val content: ViewGroup
) : WebChromeClient() {
  /**
   * One instance is reused for each shown view, matching the parent in both directions.
   */
  private val layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.MATCH_PARENT)
  private var customView: View? = null

  override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
    customView = view
    customView?.layoutParams = layoutParams
    parent.addView(view)
    content.visibility = View.GONE
  }

  override fun onHideCustomView() {
    // The content becomes visible again even when no view is held.
    content.visibility = View.VISIBLE
    if (customView != null) {
      parent.removeView(customView)
      customView = null
    }
  }
}
