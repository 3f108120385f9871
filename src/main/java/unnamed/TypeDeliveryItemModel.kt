package unnamed

import androidx.annotation.DrawableRes

/**
 * The delivery-type card of the delivery step: the customer (avatar, name and its label), the
 * order number, the address, the delivery type with its icon and description, an order-detail
 * link shown only when showOrderDetail, and a secondary link that is always shown.
 */
class TypeDeliveryItemModel(
    val contactRole: String,
    val orderNumberLabel: String,
    val additionalInfoLabel: String,
    val orderDetailText: String,
    val subtitle: String,
    val secondaryLinkText: String,
    @DrawableRes val profileImageRes: Int,
    val avatarUrl: String?,
    val title: String,
    val description: CharSequence,
    val contactName: String,
    val orderNumber: String,
    val additionalInfo: String,
    val showOrderDetail: Boolean,
    val onOrderDetailClick: () -> Unit,
    val onSecondaryLinkClick: () -> Unit
)
