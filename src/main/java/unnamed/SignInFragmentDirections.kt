/*
 * Navigation directions out of the sign-in screen. The companion factory returns NavDirections:
 * plain action IDs for account recovery and login options, or private action classes that carry an
 * email, plus a candidate flag for password verification, as Bundle arguments. Each argument class
 * builds a new Bundle on every read and compares by value, so two directions of the same class
 * with equal arguments are equal and hash alike.
 */
package unnamed

import android.os.Bundle

import com.valvavan.storekeeper.R
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

class SignInFragmentDirections {

    companion object Factory {

        fun toEmailVerification(email: String): NavDirections = EmailVerificationAction(email)

        fun toRecoverAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragment_sign_in_to_recoverAccountFragment)

        fun toLoginOptions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragment_sign_in_to_loginOptionsDialog)

        fun toWhatsAppVerification(email: String): NavDirections = WhatsAppVerificationAction(email)

        fun toSmsVerification(email: String): NavDirections = SmsVerificationAction(email)

        /**
         * Callers that pass only the email get isCandidate = false.
         */
        fun toVerifyPassword(
            email: String,
            isCandidate: Boolean = false
        ): NavDirections = VerifyPasswordAction(email, isCandidate)
    }

    private class VerifyPasswordAction(
        private val email: String,
        private val isCandidate: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragment_sign_in_to_verifyPasswordFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // These keys are the names the destination must read back, so renaming one here
                // silently drops that argument.
                putString("email", email)
                putBoolean("isCandidate", isCandidate)
            }

        /**
         * Compares the same two fields that hashCode combines, which keeps equal actions in the
         * same hash bucket.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VerifyPasswordAction) return false
            if (email != other.email) return false
            if (isCandidate != other.isCandidate) return false
            return true
        }

        override fun hashCode(): Int {
            var result = email.hashCode()
            // With an email hash of 10 and isCandidate true, the result is 31 * 10 + 1 = 311; with
            // isCandidate false it is 310.
            result = 31 * result + (if (isCandidate) 1 else 0)
            return result
        }

        override fun toString(): String =
            "ActionFragmentSignInToVerifyPasswordFragment(email=$email, isCandidate=$isCandidate)"
    }

    /**
     * Same shape as the WhatsApp and SMS actions, differing only in action ID; the class check in
     * equals keeps them unequal even for the same email.
     */
    private class EmailVerificationAction(private val email: String) : NavDirections {
        override val actionId: Int = R.id.action_fragment_sign_in_to_emailVerificationFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("email", email) }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EmailVerificationAction) return false
            if (email != other.email) return false
            return true
        }

        /**
         * Only the email is hashed, matching equals, which compares only the email.
         */
        override fun hashCode(): Int = email.hashCode()

        override fun toString(): String =
            "ActionFragmentSignInToEmailVerificationFragment(email=$email)"
    }

    /**
     * Carries the email to the WhatsApp verification destination under the "email" key.
     */
    private class WhatsAppVerificationAction(private val email: String) : NavDirections {
        override val actionId: Int = R.id.action_fragment_sign_in_to_whatsAppVerificationFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("email", email) }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WhatsAppVerificationAction) return false
            if (email != other.email) return false
            return true
        }

        override fun hashCode(): Int = email.hashCode()

        override fun toString(): String = "ActionFragmentSignInToWhatsAppVerificationFragment(email=$email)"
    }

    /**
     * Carries the email to the SMS verification destination under the "email" key.
     */
    private class SmsVerificationAction(private val email: String) : NavDirections {
        override val actionId: Int = R.id.action_fragment_sign_in_to_smsVerificationFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("email", email) }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SmsVerificationAction) return false
            if (email != other.email) return false
            return true
        }

        override fun hashCode(): Int = email.hashCode()

        override fun toString(): String = "ActionFragmentSignInToSmsVerificationFragment(email=$email)"
    }
}
