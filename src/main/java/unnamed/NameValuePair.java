/*
 * Abstract key and value pair; create returns a SimpleNameValuePair for the two strings.
 */
package unnamed;

abstract class NameValuePair {
    static NameValuePair create(String key, String value) {
        return new SimpleNameValuePair(key, value);
    }

    public abstract String getKey();

    public abstract String getValue();
}
