package unnamed

/**
 * One page of a tutorial: title and description (string resources), and a badge and an icon
 * (drawable resources; either may be absent).
 */
interface ItemInfo {
    fun getTitle(): Int
    fun getDescription(): Int?
    fun getBadge(): Int?
    fun getIcon(): Int?
}
