/*
 * Split client contract for tracking an event with an async callback and for looking up a named
 * treatment with attributes.
 */
package unnamed;

import io.split.android.client.events.SplitEvent;

import java.util.Map;

public interface SplitTrackClient extends ParameterFilter {

   void trackEvent(SplitEvent event, AsyncCallback callback);

   TreatmentResult getTreatment(String name, Map<String, Object> attributes);
}
