/*
 * Callback pair for an authorization outcome: one method receives a response object and a set of
 * granted scopes, the other a ConnectionResult.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public interface AuthorizationCallbacks {

    void onScopesGranted(com.google.android.gms.common.internal.f audiencesResolveResponse, Set grantedScopes);

    void onFailure(ConnectionResult result);
}
