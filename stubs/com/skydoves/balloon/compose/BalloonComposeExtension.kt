// Stand-in for balloon-compose 1.6.12 (com.github.skydoves:balloon-compose, not served by the registry): the
// Compose Color form of Balloon.Builder.setBackgroundColor.
package com.skydoves.balloon.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.skydoves.balloon.Balloon

fun Balloon.Builder.setBackgroundColor(color: Color): Balloon.Builder = setBackgroundColor(color.toArgb())
