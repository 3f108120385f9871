/*
 * Turns a JSON response body into a SplitChange with JsonUtils.fromJson, and wraps any failure in
 * an HttpResponseParserException. Syntax errors and other exceptions get different message
 * prefixes, each followed by the cause's localized message.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import io.split.android.client.dtos.SplitChange;
import io.split.android.client.service.http.HttpResponseParserException;

public class SplitChangeParser implements io.split.android.client.service.http.e<SplitChange> {

    @Override
    public SplitChange a(String json) throws HttpResponseParserException {
        try {
            return JsonUtils.fromJson(json, SplitChange.class);

        } catch (JsonSyntaxException ex) {
            throw new HttpResponseParserException("Syntax error parsing my segments http response: " + ex.getLocalizedMessage());

        } catch (Exception ex) {
            throw new HttpResponseParserException("Unknown error parsing my segments http response: " + ex.getLocalizedMessage());
        }
    }
}
