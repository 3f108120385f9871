package unnamed

import com.google.gson.annotations.SerializedName

/** Copy for the bag screen from the checklist_bag_screen experiment; BagActivity shows it. */
data class ChecklistBagExperiment(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("more_info")
    val moreInfo: String? = null
)
