/*
 * Thin wrappers around the API level 26 (O) autofill calls on ViewStructure and AutofillValue, so
 * callers can keep those version-gated calls in one class. Each method forwards straight to the
 * platform and adds no checks. The setters write a type, hints or a virtual child id into a
 * structure. The predicates report which kind of value an AutofillValue holds.
 */
package unnamed

import android.os.Build
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
object AutofillHelper {

    @RequiresApi(Build.VERSION_CODES.O)
    fun setAutofillType(structure: ViewStructure, type: Int) {
        structure.setAutofillType(type)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setAutofillHints(structure: ViewStructure, hints: Array<String?>) {
        structure.setAutofillHints(hints)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setAutofillId(structure: ViewStructure, parent: AutofillId, i: Int) {
        structure.setAutofillId(parent, i)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getAutofillId(structure: ViewStructure): AutofillId? {
        return structure.autofillId
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun isListValue(value: AutofillValue): Boolean {
        return value.isList
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun isDateValue(value: AutofillValue): Boolean {
        return value.isDate
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun isToggleValue(value: AutofillValue): Boolean {
        return value.isToggle
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun isTextValue(value: AutofillValue): Boolean {
        return value.isText
    }

    /**
     * The platform throws IllegalStateException when the value is not text, so check isTextValue
     * first.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getTextValue(value: AutofillValue): CharSequence {
        return value.textValue
    }
}
