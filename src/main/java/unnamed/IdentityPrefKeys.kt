package unnamed

/**
 * Preferences of the identity validation flow (group IDENTITY_APP_SETTINGS): the session token,
 * the remote settings and the attempt counters of the document and selfie steps.
 */
object IdentityPrefKeys {
    @JvmField val identityAccessToken = PreferenceKey("identity_access_token", "")
    @JvmField val identityTokenType = PreferenceKey("identity_token_type", "")
    @JvmField val identityRemoteConfig = PreferenceKey("identity_remote_config", "")
    @JvmField val identityAuthenticationModel = PreferenceKey("identity_authentication_model", "")
    @JvmField val identityStepIdDocumentAttempt = PreferenceKey("identity_step_id_document_attempt", 0)
    @JvmField val identityStepIdSelfieAttempt = PreferenceKey("identity_step_id_selfie_attempt", 0)
}
