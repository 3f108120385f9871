/*
 * Wraps a MessageContract together with a name, ticket title, order id and creation string. It
 * implements MessageContract by forwarding every member to the wrapped comment, so it can be used
 * wherever a plain comment is expected. Equality and hashing cover all five constructor fields, so
 * wrappers of equal comments still differ when any added field differs.
 */
package unnamed

import com.valvavan.rennenia.network.models.helpCenter.MessageContract
import java.util.Date

class CommentWithUser(
    val comment: MessageContract,
    val name: String,
    val ticketTitle: String,
    val orderId: String,
    val createdAt:String
) : MessageContract {

    /**
     * Read through on each access, so these always reflect the wrapped comment's current values.
     */
    override val text: String? get() = comment.text

    override val isAgent: Boolean get() = comment.isAgent

    override val direction: String get() = comment.direction

    override val sentAt: String get() = comment.sentAt

    override val sentAtDate: Date get() = comment.sentAtDate

    override fun textIsNullOrBlank(): Boolean = comment.textIsNullOrBlank()


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommentWithUser) {
            return false
        }

        val commentWithUser = other as CommentWithUser

        // Depends on the wrapped comment's own equals.
        if (this.comment != commentWithUser.comment) {
            return false
        }
        if (this.name != commentWithUser.name) {
            return false
        }
        if (this.ticketTitle != commentWithUser.ticketTitle) {
            return false
        }
        if (this.orderId != commentWithUser.orderId) {
            return false
        }

        if (this.createdAt != commentWithUser.createdAt) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the five fields with factor 31, in constructor order.
        var result = comment.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + ticketTitle.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommentWithUser(comment=$comment, name=$name, ticketTitle=$ticketTitle, orderId=$orderId, createdAt=$createdAt)"
    }


}
