/*
 * Declares how to check a list of barcode items and assign them to a selection.
 */
package unnamed

interface ItemGroupHandler {
    fun hasValidItems(items: List<BarcodeBase>): Boolean
    fun assignItems(selectionContext: SelectionContext, items: List<BarcodeBase>)
}
