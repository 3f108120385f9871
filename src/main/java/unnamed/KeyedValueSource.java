/*
 * Single lookup that returns a TransportBackend for a string key.
 */
package unnamed;

public interface KeyedValueSource {
    TransportBackend get(String key);
}
