package com.rennenia.scanner

import androidx.lifecycle.LifecycleOwner

/**
 * A barcode scanner view: bind starts the camera and reports each code read to barcodeListener;
 * onPause and onResume stop and restart reading.
 */
interface StateScanHandler {

    fun bind(lifeCycleOwner: LifecycleOwner, barcodeListener: ((String) -> Unit)?)

    fun enableSymbology2(symbology: ValvavanSymbology)

    fun onResume()

    fun onPause()
}
