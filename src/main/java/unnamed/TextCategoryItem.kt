package unnamed

/**
 * Category item containing a CharSequence that can contain spannable text
 */
open class TextCategoryItem(override val data: CharSequence, override var weight: Int)
    : WeightedCategory<CharSequence> {

    override val categoryName: String
        get() = data.toString()

    override val type: Int
        get() = 1004

    /**
     * Orders alphabetically by category name text; the weight is not consulted here.
     */
    override fun compareByWeight(categoryItem: WeightedCategory<*>): Int {
        return categoryName.compareTo(categoryItem.categoryName)
    }
}
