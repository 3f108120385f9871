/*
 * Receives either a response, as a code, six strings and body bytes, or a failure code with a
 * message.
 */
package unnamed;

public interface NetworkCallback {


    void onResponse(int responseCode, String parameter1, String parameter2, String parameter3, String parameter4, String parameter5, String parameter6, byte[] responseBody);

    void handleFailure(int errorCode, String errorMessage);
}
