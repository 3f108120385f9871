/*
 * Value model for one timeline entry. Every field has a default, so any field can be left out.
 * Presentation is derived from the private type, state and icon fields: a text style, an icon
 * resource and an in-progress check. equals and hashCode cover all seven fields, so two entries
 * with the same contents count as the same key in sets and maps.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

class TimelineItem(
    val title: String = "",
    val message: String = "",
    val time: String = "",
    private val state: String = "",
    private val type: String = "",
    val isHeader: Boolean = false,
    private val icon: Int = TimelineIcons.DEFAULT
) {

    fun getTextStyle(): TextStyle {
        // Only type safe_delivery gets bold 14sp text in the border color. Any other type,
        // including the empty default, gets 12sp text in the muted color.
        return if (type == "safe_delivery") {
            AppTypography.withColor(AppTypography.bold(AppTypography.bodySmall), ColorPalette.borderColor).copy(fontSize = 14.sp)
        } else {
            AppTypography.withColor(AppTypography.bodySmall, ColorPalette.mutedColor).copy(fontSize = 12.sp)
        }
    }

    /**
     * The supplied icon is used only when the entry is a header and the id is positive. For
     * example, icon 5 on a non-header and icon 0 on a header both return TimelineIcons.DEFAULT.
     */
    fun getIconRes(): Int {
        if (icon > 0) {
            return if (isHeader) icon else TimelineIcons.DEFAULT
        }
        return TimelineIcons.DEFAULT
    }

    fun isInProgressSafeDelivery(): Boolean {
        return type == "safe_delivery" && state == "in_progress"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimelineItem) return false

        if (title != other.title) return false
        if (message != other.message) return false
        if (time != other.time) return false
        if (state != other.state) return false
        if (type != other.type) return false
        if (isHeader != other.isHeader) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals using multiply-by-31 steps, so equal items
     * always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (isHeader) 1 else 0)
        result = 31 * result + icon
        return result
    }

    /**
     * Lists every field, including the private state, type and icon.
     */
    override fun toString(): String {
        return "ModelPropertiesTimeLine(" +
                "title=" + title +
                ", message=" + message +
                ", time=" + time +
                ", state=" + state +
                ", type=" + type +
                ", isHeader=" + isHeader +
                ", icon=" + icon +
                ")"
    }


}
