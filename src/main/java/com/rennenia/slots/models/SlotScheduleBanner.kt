/*
 * Closed set of schedule banners: a plain streak marker, or requirement banners carrying
 * StreakBanner data.
 */
package com.rennenia.slots.models

import com.rennenia.slots.network.model.StreakBanner

sealed class SlotScheduleBanner {
    object Streak : SlotScheduleBanner()
    class StreakRequirement(val data: StreakBanner) : SlotScheduleBanner()
    class UnavailableRequirement(val data: StreakBanner) : SlotScheduleBanner()
}
