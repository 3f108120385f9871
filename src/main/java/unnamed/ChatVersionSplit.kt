package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Asks which chat version serves this device; version is the Android SDK level.
 */
class ChatVersionSplit(@SerializedName("version") val version: Int)
