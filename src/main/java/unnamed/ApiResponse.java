/*
 * Holds an HTTP status code and a parsed body supplied later through setBody; the constructor
 * keeps only the status code, and the body accessors check its runtime type.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiResponse {
  private int statusCode;
  private Object body;

  public ApiResponse(String headers, int statusCode, String url) {
    this.statusCode = statusCode;
  }

  public JSONArray getJsonArray() {
    JSONArray response = null;
    if (this.body instanceof JSONArray) {
      response = (JSONArray) this.body;
    }

    return response;
  }

  /**
   * Reads error.message from the object body and adds a period, so {"error":{"message":"Bad
   * token"}} gives "Bad token."; a blank message stays unchanged, and if error is not an object
   * the exception is caught and an empty string returned.
   */
  public String getErrorMessage() {
    String errorMessage = "";
    try {
      JSONObject responseBody = this.getJsonObject();
      if (responseBody != null && responseBody.has("error") && responseBody.getJSONObject("error").has("message")) {
        errorMessage = responseBody.getJSONObject("error").getString("message");
        if (errorMessage != null && errorMessage.trim().length() > 0) {
          errorMessage += ".";
        }
      }
    } catch (Exception err) {
    }

    return errorMessage;
  }

  public JSONObject getJsonObject() {
    if (this.body instanceof JSONObject) {
      return (JSONObject) this.body;
    }

    // Unlike getJsonArray, a non-object body yields an empty object, not null.
    return new JSONObject();
  }

  public int getStatusCode() {
    return statusCode;
  }

  public void setBody(Object body) {
    this.body = body;
  }
}
