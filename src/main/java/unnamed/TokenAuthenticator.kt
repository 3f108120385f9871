/*
 * An OkHttp authenticator for responses flagged as needing a token refresh. It refreshes the
 * tokens synchronously, saves them, and retries the original request with the new bearer token. If
 * the refresh fails with 401 or 500, it clears user session data and opens login. Every other
 * outcome returns null, which tells OkHttp not to retry.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.valvavan.rennenia.network.models.login.RefreshTokenBody
import com.valvavan.rennenia.ui.activities.onBoarding.LoginActivity
import okhttp3.Authenticator
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val context: Context,
    private val prefsManager: PrefsManager,
    private val authenticator: RefreshTokenService,
    private val crashlyticsIdentityManager: CrashlyticsUserTracker,
    private val firebaseHandler: FirebaseChannelManager
) : Authenticator {

    /**
     * Matches any response header whose name starts with the prefix, ignoring case, and whose
     * value is "true" in any case.
     */
    private fun isRefreshTokenRequest(url: String, headers: Headers): Boolean {
        return headers.names().firstOrNull {
            it.startsWith("X-Refresh-Token", ignoreCase = true) && headers[it]
                .equals("true", ignoreCase = true)
        } != null
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        return if (isRefreshTokenRequest(response.request.url.toString(), response.headers)) {

            val body = RefreshTokenBody(prefsManager.getString(UserPreferenceKeys.refreshTokenKey))
            // execute runs the refresh call synchronously on the calling OkHttp thread, so
            // authenticate waits for its result.
            val refreshTokenResponse = authenticator.refreshToken(body).execute()

            when {
                refreshTokenResponse.isSuccessful -> {
                    DebugLog.log("TokenAuthenticator", " TokenAuthenticator Success...")
                    // A successful response with an empty body gives up rather than retrying
                    // without a token.
                    val refreshToken = refreshTokenResponse.body() ?: return null
                    // Both tokens are saved before the retry is built, so later requests and later
                    // refreshes use the new pair.
                    prefsManager.putString(UserPreferenceKeys.accessTokenKey, refreshToken.accessToken)
                    prefsManager.putString(UserPreferenceKeys.refreshTokenKey, refreshToken.refreshToken)
                    response.request.newBuilder()
                        .header("Authorization", "Bearer ${refreshToken.accessToken}")
                        .build()
                }
                refreshTokenResponse.code() == 401 || refreshTokenResponse.code() == 500 -> {
                    crashlyticsIdentityManager.clearUserId()
                    firebaseHandler.unregisterAll()
                    UserProfileStore.clearProfile()
                    context.startActivity(
                        Intent(context, LoginActivity::class.java).apply {
                            // NEW_TASK is needed to start an activity from a non-activity context.
                            // CLEAR_TASK drops the existing back stack, so login becomes the only
                            // screen.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                    null
                }
                else -> null
            }
        } else null
    }
}
