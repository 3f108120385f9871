/*
 * Bundles a message, button text, an integer image value and a click callback, with value equality
 * written out by hand. equals and hashCode both use the same four fields, so equal instances hash
 * alike, and the callback counts toward equality like the other fields.
 */
package unnamed

class CancelOrReleaseUiModel constructor(
    val message: kotlin.String,
    val textButton: kotlin.String,
    val image: kotlin.Int,
    val eventClick: () -> Unit
) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CancelOrReleaseUiModel) return false
        if (this.message != other.message) return false
        if (this.textButton != other.textButton) return false
        if (this.image != other.image) return false
        if (this.eventClick != other.eventClick) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31 and adds the next field's hash, so field order changes the
        // result.
        var _hashCode: kotlin.Int = message.hashCode()
        _hashCode = 31 * _hashCode + textButton.hashCode()
        _hashCode = 31 * _hashCode + image.hashCode()
        _hashCode = 31 * _hashCode + eventClick.hashCode()
        return _hashCode
    }

    override fun toString(): kotlin.String {
        val sb = kotlin.text.StringBuilder()
        sb.append("ModelUiBodyCancelOrRelease(")
        sb.append("message=").append(this.message).append(", ")
        sb.append("textButton=").append(this.textButton).append(", ")
        sb.append("image=").append(this.image).append(", ")
        sb.append("eventClick=").append(this.eventClick)
        sb.append(")")
        return sb.toString()
    }
}
