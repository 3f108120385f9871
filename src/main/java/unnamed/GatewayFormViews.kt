package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.rennenia.ui.genericModel.ParamsModel
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox
import java.util.Locale

/**
 * Views of a card gateway's form. Only "string" and "int" params are typed by the courier; "enum"
 * and "qr" params get their values elsewhere, so they have no input.
 */
object GatewayFormViews {

    /**
     * One input per typed param, in the params' order. Each input carries the param name as its
     * tag, which is how the form reads the values back.
     */
    fun createViews(context: Context, params: List<ParamsModel>): List<View> =
        params.filter { it.type.lowercase(Locale.getDefault()) == "string" || it.type.lowercase(Locale.getDefault()) == "int" }
            .map { param ->
                ValvavanInputOutlineBox(context).apply {
                    tag = param.name
                    setHint(param.placeholder ?: param.description ?: param.name)
                    if (param.type.equals("int", ignoreCase = true)) {
                        setTypeEditText(ValvavanInputOutlineBox.TypeEdit.NUMERIC)
                    }
                }
            }

    /** A summary line: the param's description (its name when there is none) and the value sent. */
    fun createSummaryRow(param: ParamsModel, context: Context, value: String): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(TextView(context).apply { text = param.description ?: param.name },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply {
                text = value
                setTypeface(typeface, Typeface.BOLD)
            })
        }
}
