/*
 * Holds a user's profile params, id, push token and unregistered suppliers. Equality, hashing and
 * the text form are built from these four constructor values only, and the derived userName takes
 * no part.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

class UserProfile(
    val params: Map<String, String>,
    val userId: String,
    val tokenPush: String?,
    val notRegisterSupplier: List<Supplier>
) {

    /**
     * The user's full name, as the profile params carry it (USER_FULLNAME); empty when absent.
     */
    val userName: String
        get() = params["USER_FULLNAME"].orEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfile) return false

        if (params != other.params) return false
        if (userId != other.userId) return false
        if (tokenPush != other.tokenPush) return false
        if (notRegisterSupplier != other.notRegisterSupplier) return false

        return true
    }

    /**
     * Combines the four fields with the usual multiply-by-31 scheme, counting a null tokenPush as
     * 0, so equal profiles always hash alike.
     */
    override fun hashCode(): Int {
        var result = params.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (tokenPush?.hashCode() ?: 0)
        result = 31 * result + notRegisterSupplier.hashCode()
        return result
    }

    override fun toString(): String {
        return "LeadRegistrationModel(params=$params, userId=$userId, tokenPush=$tokenPush, notRegisterSupplier=$notRegisterSupplier)"
    }
}
