package unnamed

/**
 * String resource ids of the registry verification screens, read through R.
 */
object RegistryStrings {
    @JvmField val verificationCodeError = R.string.verification_code_error
    @JvmField val incompleteRegistration = R.string.registry_incomplete_registration
}
