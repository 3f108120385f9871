// Stand-in for the Scandit SDK (com.scandit.datacapture, not served): barcode data types.
package com.scandit.datacapture.barcode.data

enum class Symbology { EAN13_UPCA, EAN8, UPCE, QR, CODE128 }

class Barcode(val data: String?, val symbology: Symbology)
