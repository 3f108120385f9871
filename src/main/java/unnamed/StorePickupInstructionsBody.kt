/*
 * A request body holding a store pickup's store, order and storekeeper ids, the shopper meeting
 * point, the pickup instructions and a meeting point picture URL. Gson writes each field under its
 * snake_case name. The fields are private, so outside code sees them only through serialization,
 * equals and toString.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StorePickupInstructionsBody(
    @SerializedName("store_id") private val storeId: Int,
    @SerializedName("order_id") private val orderId: String,
    @SerializedName("storekeeper_id") private val storekeeperId: Int,
    @SerializedName("shopper_meeting_point") private val shopperMeetingPoint: String,
    @SerializedName("pickup_instructions") private val pickupInstructions: String,
    @SerializedName("meeting_point_picture_url") private val meetingPointPictureUrl: String
) {
    /**
     * Two bodies are equal only when all six fields match; hashCode below uses the same fields, so
     * equal bodies hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StorePickupInstructionsBody) return false

        if (storeId != other.storeId) return false
        if (orderId != other.orderId) return false
        if (storekeeperId != other.storekeeperId) return false
        if (shopperMeetingPoint != other.shopperMeetingPoint) return false
        if (pickupInstructions != other.pickupInstructions) return false
        if (meetingPointPictureUrl != other.meetingPointPictureUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the store id and folds each later field in with the multiplier 31, adding
        // the two Int ids directly and the strings through their hashCode.
        var result = storeId
        result = 31 * result + orderId.hashCode()
        result = 31 * result + storekeeperId
        result = 31 * result + shopperMeetingPoint.hashCode()
        result = 31 * result + pickupInstructions.hashCode()
        result = 31 * result + meetingPointPictureUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "StorePickupInstructionsBody(storeId=$storeId, orderId=$orderId, storekeeperId=$storekeeperId, shopperMeetingPoint=$shopperMeetingPoint, pickupInstructions=$pickupInstructions, meetingPointPictureUrl=$meetingPointPictureUrl)"
    }
}
