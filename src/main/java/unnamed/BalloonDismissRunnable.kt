/*
 * Wraps a Balloon so that its K call can run as a Runnable.
 */
package unnamed

import com.skydoves.balloon.Balloon

class BalloonDismissRunnable(private val balloon: Balloon) : Runnable {

  override fun run() = balloon.K()
}
