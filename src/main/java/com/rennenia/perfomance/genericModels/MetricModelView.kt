/*
 * Turns one network Metric into a view model that Android components can pass around as a
 * Parcelable, with value equality, hashing and a readable string form. Data comes in through the
 * secondary constructor, which wraps each nested network object in its own view-model type, or
 * through MetricModelViewCreator when a Parcel is restored. writeToParcel and createFromParcel
 * share no state except the Parcel's read position, so they must handle the same fields in the
 * same order with the same null flags. Nested values are parceled by their own writeToParcel and
 * CREATOR pairs.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.perfomance.models.SkillModel
import com.rennenia.perfomance.network.models.Metric

/**
 * Every property except hasOrders is nullable, so values missing from the network model stay null.
 * The private properties (quantityEvents, rateDescription, training, tips, groupName,
 * commentQuantity) are not readable from outside, but they still take part in equals, hashCode,
 * toString and parceling.
 */
class MetricModelView(
    val descriptionColor: String?,
    val descriptionIcon: String?,
    val tooltipText: String?,
    private val quantityEvents: Int?,
    val rateColor: String?,
    private val rateDescription: String?,
    val rateIcon: String?,
    val rateName: String?,
    val description: String?,
    val suggestion: String?,
    val rateRanges: List<RateRangeModelView>?,
    val rateValue: Double?,
    val rateValueText: String?,
    private val training: SkillModel?,
    private val tips: List<String?>?,
    private val groupName: String?,
    private val commentQuantity: Int?,
    val orderDetails: List<MetricOrdersFinishedModelView>?,
    val acceptedOrders: MetricOrderDetailsModelView?,
    val notAcceptedOrders: MetricOrderDetailsModelView?,
    val counters: List<MetricCounterModelView>?,
    val userReviews: List<MetricUserReviewModelView>?,
    val pickingOrders: PickingOrdersModelView?,
    val bookingsInfo: List<BookingsInfoModelView>?,
    val highDemandDetails: List<HighDemandDetailModelView>?,
    val hasOrders: Boolean,
    val startDate: String?,
    val connectionPercentage: Int?
) : Parcelable {

    /**
     * Scalars are copied across unchanged. Each list goes through ?.map, so a null list stays null
     * and an empty list becomes an empty list. Each single nested object is wrapped with ?.let.
     * The network field bookingsDetail supplies the bookingsInfo property.
     */
    constructor(metric: Metric) : this(
        descriptionColor = metric.descriptionColor ,
        descriptionIcon = metric.descriptionIcon ,
        tooltipText = metric.tooltipText ,
        quantityEvents = metric.quantityEvents ,
        rateColor = metric.rateColor ,
        rateDescription = metric.rateDescription  ,
        rateIcon = metric.rateIcon  ,
        rateName = metric.rateName  ,
        description = metric.description  ,
        suggestion = metric.suggestion  ,
        rateRanges = metric.rateRanges?.map { RateRangeModelView(it) } ,
        rateValue = metric.rateValue ,
        rateValueText = metric.rateValueText ,
        training = metric.training?.let{ SkillModel(it) } ,
        tips = metric.tips ,
        groupName = metric.groupName ,
        commentQuantity = metric.commentQuantity ,
        orderDetails = metric.orderDetails?.map { MetricOrdersFinishedModelView(it) } ,
        acceptedOrders = metric.acceptedOrders?.let{MetricOrderDetailsModelView(it)} ,
        notAcceptedOrders = metric.notAcceptedOrders?.let{MetricOrderDetailsModelView(it)} ,
        counters = metric.counters?.map { MetricCounterModelView(it) } ,
        userReviews = metric.userReviews?.map { MetricUserReviewModelView(it) } ,
        pickingOrders = metric.pickingOrders?.let { PickingOrdersModelView(it) } ,
        bookingsInfo = metric.bookingsDetail?.map { BookingsInfoModelView(it) } ,
        highDemandDetails = metric.highDemandDetails?.map { HighDemandDetailModelView(it) } ,
        hasOrders = metric.hasOrders,
        startDate  = metric.startDate ,
        connectionPercentage  = metric.connectionPercentage
    )

    /**
     * Compares all 28 properties with ==. For lists this is an element-by-element comparison, so
     * two instances match only if the nested view-model types also define equality by value.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: an instance always equals itself, so no fields are compared.
        if (this === other)
            return true
        if (other !is MetricModelView)
            return false

        val data = other as MetricModelView

        if (descriptionColor != data.descriptionColor) return false
        if (descriptionIcon != data.descriptionIcon) return false
        if (tooltipText != data.tooltipText) return false
        if (quantityEvents != data.quantityEvents) return false
        if (rateColor != data.rateColor) return false
        if (rateDescription != data.rateDescription) return false
        if (rateIcon != data.rateIcon) return false
        if (rateName != data.rateName) return false
        if (description != data.description) return false
        if (suggestion != data.suggestion) return false
        if (rateRanges != data.rateRanges) return false
        if (rateValue != data.rateValue) return false
        if (rateValueText != data.rateValueText) return false
        if (training != data.training) return false
        if (tips != data.tips) return false
        if (groupName != data.groupName) return false
        if (commentQuantity != data.commentQuantity) return false
        if (orderDetails != data.orderDetails) return false
        if (acceptedOrders != data.acceptedOrders) return false
        if (notAcceptedOrders != data.notAcceptedOrders) return false
        if (counters != data.counters) return false
        if (userReviews != data.userReviews) return false
        if (pickingOrders != data.pickingOrders) return false
        if (bookingsInfo != data.bookingsInfo) return false
        if (highDemandDetails != data.highDemandDetails) return false
        if (hasOrders != data.hasOrders) return false
        if (startDate != data.startDate) return false
        if (connectionPercentage != data.connectionPercentage) return false


        return true
    }

    /**
     * Folds the same 28 properties, in the same order as equals, with the usual multiply-by-31
     * step, which keeps equal objects on equal hashes. A null adds 0 and hasOrders adds 1 or 0.
     * Example: with every nullable field null and hasOrders true, result is 0 up to that step,
     * then 1, then 31, then 961.
     */
    override fun hashCode(): Int {
        var result = descriptionColor?.hashCode() ?: 0
        result = 31 * result + (descriptionIcon?.hashCode() ?: 0)
        result = 31 * result + (tooltipText?.hashCode() ?: 0)
        result = 31 * result + (quantityEvents?.hashCode() ?: 0)
        result = 31 * result + (rateColor?.hashCode() ?: 0)
        result = 31 * result + (rateDescription?.hashCode() ?: 0)
        result = 31 * result + (rateIcon?.hashCode() ?: 0)
        result = 31 * result + (rateName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (suggestion?.hashCode() ?: 0)
        result = 31 * result + (rateRanges?.hashCode() ?: 0)
        result = 31 * result + (rateValue?.hashCode() ?: 0)
        result = 31 * result + (rateValueText?.hashCode() ?: 0)
        result = 31 * result + (training?.hashCode() ?: 0)
        result = 31 * result + (tips?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (commentQuantity?.hashCode() ?: 0)
        result = 31 * result + (orderDetails?.hashCode() ?: 0)
        result = 31 * result + (acceptedOrders?.hashCode() ?: 0)
        result = 31 * result + (notAcceptedOrders?.hashCode() ?: 0)
        result = 31 * result + (counters?.hashCode() ?: 0)
        result = 31 * result + (userReviews?.hashCode() ?: 0)
        result = 31 * result + (pickingOrders?.hashCode() ?: 0)
        result = 31 * result + (bookingsInfo?.hashCode() ?: 0)
        result = 31 * result + (highDemandDetails?.hashCode() ?: 0)
        result = 31 * result + (if (hasOrders) 1 else 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (connectionPercentage?.hashCode() ?: 0)

        return result
    }

    /**
     * Includes the private properties too. The bookingsInfo value is printed under the label
     * bookingsInfoModelView.
     */
    override fun toString(): String {
        return "MetricModelView(descriptionColor=$descriptionColor, descriptionIcon=$descriptionIcon, tooltipText=$tooltipText, quantityEvents=$quantityEvents, rateColor=$rateColor, rateDescription=$rateDescription, rateIcon=$rateIcon, rateName=$rateName, description=$description, suggestion=$suggestion, rateRanges=$rateRanges, rateValue=$rateValue, rateValueText=$rateValueText, training=$training, tips=$tips, groupName=$groupName, commentQuantity=$commentQuantity, orderDetails=$orderDetails, acceptedOrders=$acceptedOrders, notAcceptedOrders=$notAcceptedOrders, counters=$counters, userReviews=$userReviews, pickingOrders=$pickingOrders, bookingsInfoModelView=$bookingsInfo, highDemandDetails=$highDemandDetails, hasOrders=$hasOrders, startDate=$startDate, connectionPercentage=$connectionPercentage)"
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Wire layout: strings are written directly, since writeString encodes null by itself.
     * Nullable numbers and nested objects get an int flag (1 present, 0 null) followed by the
     * value. Lists get the flag, then their size, then each element's payload. Example: rateRanges
     * with two entries writes 1, 2, entry A, entry B; a null rateRanges writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(descriptionColor)
        out.writeString(descriptionIcon)
        out.writeString(tooltipText)
        // Without the flag, the reader could not tell a null count from a stored value.
        if (quantityEvents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quantityEvents!!)
        }
        out.writeString(rateColor)
        out.writeString(rateDescription)
        out.writeString(rateIcon)
        out.writeString(rateName)
        out.writeString(description)
        out.writeString(suggestion)
        if (rateRanges == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements, because the reader uses it to decide how many
            // element payloads to consume.
            out.writeInt(rateRanges!!.size)
            for (i in rateRanges!!) {
                i?.writeToParcel(out, flags)
            }
        }
        if (rateValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(rateValue!!)
        }
        out.writeString(rateValueText)
        // The SkillModel is written inline, so the reader must rebuild it with SkillModel.CREATOR
        // at exactly this position.
        if (training == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            training.writeToParcel(out, flags)
        }
        // No flag is written here. writeStringList records a null list itself, and
        // createStringArrayList reads it back as null.
        out.writeStringList(tips)
        out.writeString(groupName)
        if (commentQuantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commentQuantity!!)
        }
        if (orderDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderDetails!!.size)
            for (i in orderDetails!!) {
                i?.writeToParcel(out, flags)
            }
        }
        if (acceptedOrders == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            acceptedOrders!!.writeToParcel(out, flags)
        }
        if (notAcceptedOrders == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            notAcceptedOrders!!.writeToParcel(out, flags)
        }
        if (counters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(counters!!.size)
            for (i in counters!!) {
                i?.writeToParcel(out, flags)
            }
        }
        if (userReviews == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userReviews!!.size)
            for (i in userReviews!!) {
                i?.writeToParcel(out, flags)
            }
        }
        if (pickingOrders == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pickingOrders!!.writeToParcel(out, flags)
        }
        if (bookingsInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bookingsInfo!!.size)
            for (i in bookingsInfo) {
                i?.writeToParcel(out, flags)
            }
        }
        if (highDemandDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(highDemandDetails!!.size)
            for (i in highDemandDetails) {
                i?.writeToParcel(out, flags)
            }
        }
        // hasOrders cannot be null, so it needs no flag and is written as a single 1 or 0.
        out.writeInt(if (hasOrders) 1 else 0)
        out.writeString(startDate)
        // This is the last field written. A new field must be added both here and at the matching
        // point in createFromParcel.
        if (connectionPercentage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(connectionPercentage!!)
        }
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Any mismatch shifts every
     * later read and scrambles the remaining fields.
     */
    class MetricModelViewCreator : Parcelable.Creator<MetricModelView> {
        override fun createFromParcel(parcel: Parcel): MetricModelView {
            val descriptionColor = parcel.readString()
            val descriptionIcon = parcel.readString()
            val tooltipText = parcel.readString()
            // The flag is read first. If it is 0, the value int was never written and no second
            // int is read.
            val quantityEvents = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            val rateColor = parcel.readString()
            val rateDescription = parcel.readString()
            val rateIcon = parcel.readString()
            val rateName = parcel.readString()
            val description = parcel.readString()
            val suggestion = parcel.readString()
            // After the flag, List(n) calls createFromParcel n times in order, and the result is
            // copied into an ArrayList. Example: a parcel holding 1, 2, A, B gives a two-element
            // list; one holding only 0 gives null.
            val rateRanges = parcel.readInt().let { if (it == 0) null else ArrayList(List(parcel.readInt()) { RateRangeModelView.CREATOR.createFromParcel(parcel) }) }
            val rateValue = parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
            val rateValueText = parcel.readString()
            // Matches the inline SkillModel write, so the same CREATOR must parse the bytes.
            val training = parcel.readInt().let { if (it == 0) null else SkillModel.CREATOR.createFromParcel(parcel) }
            // Pairs with writeStringList, so a null tips list comes back as null.
            val tips = parcel.createStringArrayList()
            val groupName = parcel.readString()
            val commentQuantity = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            val orderDetails = parcel.readInt().let { if (it == 0) null else ArrayList(List(parcel.readInt()) { MetricOrdersFinishedModelView.CREATOR.createFromParcel(parcel) }) }
            val acceptedOrders = parcel.readInt().let { if (it == 0) null else MetricOrderDetailsModelView.CREATOR.createFromParcel(parcel) }
            val notAcceptedOrders = parcel.readInt().let { if (it == 0) null else MetricOrderDetailsModelView.CREATOR.createFromParcel(parcel) }
            val counters = parcel.readInt().let { if (it == 0) null else ArrayList(List(parcel.readInt()) { MetricCounterModelView.CREATOR.createFromParcel(parcel) }) }
            val userReviews = parcel.readInt().let { if (it == 0) null else ArrayList(List(parcel.readInt()) { MetricUserReviewModelView.CREATOR.createFromParcel(parcel) }) }
            val pickingOrders: PickingOrdersModelView? = parcel.readInt().let { if (it == 0) null else PickingOrdersModelView.CREATOR.createFromParcel(parcel) }
            // Reads the payload that writeToParcel wrote from bookingsInfo.
            val bookingsInfoModelView: ArrayList<BookingsInfoModelView>? = parcel.readInt().let { if (it == 0) null else ArrayList(List(parcel.readInt()) { BookingsInfoModelView.CREATOR.createFromParcel(parcel) }) }
            val highDemandDetails = parcel.readInt().let { if (it == 0) null else ArrayList(List(parcel.readInt()) { HighDemandDetailModelView.CREATOR.createFromParcel(parcel) }) }
            // Any nonzero int reads as true, though the writer only ever writes 1 or 0.
            val hasOrders = parcel.readInt() != 0
            val startDate = parcel.readString()
            val connectionPercentage = parcel.readInt().let { if (it == 0) null else parcel.readInt() }

            // The arguments are positional, so they must follow the primary constructor's declared
            // order. Swapping two values of the same type would compile without error.
            return MetricModelView(
                descriptionColor,
                descriptionIcon,
                tooltipText,
                quantityEvents,
                rateColor,
                rateDescription,
                rateIcon,
                rateName,
                description,
                suggestion,
                rateRanges,
                rateValue,
                rateValueText,
                training,
                tips,
                groupName,
                commentQuantity,
                orderDetails,
                acceptedOrders,
                notAcceptedOrders,
                counters,
                userReviews,
                pickingOrders,
                bookingsInfoModelView,
                highDemandDetails,
                hasOrders,
                startDate,
                connectionPercentage
            )
        }

        /**
         * Gives Android a typed array of nulls to fill when it unparcels an array of this class.
         */
        override fun newArray(size: Int): Array<MetricModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetricModelView> = MetricModelViewCreator()
    }

}
