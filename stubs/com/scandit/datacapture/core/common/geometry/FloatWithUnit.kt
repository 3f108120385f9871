// Stand-in for the Scandit SDK (com.scandit.datacapture, not served): geometry values.
package com.scandit.datacapture.core.common.geometry

enum class MeasureUnit { DIP, PIXEL, FRACTION }

data class FloatWithUnit(val value: Float, val unit: MeasureUnit)
