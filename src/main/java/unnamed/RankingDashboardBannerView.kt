package unnamed

import android.content.Context

/** The ranking dashboard banner of the slot schedule: title and message, as the full banner. */
class RankingDashboardBannerView(context: Context) : ForcefulBannerView(context, false)
