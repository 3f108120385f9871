/*
 * Bundles the UI items to show as a fragment model, a dialog, an action model or a snackbar
 * message, each optional and null by default.
 */
package com.valvavan.base.ui.presenter

import androidx.fragment.app.DialogFragment
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.StartActionModel
import unnamed.SnackBarMessage

data class PresentComponent(
    val fragment: AddFragmentModel? = null,
    val dialog: DialogFragment? = null,
    val action: StartActionModel? = null,
    val snackBar: SnackBarMessage? = null
)
