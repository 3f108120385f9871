/*
 * Shows a bank-account form field as a horizontal row of radio buttons and writes the user's
 * choice back into the bound model. Calling bind stores the model and rebuilds one button per rule
 * value. The group listens to itself, so each check change overwrites the model's selected value
 * with the checked button's id.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.widget.RadioButton
import android.widget.RadioGroup

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.rennenia.ui.genericModel.ValueDefinitionModel
import com.valvavan.storekeeper.R

/**
 * Radio group listing the options of a bank account form field
 * @see BankAccountFormModel
 */
class BankAccountRadioGroup(
        context: Context) : RadioGroup(context), GenericItemView<BankAccountFormModel>, RadioGroup.OnCheckedChangeListener {

    override val data: BankAccountFormModel?
        get() = bankAccountFormModel

    /**
     * Reading `data` before the first bind throws, because this lateinit is still unset.
     */
    private lateinit var bankAccountFormModel: BankAccountFormModel

    init {
        val marginWidth = context.resources.getDimension(R.dimen.spacing_large).toInt()
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(marginWidth, 0, marginWidth, 0)
        setLayoutParams(layoutParams)
        // Registers the group itself, so every check change goes to onCheckedChanged below.
        setOnCheckedChangeListener(this)
    }

    override fun bind(item: BankAccountFormModel) {
        bankAccountFormModel = item
        renderOptions()
    }

    private fun renderOptions() {
        orientation = HORIZONTAL
        // Clears buttons from an earlier bind; a null rules or values list leaves the group empty.
        removeAllViews()
        val rules = bankAccountFormModel.rules
        if (rules != null) {
            val values = rules.getValues()
            if (values != null) {
                for (value in values) {
                    addOption(value, bankAccountFormModel.id, this)
                }
            }
        }
    }

    private fun addOption(item: ValueDefinitionModel, idModel: String?, radioGroup: RadioGroup) {
        val radioButton = RadioButton(radioGroup.context)
        // Each button carries the model id as its tag.
        radioButton.tag = idModel
        // Using internalId as the view id lets checkedId map straight back to the chosen value.
        radioButton.id = item.internalId
        radioButton.text = item.description
        val textSize = radioGroup.context.resources.getDimension(R.dimen.font_body)
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, radioButton.context.resources.getDimension(R.dimen.spacing_huge).toInt(), 0)
        radioButton.layoutParams = layoutParams
        val valueSelected = bankAccountFormModel.valueSelected
        if (valueSelected != null) {
            // The selected value must parse as an integer; for example "7" checks only the button
            // whose internalId is 7.
            radioButton.isChecked = radioButton.id == valueSelected.toInt()
        }
        radioGroup.addView(radioButton)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Stored as a decimal string, which is the form addOption parses back with toInt.
        bankAccountFormModel.valueSelected = "$checkedId"
    }
}
