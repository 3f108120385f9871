package unnamed

import com.rennenia.scanner.ValvavanScanner
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R

/**
 * Which barcode scanner a scan screen uses, and the Scandit licence key it is started with.
 */
object ScannerProvider {

    /**
     * The split flag turns on the ML Kit scanner; otherwise Scandit is used.
     */
    fun createScanner(isSplit: Boolean): ValvavanScanner =
        if (isSplit) ValvavanScanner.GOOGLE else ValvavanScanner.SCANDIT

    /**
     * The licence key is a build setting (string resource scandit_license_key), never written in
     * code.
     */
    fun scanId(): String = ValvavanApplication.instance.getString(R.string.scandit_license_key)
}
