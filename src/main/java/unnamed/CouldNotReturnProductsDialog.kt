/*
 * Bottom-sheet dialog with a retry button and two buttons that only close it. The factory stores a
 * retry listener that runs the caller's callback and then dismisses the sheet. onCreate attaches
 * that listener and the two dismiss actions to the binding, and onCreateView returns the binding's
 * root view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.storekeeper.R

class CouldNotReturnProductsDialog : BottomSheetDialogFragment() {
    companion object Factory {
        /**
         * The listener is set inside apply before the instance is returned, so it is already
         * present when onCreate binds it to the retry button.
         */
        fun create(onConfirmClick: NoArgFunction<Unit>): CouldNotReturnProductsDialog {
            return CouldNotReturnProductsDialog().apply {
                retryClickListener = View.OnClickListener {
                    onConfirmClick()
                    dismiss()
                }
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Stays null when the fragment is built without the factory; the retry button then gets a null
     * listener.
     */
    private var retryClickListener: View.OnClickListener? = null

    private val binding: DialogCouldNotReturnProductsBinding by fragmentViewBinding<DialogCouldNotReturnProductsBinding>(R.layout.dialog_could_not_return_products)

    private fun bindClickListeners() =  with(binding) {
        dismissButton.setOnClickListener { dismiss() }
        secondaryButton.setOnClickListener { dismiss() }
        retryButton.setOnClickListener(retryClickListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root


}
