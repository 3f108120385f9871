package unnamed

/**
 * Creates a [Font] from the font resource [resId] with the given [weight], [style] and
 * [loadingStrategy].
 */
fun createWeightedText(
    resId: Int,
    weight: FontWeight = FontWeight.Normal,
    style: Int = FontStyle.Normal.value,
    loadingStrategy: Int = TextStyleDefaults.getDefault()
): Font {
    // Each font built here gets its own new TextMeasurer instance.
    return ResourceFont(resId, weight, style, TextMeasurer(), loadingStrategy)
}
