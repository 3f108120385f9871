/*
 * Parent type whose subclasses each supply titleView and Parcel support.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import android.os.Parcelable

sealed class PriceDifferenceTutorialModelView : Parcelable {
    abstract val titleView: Int
}
