package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class StringUtils {

    /**
     * Replaces each %s in the template with the next argument; arguments left over are
     * appended in square brackets.
     * @param template for the formatting
     * @param args for the formatting
     * @return the formatted String
     */
    public static String lenientFormat(String template, Object... args) {
        // Writes each argument's string form back into args, so the caller's array is changed.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String argStr;
            if (arg == null) {
                argStr = "null";
            } else {
                try {
                    argStr = arg.toString();
                } catch (Exception e) {
                    // A throwing toString is replaced by a marker text rather than failing the
                    // format.
                    argStr = lenientToString(arg, e);
                }
            }
            args[i] = argStr;
        }

        // start substituting the arguments into the 'template' string
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        // Placeholders beyond the argument count stay literal: ("%s=%s", "a") gives "a=%s".
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Logs the failure of {@code toString} and builds a replacement text for {@code object}
     * @param object the argument whose {@code toString} threw
     * @param exception the exception thrown by {@code toString}
     * @return the replacement text
     */
    private static String lenientToString(Object object, Exception exception) {
        String objectToString;
        String objectClass;
        // Uses the identity hash instead of toString, since toString just threw.
        objectToString =
                object.getClass().getName()
                        + '@'
                        + Integer.toHexString(System.identityHashCode(object));

        Logger.getLogger("com.google.common.base.Strings")
                .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectToString, exception);
        objectClass = exception.getClass().getName();

        return "<" + objectToString + " threw " + objectClass + ">";
    }

    public static boolean isNullOrEmpty(String value) {
        return StringChecks.isNullOrEmpty(value);
    }
}
