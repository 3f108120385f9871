/*
 * Passes the token to Preconditions3.requireValid, then builds a list of strings from it with the
 * j1 helper set up with '.'. A list shorter than two is rejected. Otherwise the second entry is
 * Base64-decoded, read as UTF-8 and handed to kh.c, and the method returns that result's b() minus
 * a().
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.kh;

import java.io.UnsupportedEncodingException;
import java.util.List;

public final class IdTokenParser {
   public static long getTokenLifetime(String accessToken) {
      Preconditions3.requireValid(accessToken);
      List<String> tokenParts = com.google.android.gms.internal.firebase_auth_api.j1.a('.').c(accessToken);
      // With fewer than two entries there is no second entry to decode. The message includes the
      // full token.
      if(tokenParts.size() < 2) {
         throw new RuntimeException("Invalid idToken ".concat(String.valueOf(accessToken)));
      } else {
         String payloadPart = tokenParts.get(1);

         kh payload;
         try {
            payload = kh.c(new String(Base64Decoder.decode(payloadPart), "UTF-8"));
         } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Unable to decode token", e);
         }

         return payload.b() - payload.a();
      }
   }
}
