/*
 * Builds a form list from requirement fields, placing each one at a running row index and
 * reporting most of them back as PurchaseCardParamsFormModelView entries. setFields resets the
 * index, clears the list and stores the saved params, then sends each field by its view type to
 * addFieldWithChildren, addSpecialField or addField. Each of those inserts at nextPosition and
 * advances it, so the order of fields becomes the order of rows. Saved values are matched to
 * fields by name through findParamValue. The companion create builds a factory that adds text and
 * spinner views on top of StructureRequirementAdapterFactory.
 */
package com.valvavan.rennenia.ui.adapters

import android.view.ViewGroup
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.actions.WidgetActionSpinnerChange
import com.valvavan.components.widgets.view.SpinnerOutlineWidget
import com.valvavan.components.widgets.view.TextViewWidget
import com.valvavan.rennenia.ui.modelViews.onBoarding.PurchaseCardParamsFormModelView
import unnamed.RequirementItemFactory
import unnamed.RequirementTypeModelView

class ShippingAddressFormAdapter(factory: GenericAdapterFactory) : GenericAdapter(factory) {

    companion object {

        /**
         * For view type 1009008 this builds a spinner whose selections reach
         * listener.onElementSelected; all other types fall back to the parent factory.
         */
        fun create(listener: StructureRequirementAdapterFactory.StructureRequirementListener):
                StructureRequirementAdapterFactory {
            return object : StructureRequirementAdapterFactory(listener) {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
                    return when (viewType) {
                        1009001 -> TextViewWidget(parent.context)
                        1009008 -> {
                            SpinnerOutlineWidget(parent.context).apply {
                                // A change whose value text equals its key is ignored; any other
                                // change is forwarded with isRequired set to true.
                                setItemSelectedListener {
                                    (it as? WidgetActionSpinnerChange)?.let { actionSpinnerChange ->
                                        if (actionSpinnerChange.key != actionSpinnerChange.value.toString()) {
                                            listener.onElementSelected(
                                                actionSpinnerChange.key,
                                                actionSpinnerChange.value.toString(),
                                                isRequired = true
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        else -> super.onCreateViewHolder(parent, viewType)
                    }
                }
            }
        }
    }

    /**
     * This is the index of the next row to insert, and only setFields resets it to 0.
     */
    private var nextPosition = 0
    /**
     * It stays null until setFields runs, so findParamValue returns null before then.
     */
    private var params: List<PurchaseCardParamsFormModelView>? = null

    private fun addField(
        field: RequirementTypeModelView,
        viewType: Int,
        onParamAdded: (PurchaseCardParamsFormModelView) -> Unit,
    ) {
        val paramValue = findParamValue(field.name)

        // Only when a saved value exists are previewValue and value overwritten; otherwise the
        // field keeps its own values.
        paramValue?.let {
            field.previewValue = it
            field.value = paramValue
        }

        // The reported param carries the row index this field is about to occupy.
        onParamAdded(
            PurchaseCardParamsFormModelView(
                nextPosition,
                field.name,
                field.label,
                field.isMandatory
            )
        )

        addItem(nextPosition, GenericItemAbstract(field, viewType))
        nextPosition++
    }

    private fun addFieldWithChildren(
        field: RequirementTypeModelView,
        onParamAdded: (PurchaseCardParamsFormModelView) -> Unit,
    ) {
        // The parent takes the first row and each child from childFields follows it; for example,
        // a parent at index 2 with two children fills rows 2, 3 and 4 and leaves nextPosition at
        // 5.
        addChildField(nextPosition, field, onParamAdded)
        nextPosition++

        if (field.hasOptionFields()) {
            RequirementItemFactory.childFields(field).forEach {
                addChildField(nextPosition, it, onParamAdded)
                nextPosition++
            }
        }
    }

    /**
     * The caller advances nextPosition; this method only reports the field and inserts its item at
     * position.
     */
    private fun addChildField(
        position: Int,
        field: RequirementTypeModelView,
        onParamAdded: (PurchaseCardParamsFormModelView) -> Unit,
    ) {
        onParamAdded(
            PurchaseCardParamsFormModelView(
                position,
                field.name,
                field.label,
                field.isMandatory
            )
        )
        addItem(position, RequirementItemFactory.createItem(field, previousValue = findParamValue(field.name)))
    }

    /**
     * Special fields are not reported through onParamAdded, so they get no param entry.
     */
    private fun addSpecialField(field: RequirementTypeModelView) {
        addItem(nextPosition, RequirementItemFactory.createSpecialItem(field))
        nextPosition++
    }

    fun setFields(
        fields: MutableList<RequirementTypeModelView>,
        params: List<PurchaseCardParamsFormModelView>,
        actionAddChildren: (PurchaseCardParamsFormModelView) -> Unit,
    ) {
        // The index is reset together with the list so that the new rows start again at 0.
        nextPosition = 0
        clearAll()
        this.params = params

        fields.forEach { field ->
            when (val viewType = RequirementItemFactory.viewTypeOf(field.dataType)) {
                // Type 7 fields carry option children and need the multi-row path, and type
                // 1009001 is placed without being reported.
                7 -> addFieldWithChildren(field, actionAddChildren)
                1009001 -> addSpecialField(field)
                else -> addField(field, viewType, actionAddChildren)
            }
        }
    }

    /**
     * The first param with a matching key wins; the result is null if none matches or params is
     * unset.
     */
    fun findParamValue(key: String) = params?.find { it.key == key }?.value

    /**
     * Removing and then adding at the same index keeps the row count and the positions of the
     * other rows unchanged.
     */
    fun replaceItem(position: Int, item: GenericItemAbstract) {
        removeItemAtPosition(position)
        addItem(position, item)
    }
}
