/*
 * Two int constants taken from R.raw resource ids under style names.
 */
package unnamed;

public final class ThemeStyleIds {
  public static final int buttonStyle = R.raw.rumio_document_back;
  public static final int textStyle = R.raw.rumio_document_front;
}
