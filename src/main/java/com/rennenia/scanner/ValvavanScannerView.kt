/*
 * Hosts one concrete scanner view chosen in initScanner and forwards the StateScanHandler calls to
 * it. initScanner must run before onResume, onPause or enableSymbology2, since those cast view to
 * StateScanHandler.
 */
package com.rennenia.scanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

class ValvavanScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), StateScanHandler {

    var view: View? = null
    /**
     * The cast throws while view is still null or holds a view that is not a StateScanHandler.
     */
    private fun activeScanner(): StateScanHandler = view as StateScanHandler

    override fun onResume() {
        activeScanner().onResume()
    }

    fun initScanner(
        currentScanner: ValvavanScanner?,
        scanditLicense: String,
        lifeCycleOwner: LifecycleOwner,
        barcodeListener: ((String) -> Unit)?
    ) {
        // Once a scanner exists, later calls are ignored, so the scanner type, license and
        // listener from the first call stay in effect.
        if (view == null) {
            // Any value other than GOOGLE, null included, selects ScanditScannerView.
            view = when (currentScanner) {
                ValvavanScanner.GOOGLE -> GoogleScannerView(context)
                else -> ScanditScannerView(context, scanditLicense = scanditLicense)
            }
            addView(view)
            activeScanner().bind(lifeCycleOwner, barcodeListener)
        }
    }

    override fun onPause() {
        activeScanner().onPause()
    }

    override fun enableSymbology2(symbology: ValvavanSymbology) {
        activeScanner().enableSymbology2(symbology)
    }

    /**
     * Binding happens inside initScanner instead.
     */
    override fun bind(lifeCycleOwner: LifecycleOwner, barcodeListener: ((String) -> Unit)?) {
        //no-op
    }
}
