/*
 * Wraps an Int-keyed map of JsrEnhancementQualifiers and exposes it unchanged as entries.
 */
package unnamed

class ProductEntryMap(map: Map<Int, JsrEnhancementQualifiers>) {
    val entries: Map<Int, JsrEnhancementQualifiers> = map
}
