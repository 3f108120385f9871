/*
 * A help-center list item built from a SAMOption, a HelpCenterTicket or plain values. Each
 * constructor fills a different subset of the fields, and the rest keep their defaults. Identity
 * depends only on id, description, subtitle and icon. The selection, date, title and validation
 * fields are mutable state that the UI sets after construction.
 */
package unnamed

import androidx.annotation.StringRes
import com.valvavan.rennenia.network.models.helpCenter.HelpCenterTicket
import com.valvavan.rennenia.network.models.helpCenter.SAMOption
import com.valvavan.rennenia.network.models.helpCenter.minLength
import com.valvavan.storekeeper.R
import java.sql.Date
import java.sql.Timestamp
import java.util.concurrent.TimeUnit

class HelpCenterCategoryModel {
    internal var id: String = ""
    val description: String
    val subtitle: String?
    val icon: String?
    internal var isSelected = false
    var date: String? = null
    var detail: String? = null
    var maxLength: Int = 0
    var hint: String? = null
    var isRequired: Boolean = false
    var type = "child"
    var hasValidation = false
    /**
     * Int.MAX_VALUE is kept by the ticket constructor and the plain-value constructor. The
     * SAMOption constructors overwrite it.
     */
    var minLength: Int = Int.MAX_VALUE
    var position = 1

    /**
     * This starts as the generic category title. Only setViewed switches it to the sent or
     * in-progress title.
     */
    @StringRes
    var titleRes: Int = R.string.help_center_category

    internal constructor(
        id: String,
        description: String,
        subtitle: String? = null,
        icon: String? = null
    ) {
        this.id = id
        this.description = description
        this.subtitle = subtitle
        this.icon = icon
    }

    internal constructor(samOption: SAMOption) {
        id = samOption.typification
        description = samOption.description
        subtitle = samOption.subtitle
        icon = samOption.icon
        type = samOption.type
        hasValidation = samOption.hasValidation
        minLength = samOption.minLength
    }

    /**
     * Unlike the single-argument SAMOption constructor, this one drops subtitle and icon. Objects
     * built from the same option by the two constructors are therefore not equal when those fields
     * are set.
     */
    internal constructor(samOption: SAMOption, hasBeenViewed: Boolean) {
        id = samOption.typification
        description = samOption.description
        subtitle = null
        icon = null
        type = samOption.type
        hasValidation = samOption.hasValidation
        setViewed(hasBeenViewed)
        minLength = samOption.minLength
    }

    /**
     * A ticket supplies only id, description and viewed state. Type stays "child" and
     * hasValidation stays false.
     */
    internal constructor(helpCenterTicket: HelpCenterTicket) {
        id = helpCenterTicket.notificationId
        description = helpCenterTicket.notificationDescription
        subtitle = null
        icon = null
        setViewed(helpCenterTicket.viewed)
    }

    fun setViewed(isViewed: Boolean) {
        titleRes = if (isViewed) {
            R.string.help_center_category_sent
        } else {
            R.string.help_center_category_sent_progress
        }
    }

    /**
     * A null offset leaves date unchanged. Otherwise the offset is added in milliseconds: 30
     * minutes adds 1,800,000 ms to triggerTime before formatting.
     */
    fun setDateWithOffset(triggerTime: Long, offsetMinutes: Long?) {
        offsetMinutes?.let {
            val date = Timestamp(triggerTime)
            date.time = date.time + TimeUnit.MINUTES.toMillis(it)
            this.date = DateTimeUtils.formatDate(Date(date.time), "yyyy-MM-dd HH:mm:ss")
        }
    }

    /**
     * Only id, description, subtitle and icon count, so two items that differ only in selection,
     * date or titleRes are equal. hashCode uses the same four fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpCenterCategoryModel) return false

        if (id != other.id) return false
        if (description != other.description) return false
        if (subtitle != other.subtitle) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HelpCenterModel(id=$id, description=$description, subtitle=$subtitle, icon=$icon)"
    }
}
