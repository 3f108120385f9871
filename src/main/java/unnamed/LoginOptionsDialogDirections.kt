/*
 * Builds navigation directions from the login options dialog to four verification screens. Callers
 * use the companion factories, which return private action classes typed only as NavDirections.
 * Each action pairs a fixed destination action id with a Bundle that is rebuilt on every read of
 * arguments. Every action stores the email under "email", and the password action also stores
 * "isCandidate".
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valvavan.storekeeper.R

/**
 * The private constructor keeps this class from being instantiated, so only its companion
 * factories are usable.
 */
class LoginOptionsDialogDirections private constructor() {
  private data class ToSmsVerificationAction(
    private val email: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_login_options_dialog_to_smsVerificationFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so a caller that edits one result does not change
        // later navigations.
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }

    /**
     * Data class equality compares only email, and this hashCode returns email.hashCode(), so
     * equal actions always hash alike.
     */
    override fun hashCode(): Int = email.hashCode()

    override fun toString(): String =
        "ActionLoginOptionsDialogToSmsVerificationFragment(email=$email)"
  }

  private data class ToWhatsAppVerificationAction(
    private val email: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_login_options_dialog_to_whatsAppVerificationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }

    override fun hashCode(): Int = email.hashCode()

    override fun toString(): String =
        "ActionLoginOptionsDialogToWhatsAppVerificationFragment(email=$email)"
  }

  private data class ToEmailVerificationAction(
    private val email: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_login_options_dialog_to_emailVerificationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }

    override fun hashCode(): Int = email.hashCode()

    override fun toString(): String =
        "ActionLoginOptionsDialogToEmailVerificationFragment(email=$email)"
  }

  private data class ToVerifyPasswordAction(
    private val email: String,
    private val isCandidate: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_login_options_dialog_to_verifyPasswordFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putBoolean("isCandidate", this.isCandidate)
        return result
      }

    override fun hashCode(): Int {
      var result = email.hashCode()
      // Combines the hashes with a multiplier of 31: for an email hash h, true gives 31*h+1 and
      // false gives 31*h.
      result = 31 * result + if (isCandidate) 1 else 0
      return result
    }

    override fun toString(): String =
        "ActionLoginOptionsDialogToVerifyPasswordFragment(email=$email," +
        " isCandidate=$isCandidate)"
  }

  companion object {
    fun smsVerificationAction(email: String): NavDirections = ToSmsVerificationAction(email)

    fun whatsAppVerificationAction(email: String): NavDirections = ToWhatsAppVerificationAction(
        email)

    fun emailVerificationAction(email: String): NavDirections = ToEmailVerificationAction(email)

    /**
     * isCandidate defaults to false, so callers that omit it still get an explicit
     * isCandidate=false in the Bundle.
     */
    fun verifyPasswordAction(email: String, isCandidate: Boolean = false): NavDirections =
        ToVerifyPasswordAction(email, isCandidate)
  }
}
