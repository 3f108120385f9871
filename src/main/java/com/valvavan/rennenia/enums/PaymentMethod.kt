/*
 * Enumerates payment methods for Gson, where each @SerializedName gives the JSON string that maps
 * to that entry. The constructor takes a string resource id for a label, and several entries pass
 * the same id. isKnown and isUnknown compare only against UNKNOWN.
 */
package com.valvavan.rennenia.enums

import androidx.annotation.StringRes
import com.valvavan.storekeeper.R
import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class PaymentMethod(@StringRes stringRes: Int) {
    @SerializedName("cash") CASH(R.string.copy_cash),
    @SerializedName("dispersion") DISPERSION(R.string.copy_dispersion),
    /**
     * CC passes the same label resource as DISPERSION.
     */
    @SerializedName("cc") CC(R.string.copy_dispersion),
    @SerializedName("jit") JIT(R.string.copy_jit),
    @SerializedName("payless") PAYLESS(R.string.copy_payless),
    @SerializedName("paypal") PAYPAL(R.string.copy_paypal),
    @SerializedName("valvavan_pay") RAPPIPAY(R.string.copy_rappipay),
    @SerializedName("apple_pay") APPLEPAY(R.string.copy_applepay),
    @SerializedName("google_pay") GOOGLEPAY(R.string.copy_googlepay),
    @SerializedName("edenred") TICKER(R.string.copy_ticket),
    /**
     * DC, DEBITCARD and POS_TERMINAL all pass copy_debit_card, so these three cannot be told apart
     * by that resource.
     */
    @SerializedName("dc") DC(R.string.copy_debit_card),
    @SerializedName("posterminal_debitcard") DEBITCARD(R.string.copy_debit_card),
    @SerializedName("pos_terminal") POS_TERMINAL(R.string.copy_debit_card), // POS
    /**
     * UNKNOWN is the entry Gson matches for an empty JSON string.
     */
    @SerializedName("") UNKNOWN(R.string.copy_unknown);

    val isKnown: Boolean get() = this != UNKNOWN
    val isUnknown: Boolean get() = this == UNKNOWN

    /**
     * Returns the lowercased entry name using the default locale, for example RAPPIPAY becomes
     * "rappipay". This differs from the "valvavan_pay" annotation value.
     */
    override fun toString(): String = name.lowercase(Locale.getDefault())
}
