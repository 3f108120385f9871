/*
 * Contract: execute takes a URL, a parameter map and an isJson flag, and returns a RequestResult.
 */
package unnamed;

import java.util.Map;

public interface NetworkRequester {
    RequestResult execute(String url, Map<String, Object> params, boolean isJson);
}
