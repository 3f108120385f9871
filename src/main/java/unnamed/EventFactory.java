/*
 * Builds one Event from a name and string parameters per call.
 */
package unnamed;

import java.util.Map;

public class EventFactory {
    public Event createEvent(String name, Map<String, String> params) {
        return new Event(name, params);
    }
}
