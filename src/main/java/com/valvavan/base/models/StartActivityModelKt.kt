/*
 * Converts a map into a Bundle by spreading its key-value pairs into bundleOf.
 */
@file:JvmName("StartActivityModelKt")

package com.valvavan.base.models

import android.os.Bundle
import androidx.core.os.bundleOf

fun Map<String, Any?>.toBundle(): Bundle = this.toList().toTypedArray().let { bundleOf(*it) }
