package unnamed

import android.widget.TextView
import com.valvavan.storekeeper.R

object OrderTypeBinder {

    @JvmStatic
    fun setOrderTypeText(textView: TextView, orderType: String?, isWhim: String?) {
        // Se establece como cadena vacía si orderType es null.
        val displayOrderType = orderType ?: ""
        // The whim text needs a non-null orderType; isWhim is matched case-insensitively and null
        // never matches.
        textView.text =
            if (orderType != null && isWhim.equals("whim", true)) textView.context.getString(R.string.order_type_whim) else displayOrderType
    }
}
