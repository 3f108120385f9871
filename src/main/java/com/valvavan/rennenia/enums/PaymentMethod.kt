package com.valvavan.rennenia.enums

import androidx.annotation.StringRes
import com.valvavan.storekeeper.R
import unnamed.zp9
import java.util.Locale

/**
 * stringRes is only a constructor parameter, not a property, so entries do not expose it.
 */
enum class PaymentMethod(@StringRes stringRes: Int) {
    @zp9("cash") CASH(R.string.copy_cash),
    @zp9("dispersion") DISPERSION(R.string.copy_dispersion),
    @zp9("cc") CC(R.string.copy_dispersion),
    @zp9("jit") JIT(R.string.copy_jit),
    @zp9("payless") PAYLESS(R.string.copy_payless),
    @zp9("paypal") PAYPAL(R.string.copy_paypal),
    @zp9("valvavan_pay") RAPPIPAY(R.string.copy_rappipay),
    @zp9("apple_pay") APPLEPAY(R.string.copy_applepay),
    @zp9("google_pay") GOOGLEPAY(R.string.copy_googlepay),
    @zp9("edenred") TICKER(R.string.copy_ticket),
    @zp9("dc") DC(R.string.copy_debit_card),
    @zp9("posterminal_debitcard") DEBITCARD(R.string.copy_debit_card),
    @zp9("pos_terminal") POS_TERMINAL(R.string.copy_debit_card), // POS
    @zp9("") UNKNOWN(R.string.copy_unknown);

    val isKnown: Boolean get() = this != UNKNOWN
    val isUnknown: Boolean get() = this == UNKNOWN

    /**
     * Returns the lowercased entry name using the default locale, for example RAPPIPAY becomes
     * "rappipay". This differs from the "valvavan_pay" annotation value.
     */
    override fun toString(): String = name.lowercase(Locale.getDefault())
}
