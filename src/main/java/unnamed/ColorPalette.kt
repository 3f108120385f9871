package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Values are 0xAARRGGBB; every entry except Overlay is fully opaque (alpha FF).
 */
val Red = Color(0xFFED1515)
private val Orange = Color(0xFFF65900)
val Teal = Color(0xFF049D85)
private val Purple = Color(0xFF6601FF)
private val Blue = Color(0xFF1D6FD8)
val RedLight = Color(0xFFFFE1DB)
val OrangeLight = Color(0xFFFFEEDB)
val GreenLight = Color(0xFFDBFFE9)
private val PurpleLight = Color(0xFFE1DCFF)
private val BlueLight = Color(0xFFDBEAFE)
val White = Color(0xFFFFFFFF)
val Gray800 = Color(0xFF354360)
val Gray600 = Color(0xFF616F8E)
val Gray500 = Color(0xFF7E9EBC)
val Gray900 = Color(0xFF1C2233)
val Gray300 = Color(0xFFC9D3E3)
val Gray200 = Color(0xFFE8EFF6)
private val Gray75 = Color(0xFFF3F5F9)
val Gray50 = Color(0xFFF8FAFC)
val Gray100 = Color(0xFFF0F4FA)
private val Green = Color(0xFF23AC20)
private val OrangeBright = Color(0xFFFF5C00)
private val Amber = Color(0xFFF29F05)
private val Indigo = Color(0xFF2539EB)
private val Magenta = Color(0xFFFF0099)
private val TealDark = Color(0xFF008D96)
/**
 * Same value as Gray800, but private to this file.
 */
private val Slate = Color(0xFF354360)
private val Plum = Color(0xFFA2007F)
private val GreenMedium = Color(0xFF41A76E)
private val BlueMedium = Color(0xFF4285F4)
/**
 * Alpha 0x80 is 128/255, about 50% opacity, over the same RGB as Gray800 and Slate.
 */
val Overlay = Color(0x80354360)
val Turquoise = Color(0xFF1FD8B5)
val Cyan = Color(0xFF23AEB9)
private val Violet = Color(0xFF803AFF)
private val VioletDark = Color(0xFF5800DD)
private val Salmon = Color(0xFFFF9259)
private val RedBright = Color(0xFFFF2426)
private val Yellow = Color(0xFFFFCC17)
private val Tangerine = Color(0xFFFF9900)
