// Stand-in for balloon-compose 1.6.12 (com.github.skydoves:balloon-compose, not served by the registry): the
// Balloon composable, built on the served view Balloon. The balloon's layout is a ComposeView holding
// balloonContent; showAlignBottom shows it under the bounds of content, measured in the hosting view.
package com.skydoves.balloon.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.skydoves.balloon.Balloon

@Composable
fun Balloon(
    modifier: Modifier = Modifier,
    builder: Balloon.Builder = rememberBalloonBuilder {},
    key: Any? = null,
    balloonContent: (@Composable () -> Unit)? = null,
    content: @Composable (BalloonWindow) -> Unit,
) {
    val anchor = LocalView.current
    val parentComposition = rememberCompositionContext()
    val window = remember(key) {
        object : BalloonWindow {
            var bounds = Rect.Zero
            val balloon = lazy {
                if (balloonContent != null) {
                    builder.setLayout(ComposeView(anchor.context).apply {
                        setViewTreeLifecycleOwner(anchor.findViewTreeLifecycleOwner())
                        setViewTreeSavedStateRegistryOwner(anchor.findViewTreeSavedStateRegistryOwner())
                        setParentCompositionContext(parentComposition)
                        setContent(balloonContent)
                    })
                }
                builder.build()
            }

            // The view Balloon aligns to the centre of the bottom edge of the hosting view; the offsets
            // move it to the centre of the bottom edge of content.
            override fun showAlignBottom(xOff: Int, yOff: Int) {
                balloon.value.showAlignBottom(
                    anchor,
                    (bounds.center.x - anchor.width / 2f).toInt() + xOff,
                    (bounds.bottom - anchor.height).toInt() + yOff,
                )
            }
        }
    }
    DisposableEffect(window) {
        onDispose { if (window.balloon.isInitialized()) window.balloon.value.dismiss() }
    }
    Box(modifier = modifier.onGloballyPositioned { window.bounds = it.boundsInRoot() }) {
        content(window)
    }
}
