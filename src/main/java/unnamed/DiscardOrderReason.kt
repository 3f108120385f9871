package unnamed

/**
 * Each field's zp9 key is the same as its property name.
 */
data class DiscardOrderReason(

    @zp9("id")
    var id: Int,

    @zp9("description")
    var description: String

)
