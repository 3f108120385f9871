// Stand-in for balloon-compose 1.6.12 (com.github.skydoves:balloon-compose, not served by the registry): its
// rememberBalloonBuilder, a Balloon.Builder kept across recompositions.
package com.skydoves.balloon.compose

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.skydoves.balloon.Balloon

/**
 * remember has no keys, so a later context or block does not rebuild the builder.
 */
@Composable
public fun rememberBalloonBuilder(
    context: Context = LocalContext.current,
    block: Balloon.Builder.() -> Unit,
): Balloon.Builder = remember {
    Balloon.Builder(context).apply { block() }
}
