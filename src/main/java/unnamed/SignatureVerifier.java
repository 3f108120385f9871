/*
 * Decides whether an installed package counts as trusted by encoding each of its signatures with
 * com.facebook.internal.k.k0 and checking the result against a fixed set built at class load.
 * Generic-brand builds pass early when flag bit 2 of the calling app's info is set.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.util.HashSet;

public class SignatureVerifier {

    private static final HashSet<String> trustedSignatures = SignatureVerifier.createTrustedSignatures();

    private static HashSet<String> createTrustedSignatures() {
        final HashSet<String> set = new HashSet<String>();
        set.add("");
        set.add("");
        set.add("");
        set.add("");
        set.add("");
        set.add("");
        set.add("");
        return set;
    }

    public static boolean isTrustedPackage(final Context context, final String packageName) {
        if (Build.BRAND.startsWith("generic") && (context.getApplicationInfo().flags & 2) != 0) {
            // This is a generic emulator build.
            return true;
        }
        final PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
          packageInfo = packageManager.getPackageInfo(packageName, 64);
        } catch (PackageManager.NameNotFoundException e) {
          // Packages that are not installed are treated as untrusted.
          return false;
        }
        Signature[] signatures = packageInfo.signatures;
        // A package that reports no signatures is rejected.
        if (signatures == null || signatures.length <= 0) {
            return false;
        }
        // Every signature must be in the set; a single unlisted one returns false, so a package
        // with several signers needs all of them listed.
        for (final Signature sig : signatures) {
            final String signatureBase64 = com.facebook.internal.k.k0(sig.toByteArray());
            if (!trustedSignatures.contains(signatureBase64)) {
                return false;
            }
        }
        return true;
    }
}
