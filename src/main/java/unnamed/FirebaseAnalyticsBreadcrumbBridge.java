/*
 * Turns analytics events into breadcrumb strings. A BreadcrumbEvent receiver is registered through
 * onEvent(BreadcrumbEvent), and each later onEvent(name, params) serializes the event as JSON with
 * a name and a parameters object, prefixes it with "$A$:" and passes it to that receiver. Events
 * arriving before registration are dropped.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAnalyticsBreadcrumbBridge implements AnalyticsConnectorListener, EventListener {
  private BreadcrumbEvent listener;

  @Override
  public void onEvent(BreadcrumbEvent listener) {
    this.listener = listener;

    AppLogger.getLogger().debug("Registered Firebase Analytics event receiver for breadcrumbs");
  }

  private static String eventToJson(String name, Bundle params) throws JSONException {
    final JSONObject jsonObj = new JSONObject();
    final JSONObject paramsObj = new JSONObject();

    for(String key : params.keySet()) {
      paramsObj.put(key, params.get(key));
    }

    jsonObj.put("name", name);
    jsonObj.put("parameters", paramsObj);

    return jsonObj.toString();
  }

  @Override
  public void onEvent(String name, Bundle params) {
    // Reads the field once so the null check and the call use the same receiver.
    BreadcrumbEvent listener = this.listener;
    if(listener != null) {

      try {
        listener.handleBreadcrumb("$A$:" + eventToJson(name, params));
      }
      catch(JSONException e) {
        AppLogger.getLogger().warning("Unable to serialize Firebase Analytics event to breadcrumb.");
      }

    }
  }
}
