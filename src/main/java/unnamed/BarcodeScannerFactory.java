/*
 * Returns an ItemRepository scanner for the given q50 options from the shared component registry,
 * after gv7.l receives the options with an error message.
 */
package unnamed;

public class BarcodeScannerFactory {
  public static ItemRepository getBarcodeScanner(q50 options) {
    gv7.l(
        options,
        "You must provide a valid BarcodeScannerOptions.");
    return ComponentContextHolder.getInstance().get(com.google.mlkit.vision.barcode.internal.d.class).a(options);
  }
}
