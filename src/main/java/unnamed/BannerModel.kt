package unnamed

/**
 * The banner the offline home shows for the courier's queue state: its key ("in_queue",
 * "out_of_queue", ...), which BannerCardView turns into a card.
 */
data class BannerModel(val content: String)
