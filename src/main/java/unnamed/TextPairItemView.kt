/*
 * List item view that shows two texts, taken from a map by the keys TEXT_LEFT and TEXT_RIGHT. The
 * binding is inflated without a parent, so init gives the root full-width, wrap-height params
 * itself. bind must run before data is read, because texts is lateinit and reading it earlier
 * throws.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView

class TextPairItemView(context: Context): GenericItemView<Map<CharSequence, CharSequence>> {
    private val binding: ItemTextPairBinding = ItemTextPairBinding.inflate(
        LayoutInflater.from(context)
    )
    lateinit var texts: Map<CharSequence, CharSequence>

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    override fun bind(item: Map<CharSequence, CharSequence>) {
        texts = item
        // A missing key yields null, which leaves the text view empty.
        binding.firstText.text = texts["TEXT_LEFT"]
        binding.secondText.text = texts["TEXT_RIGHT"]
    }

    override val data: Map<CharSequence, CharSequence> get() {
        return texts
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(isSelected: Boolean) {
        view.isSelected = isSelected
    }

}
