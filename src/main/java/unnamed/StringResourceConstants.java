/*
 * Republishes the resource ID R.string.web_view_error_message as the int constant errorMessageId.
 */
package unnamed;

public final class StringResourceConstants {
    public static final int errorMessageId = R.string.web_view_error_message;
}
