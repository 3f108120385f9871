/*
 * Lists the vehicle types, each with a one-letter code plus a name string and an icon resource.
 */
package com.valvavan.rennenia.ui.genericModel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valvavan.storekeeper.R

enum class VehicleType(
        val code: String,
        @StringRes val nameResId: Int,
        @DrawableRes val iconResId: Int
){
    MOTORCYCLE("M", R.string.copy_motorcycles, R.drawable.ic_motorcycle),
    BICYCLE("B", R.string.copy_bikes, R.drawable.ic_bicycle),
    CAR("C", R.string.copy_cars, R.drawable.ic_car),
    PEDESTRIAN("P", R.string.copy_pedestrians, R.drawable.ic_rt_walk);

    companion object IdMapper {
        /**
         * Matches the code exactly, so an unknown code such as "X" falls back to MOTORCYCLE
         * instead of failing.
         */
        fun fromTypeId(typeId: String): VehicleType = values().find {
            it.code == typeId
        } ?: MOTORCYCLE
    }
}
