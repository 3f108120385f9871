/*
 * Lists the barcode symbologies that scanners can be asked to enable.
 */
package com.rennenia.scanner

enum class ValvavanSymbology {
    QR
}
