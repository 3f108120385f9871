/*
 * Decides whether a view is a TextView holding sensitive input, judged by its declared input type
 * or by its current text. isSensitiveText tries password, card number, person name, postal
 * address, phone and email in that order and stops at the first match.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public class InputValidator {
    private static boolean isPassword(TextView field) {
        // Masking with the class and variation bits ignores flag bits, so a text password field
        // still matches when flags such as multi-line are also set.
        if ((field.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            return true;
        }
        return field.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    // Luhn check on a 12 to 19 digit number
    private static boolean isCreditCard(TextView field) {
        String value = TextFieldUtils.getText(field).replaceAll("\\s", "");
        int sum = 0;
        int length = value.length();

        // Whitespace is removed first, so a number typed in groups counts by its digits alone.
        // Lengths outside 12 to 19 and any non-digit return false.
        if (length < 12 || length > 19) {
            return false;
        }

        boolean alternate = false;
        for (int i = length - 1; i >= 0; i--) {
            int c = value.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }

            int n = c - '0';

            if (alternate) {
                n *= 2;
                if (n > 9) {
                    // A doubled digit above 9 has its digits summed, so 7 becomes 14 and then 5.
                    // For "4111111111111111" the sum is 30, which passes.
                    n = n % 10 + 1;
                }
            }

            sum += n;
            alternate = !alternate;
        }

        return (sum % 10 == 0);
    }

    private static boolean isPersonName(TextView field) {
        return (field.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
    }

    private static boolean isPhone(TextView field) {
        // Exact equality means a phone field with any variation or flag bits set is not
        // recognised.
        return field.getInputType() == InputType.TYPE_CLASS_PHONE;
    }

    private static boolean isPostalAddress(TextView field) {
        return (field.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
    }

    private static boolean isEmail(TextView field) {
        if ((field.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
            return true;
        }

        String email = TextFieldUtils.getText(field);

        if (email == null || email.length() == 0) {
            return false;
        }

        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isSensitiveText(View view) {
        return view instanceof TextView && (
                isPassword((TextView)view) ||
                isCreditCard((TextView)view) ||
                isPersonName((TextView)view) ||
                isPostalAddress((TextView)view) ||
                isPhone((TextView)view) ||
                isEmail((TextView) view)
        );
    }
}
