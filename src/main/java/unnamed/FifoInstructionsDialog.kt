/*
 * Shows a list of FIFO instructions in a dialog. newInstance stores the list in the fragment
 * arguments under KEY_INSTRUCTIONS, and onCreateView reads it back. onCreateView then wraps each
 * instruction as a list item and shows them in a vertical RecyclerView built in code, with each
 * row drawn by a FifoInstructionItemView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennenia.courierorders.models.FifoInstruction
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract

/** The FIFO instructions of an order, one row each, in their given order. */
class FifoInstructionsDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments or a missing key give an empty list, so the dialog shows no rows
        // instead of failing.
        val instructions = arguments?.getParcelableArrayList<FifoInstruction>(KEY_INSTRUCTIONS).orEmpty()
        val adapter = GenericAdapter { parent, _ -> FifoInstructionItemView(parent.context) }
        adapter.setItems(instructions.map { GenericItemAbstract(it) })
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }

    companion object {
        private const val KEY_INSTRUCTIONS = "fifo_instructions"

        fun newInstance(instructions: List<FifoInstruction>) = FifoInstructionsDialog().apply {
            // The list is copied, so later changes to the caller's list do not reach the dialog's
            // arguments.
            arguments = bundleOf(KEY_INSTRUCTIONS to ArrayList(instructions))
        }
    }
}
