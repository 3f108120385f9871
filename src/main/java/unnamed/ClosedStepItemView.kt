/*
 * Renders a ClosedStepModel as a list row by inflating ClosedStepBinding once, at construction.
 * The row gets full-width layout params, large side margins and tiny top and bottom margins. bind
 * stores the model, hands it to the binding and sets the title and icon. data reads the stored
 * model, so it throws if read before the first bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R

class ClosedStepItemView(
    private val context: Context
) : GenericItemView<ClosedStepModel> {

    private val binding = ClosedStepBinding.inflate(LayoutInflater.from(context), null, false).apply {
        root.setMatchWidthLayoutParams().run {
            val tinySpace = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
            val largeSpace = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            setMargins(largeSpace, tinySpace, largeSpace, tinySpace)
        }
    }
    private lateinit var closedStepModel: ClosedStepModel

    override fun bind(item: ClosedStepModel) {
        closedStepModel = item
        binding.setViewModel(closedStepModel)
        binding.titleText.text = closedStepModel.title
        binding.imageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                closedStepModel.icon ?: R.drawable.ic_check_register
            )
        )
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    override val data: ClosedStepModel get() = closedStepModel

    override val view: View get() = binding.root
}
