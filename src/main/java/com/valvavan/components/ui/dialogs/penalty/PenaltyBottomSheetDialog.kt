/*
 * Shows a ModelUiPenalty as a bottom sheet. onCreateView builds a ComposeView that renders
 * ContentView with the model, after initModel points its closeClick at dismiss, and getTheme takes
 * the sheet style from styleId.
 */
package com.valvavan.components.ui.dialogs.penalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PenaltyBottomSheetDialog(private var model: ModelUiPenalty) : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(model: ModelUiPenalty): PenaltyBottomSheetDialog {
            return PenaltyBottomSheetDialog(model)
        }
    }

    private fun initModel() {
        // Replaces any closeClick the caller set, on the same model instance that ContentView
        // receives.
        model.closeClick = { dismiss() }
    }

    private fun viewContent(): ComposeView {
        initModel()
        return ComposeView(requireContext()).apply {
            setContent {
                    ContentView(model, false)
            }
        }
    }

    override fun getTheme(): Int = model.styleId

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewContent()
    }

    override fun onPause() {
        super.onPause()
        // The sheet closes whenever the fragment pauses, such as when the app leaves the
        // foreground.
        dismiss()
    }
}
