/*
 * A card describing a resource with a title, description, image, url and optional length.
 */
package com.valvavan.components.widgets.model.newView.cards

data class ResourceCarouselCard(
    val resourceId: Int,
    val title: String,
    val description: String,
    val image: String,
    val url: String,
    val length: String? = null,
    var keyItem: Int
) : Card(ResourceCarouselCard::class.java.name) {

    /**
     * Read on each access, so reassigning keyItem changes the view type.
     */
    override val viewType: Int
        get() = keyItem
}
