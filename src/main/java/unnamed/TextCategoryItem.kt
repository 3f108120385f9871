package unnamed

/**
 * Category item containing a CharSequence that can contain spannable text
 */
open class TextCategoryItem(private val data: CharSequence, private var weight: Int)
    : WeightedCategory<CharSequence> {

    override fun getCategoryName(): String {
        return data.toString()
    }

    override fun getData(): CharSequence {
        return data
    }

    override fun getType(): Int {
        return 1004
    }

    override fun getWeight(): Int {
        return weight
    }

    /**
     * Orders alphabetically by category name text; the weight is not consulted here.
     */
    override fun compareByWeight(categoryItem: WeightedCategory<*>): Int {
        return categoryName.compareTo(categoryItem.categoryName)
    }
}
