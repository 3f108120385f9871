/*
 * Shows one document-type selector per RequirementTypeModelView as a spinner in an inflated item
 * layout. bind fills the adapter with the item's label and then each option name, so spinner
 * position p maps to option p-1. It then restores the stored selection and locks the spinner for
 * CREATED or APPROVED items. User picks go through handleItemSelected to the SelectionListener
 * given to setListener. bind must run before any selection callback, because notifyListener reads
 * the lateinit data.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import kotlin.math.max

class DocumentTypeSelectorView(context: Context, private val includeNone: Boolean) :
    GenericItemView<RequirementTypeModelView> {

    private val rootView: View =
        LayoutInflater.from(context).inflate(R.layout.item_document_selector, null, false)
    private val spinner: Spinner = rootView.findViewById(R.id.spinner_type_documents)
    private var listener: SelectionListener? = null

    /**
     * Replaced on each bind and nullable; getTypeName falls back to an empty id when it is null.
     */
    private var documentTypes: List<OptionRequirements>? = emptyList()
    private val adapter: ArrayAdapter<String> =
        ArrayAdapter(context, android.R.layout.simple_list_item_1, android.R.id.text1)

    override lateinit var data: RequirementTypeModelView

    init {
        rootView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setupSpinnerListener()
        spinner.adapter = adapter
    }

    private fun setupSpinnerListener() {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                handleItemSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override fun bind(item: RequirementTypeModelView) {
        data = item
        documentTypes = item.optionFields

        adapter.clear()
        adapter.add(item.label)
        documentTypes?.forEach { adapter.add(it.name) }

        updateSelection(item)
        spinner.isEnabled = isEditable(item)
    }

    private fun handleItemSelected(position: Int) {
        notifyListener(position)
    }

    // Position 0 is the label entry, so it means no document type is chosen
    private fun notifyListener(position: Int) {
        if (position == 0) {
            listener?.onSelectorToggled(data.name, includeNone)
        } else {
            listener?.onElementSelected(
                selectorKey = data.name,
                elementId = getTypeName(position),
                isRequired = includeNone
            )
        }
    }

    /**
     * Example: position 2 returns the elementId of documentTypes[1], because entry 0 is the label.
     */
    private fun getTypeName(position: Int): String =
        documentTypes?.get(position - 1)?.elementId ?: ""

    private fun updateSelection(item: RequirementTypeModelView) {
        // selectedIndex counts options only, so it shifts by one for the label. Example:
        // selectedIndex 2 selects position 3, and -1 or lower gives position 0.
        val position = max(item.selectedIndex + 1, 0)
        spinner.setSelection(position)
    }

    /**
     * Only the exact strings CREATED and APPROVED disable the spinner; any other status leaves it
     * enabled.
     */
    private fun isEditable(item: RequirementTypeModelView): Boolean =
        !(item.status == "CREATED" || item.status == "APPROVED")

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    override fun setSelected(selected: Boolean) {
        rootView.isSelected = selected
    }

    override val view: View get() = rootView


    interface SelectionListener {
        fun onSelectorToggled(selectorKey: String, expand: Boolean)
        fun onElementSelected(selectorKey: String, elementId: String, isRequired: Boolean)
    }
}
