package unnamed

import android.content.Context
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.storekeeper.R

/**
 * Rows of a requirement form. View types are those of the registry screens
 * (StructureRequirementActivity): document_number 1, document_text 2, date 5, url, url_front and
 * url_back 6, select 7, anything else 0.
 */
object RequirementItemFactory {

    fun viewTypeOf(dataType: String): Int =
        when (dataType) {
            "document_number" -> 1
            "document_text" -> 2
            "date" -> 5
            "url", "url_front", "url_back" -> 6
            "select" -> 7
            else -> 0
        }

    /** The fields of the option chosen in a select field, or none when nothing is chosen. */
    fun childFields(field: RequirementTypeModelView): List<RequirementTypeModelView> =
        field.optionFields.getOrNull(field.selectedIndex)?.structure.orEmpty()

    /** A row for modelView; a stored value, when given, replaces both of its values. */
    fun createItem(modelView: RequirementTypeModelView, previousValue: String? = null): GenericItemAbstract {
        previousValue?.let {
            modelView.previewValue = it
            modelView.value = it
        }
        return GenericItemAbstract(modelView, viewTypeOf(modelView.dataType))
    }

    /** The heading of the shipping-address form. */
    fun getTitle(context: Context): String = context.getString(R.string.shipping_address_form_title)

    /** A plain text row with the field's label. */
    fun createSpecialItem(field: RequirementTypeModelView): GenericItemAbstract =
        GenericItemAbstract(TextModelWidget(field.label), 1009001)
}
