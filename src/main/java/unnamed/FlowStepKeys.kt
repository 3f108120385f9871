package unnamed

/**
 * Attempt counters of the identity capture steps. The document counter is the one in
 * IdentityPrefKeys, under both of its names here.
 */
object FlowStepKeys {
    @JvmField val documentAttempt = IdentityPrefKeys.identityStepIdDocumentAttempt
    @JvmField val identityStepIdDocumentAttempt = IdentityPrefKeys.identityStepIdDocumentAttempt
    @JvmField val attempt = PreferenceKey("identity_attempt_take_photo", 0)
    @JvmField val identityAttemptTakePhoto = attempt
    @JvmField val attempts = PreferenceKey("identity_selfie_attempts", 0)
    @JvmField val livenessStepKey = PreferenceKey("identity_liveness_step_attempts", 0)
}
