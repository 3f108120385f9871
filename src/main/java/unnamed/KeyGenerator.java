/*
 * Turns a resource event into a numeric key by joining its four text fields and its version with
 * colons and hashing the result.
 */
package unnamed;

public class KeyGenerator {

    public static Long buildKey(ResourceEvent resourceEvent) {

        if (resourceEvent == null) {
            return null;
        }
        // Nulls become UNKNOWN and 0; for example, source s with everything else null gives
        // s:UNKNOWN:UNKNOWN:UNKNOWN:0.
        String keyLong = String.format("%s:%s:%s:%s:%d",orUnknown(resourceEvent.getSource()),
                orUnknown(resourceEvent.getCategory()),
                orUnknown(resourceEvent.getName()),
                orUnknown(resourceEvent.getType()),
                nullToZero(resourceEvent.getVersion()));
        // The hash covers the whole string with seed 0.
        return HashUtils.murmur3Hash32(keyLong, 0, keyLong.length(), 0);
    }

    private static String orUnknown(String value){
        if (value == null){
            return "UNKNOWN";
        } else return value;
    }

    private static Long nullToZero(Long value) {
        if (value == null) {
            return 0L;
        } else {
            return value;
        }
    }
}
