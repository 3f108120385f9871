/*
 * Starts a ToStringHelper for the given entry, passing null as its second argument.
 */
package unnamed;

public final class TextValueFactory {
    public static ToStringHelper create(String entry) {
        return new ToStringHelper(entry, null);
    }
}
