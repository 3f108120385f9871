/*
 * Warning entry with an icon and text, made Parcelable through the Parcelize plugin so it can be
 * passed in a Bundle or Intent.
 */
package com.valvavan.rennenia.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class WarningItems(
    /** icon **/
    @SerializedName("icon") val icon: String,
    /** text **/
    @SerializedName("text") val text: String
) : Parcelable
