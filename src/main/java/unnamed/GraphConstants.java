/*
 * Static accessors for request settings: two fixed collections of error name strings, split into
 * service-disabled and access-denied groups, a fixed API version string, and three host strings.
 * Each host getter formats the domain string returned by d.n() on every call.
 */
package unnamed;

import java.util.Collection;

public final class GraphConstants {
    public static final Collection<String> serviceDisabledErrors = com.facebook.internal.k.m0(new String[]{"service_disabled", "AndroidAuthKillSwitchException"});
    public static final Collection<String> accessDeniedErrors = com.facebook.internal.k.m0(new String[]{"access_denied", "OAuthAccessDeniedException"});

    public static final String getGraphApiVersion() {
        return "v4.0";
    }

    public static final String getGraphHost() {
        return String.format("https://graph.%s", com.facebook.d.n());
    }

    public static final String getMobileHost() {
        return String.format("m.%s", com.facebook.d.n());
    }

    public static final String getGraphVideoHost() {
        return String.format("https://graph-video.%s", com.facebook.d.n());
    }
}
