/*
 * Builds static constants once, when the class loads. An AuthClientBuilder and a key object are
 * combined into PROXY_API under the name "Auth.PROXY_API". PROXY holds a Tag.
 */
package unnamed;

public final class AuthApi2 {
    private static final com.google.android.gms.common.api.a.g<AuthClient> clientKey =
            new com.google.android.gms.common.api.a.g<>();

    private static final com.google.android.gms.common.api.a.a_2<AuthClient, AuthOptions> clientBuilder =
            new AuthClientBuilder();

    public static final com.google.android.gms.common.api.a<AuthOptions> PROXY_API =
            new com.google.android.gms.common.api.a<>("Auth.PROXY_API", clientBuilder, clientKey);

    public static final Tag3 PROXY = new Tag();
}
