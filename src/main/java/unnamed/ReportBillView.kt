/*
 * Custom FrameLayout that inflates a bill layout into itself. BindBillInfo fills in the bill
 * details and an HTML-formatted message, and wires the report button to the given action.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valvavan.components.widgets.fromHtml
import java.util.Locale

public class ReportBillView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ReportBillBinding = ReportBillBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    public fun bindBillInfo(
        provider: String?,
        value: String?,
        date: String?,
        onReportBillClick: () -> Unit
    ) {
        // A null provider becomes "". Locale.ROOT makes the uppercasing the same whatever the
        // device language, and the info view and the message both get this one text.
        val upperCaseProvider: String = (provider ?: "").uppercase(Locale.ROOT)
        binding.billInfoView.bind(upperCaseProvider, value, date)
        binding.messageView.text = context.getString(R.string.report_bill_info, upperCaseProvider).fromHtml()
        // Set callbacks
        binding.reportButton.setOnClickListener { onReportBillClick() }
    }
}
