/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, using a key string stored
 * in preferences under "antiFraudKey". The constructor loads that string through setKey, and the
 * AES key derived from it is built lazily on first use and cached in secretKey. setKey persists a
 * new string and drops the cache, so the next encrypt or decrypt derives a fresh key.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AntiFraudCipher {
   private String key;
   private PrefsManager preferences;
   private SecretKeySpec secretKey;

   /**
    * Passing the stored value through setKey writes it back to preferences and leaves secretKey
    * null, so derivation waits until the first encrypt or decrypt.
    */
   AntiFraudCipher(PrefsManager prefsManager) {
      this.preferences = prefsManager;
      this.setKey(prefsManager.getString(new SettingsPreferenceKey("antiFraudKey", "")));
   }

   // Derives a 128-bit AES key from the first 16 bytes of the SHA-1 digest of the stored key.
   private SecretKeySpec deriveSecretKey() {
      // If either exception is caught, secretKey keeps its previous value, which is null right
      // after setKey, and the Cipher.init call in the caller then fails inside its own catch
      // block.
      try {
         byte[] authCodeIDBytes = this.key.getBytes("UTF-8");
         System.out.println(authCodeIDBytes.length);
         MessageDigest sha = MessageDigest.getInstance("SHA-1");
         byte[] key = Arrays.copyOf(sha.digest(authCodeIDBytes), 16);
         System.out.println(key.length);
         this.secretKey = new SecretKeySpec(key, "AES");
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
      }
      return this.secretKey;
   }

   /**
    * The key is derived at most once per key string, and setKey resets the cache so a changed key
    * is never served stale.
    */
   private SecretKeySpec getSecretKey() {
      SecretKeySpec result;
      if (this.secretKey == null) {
         result = this.deriveSecretKey();
      } else {
         result = this.secretKey;
      }

      return result;
   }

   /**
    * Any failure, such as malformed Base64, the wrong key or bad padding, is printed and returns
    * null instead of throwing.
    */
   public String decrypt(String encoded) {
      String result;
      try {
         Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
         // Mode 2 is Cipher.DECRYPT_MODE, and Base64 flag 0 is DEFAULT.
         cipher.init(2, this.getSecretKey());
         result = new String(cipher.doFinal(Base64.decode(encoded, 0)));
      } catch (Exception e) {
         System.out.println("Error while decrypting: " + e.toString());
         result = null;
      }
      return result;
   }

   public String encrypt(String plain) {
      String result;
      try {
         Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
         // Mode 1 is Cipher.ENCRYPT_MODE, and Base64 flag 2 is NO_WRAP, so the output is a single
         // line with no line breaks.
         cipher.init(1, this.getSecretKey());
         result = Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), 2);
      } catch (Exception e) {
         System.out.println("Error while encrypting: " + e.toString());
         result = null;
      }
      return result;
   }

   public String getKey() {
      return this.key;
   }

   /**
    * The string is persisted first, then held in memory, and clearing secretKey last forces
    * re-derivation from the new value.
    */
   public void setKey(String key) {
      this.preferences.putString(new SettingsPreferenceKey("antiFraudKey", ""), key);
      this.key = key;
      this.secretKey = null;
   }
}
