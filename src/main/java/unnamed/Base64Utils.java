/*
 * Decodes Base64 text with Android's DEFAULT flags into bytes or a string. On failure it logs the
 * exception message and returns null instead of throwing.
 */
package unnamed;

import android.util.Base64;

public class Base64Utils {

    public static byte[] decodeBase64(String key) {
        try {
            return Base64.decode(key, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            SplitLogger.error("Received bytes didn't correspond to a valid Base64 encoded string." + e.getLocalizedMessage());
        } catch (Exception e) {
            SplitLogger.error("An unknown error has ocurred " + e.getLocalizedMessage());
        }
        return null;
    }

    public static String decodeBase64String(String key){
        byte[] bytes = decodeBase64(key);

        // A failed decode stays null here and never reaches StringConverter.
        if (bytes != null) {
            return StringConverter.fromBytes(bytes);
        } else {
            return null;
        }
    }
}
