/*
 * Saved view state that keeps a LoaderStatus next to the view's superclass state. writeToParcel
 * writes the LoaderStatus fields first and then the super state as a nested Parcelable.
 * createFromParcel reads both back in that order and rebuilds the object from them.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class LoadingProgressSavedState(val loaderStatus: LoaderStatus, private val superStateP: Parcelable?) : View.BaseSavedState(superStateP) {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        loaderStatus.writeToParcel(parcel, flags)
        parcel.writeParcelable(superStateP, flags)
    }

    companion object CREATOR : Parcelable.Creator<LoadingProgressSavedState> {
        override fun createFromParcel(parcel: Parcel): LoadingProgressSavedState {
            val loaderStatus = LoaderStatus.createFromParcel(parcel)
            // This class's own class loader is passed so that the nested super state's class can
            // be resolved during reading.
            val superState = parcel.readParcelable<Parcelable>(LoadingProgressSavedState::class.java.classLoader)
            return LoadingProgressSavedState(loaderStatus, superState)
        }

        override fun newArray(size: Int): Array<LoadingProgressSavedState?> {
            return arrayOfNulls(size)
        }
    }
}
