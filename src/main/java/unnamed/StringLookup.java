package unnamed;

public final class StringLookup {
    // Looks the key up in the source's default group
    public static String lookup(KeyValueSource source, String key) {
        return source.getValue(KeyValueSource.DEFAULT_GROUP, key);
    }
}
