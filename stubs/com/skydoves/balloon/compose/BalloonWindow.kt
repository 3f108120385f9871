// Stand-in for balloon-compose 1.6.12 (com.github.skydoves:balloon-compose, not served by the registry): the
// handle the Balloon composable gives its content; only showAlignBottom, the one member the app calls.
package com.skydoves.balloon.compose

interface BalloonWindow {
    fun showAlignBottom(xOff: Int = 0, yOff: Int = 0)
}
