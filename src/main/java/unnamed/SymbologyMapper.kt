package unnamed

import com.rennenia.scanner.ValvavanSymbology
import com.scandit.datacapture.barcode.data.Symbology

/**
 * Maps the app's symbology names to the Scandit ones.
 */
object SymbologyMapper {
    fun toSymbology(symbology: ValvavanSymbology): Symbology = when (symbology) {
        ValvavanSymbology.QR -> Symbology.QR
    }
}
