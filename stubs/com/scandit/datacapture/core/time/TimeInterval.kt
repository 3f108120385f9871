// Stand-in for the Scandit SDK (com.scandit.datacapture, not served): a duration.
package com.scandit.datacapture.core.time

class TimeInterval private constructor(val millis: Long) {
    companion object {
        @JvmStatic
        fun millis(millis: Long) = TimeInterval(millis)
    }
}
