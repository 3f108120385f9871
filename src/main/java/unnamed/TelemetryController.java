/*
 * Contract for turnstile events, user telemetry consent and disabling the telemetry session.
 */
package unnamed;

public interface TelemetryController {

    void onAppUserTurnstileEvent();

    void setUserTelemetryRequestState(boolean userConsent);

    void disableTelemetrySession();

}
