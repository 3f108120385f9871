package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import com.valvavan.components.list.items.GenericItemView

/**
 * Text field of a registry requirement. The label is the hint, the preview value wins over the
 * saved one, and each edit is reported as (requirement name, text). Created or approved
 * documents can't be edited.
 */
class DocumentTextView(
    context: Context,
    private val onChange: (requirementTypeName: String, value: String) -> Unit
) : AppCompatEditText(context), GenericItemView<RequirementTypeModelView> {

    private lateinit var item: RequirementTypeModelView
    private var binding = false

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text set by bind is not an edit.
                if (!binding) onChange(item.name, s?.toString().orEmpty())
            }
        })
    }

    override fun bind(data: RequirementTypeModelView) {
        item = data
        binding = true
        hint = data.label
        setText(data.previewValue.ifBlank { data.value })
        isEnabled = data.status != "CREATED" && data.status != "APPROVED"
        binding = false
    }

    override val data: RequirementTypeModelView get() = item

    override val view: View get() = this
}
