package com.valvavan.rennenia.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.zp9

@Parcelize
data class WarningItems(
    /** icon **/
    @zp9("icon") val icon: String,
    /** text **/
    @zp9("text") val text: String
) : Parcelable
