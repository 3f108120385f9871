/*
 * Holds what the offline home screen displays: a courier name plus an optional banner, widget
 * maps, video and blog carousels, and a diamond-button flag with its reason. It is built either
 * field by field or from a HomeOfflineResponse through the secondary constructor.
 */
package unnamed

import com.valvavan.rennenia.network.models.home.HomeOfflineResponse
import com.valvavan.rennenia.network.models.home.ResourceCarousel

data class HomeOfflineModelView(
    val name: String,
    val banner: BannerModel? = null,
    val widgets: List<Map<String, Any>>? = null,
    val videosCarousel: List<ResourceCarousel>? = null,
    val blogs: List<ResourceCarousel>? = null,
    val showDiamondButton: Boolean = false,
    val reason: String? = null,
) {

    /**
     * The banner exists only when queueManagement is non-null, and reason stays null when
     * atnControlConnection is null. The widget and carousel lists are passed on as the response
     * holds them.
     */
    constructor(courierName: String, model: HomeOfflineResponse) : this(
        name = courierName,
        banner = model.queueManagement?.let { BannerModel(content = it.banner) },
        widgets = model.widgets,
        videosCarousel = model.videosCarousel,
        blogs = model.blogs,
        showDiamondButton = model.atnControlConnection?.showDiamondButton.booleanOrFalse(),
        reason = model.atnControlConnection?.reason,
    )
}
