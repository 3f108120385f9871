/*
 * Turns order type, payment method and store type keys into display strings or flags.
 * getStoreTimeText reuses getOrderTypeText for types that have no wording of their own. Matching
 * in the switches is exact and case-sensitive, while isValvavanLunchStore ignores case.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.valvavan.storekeeper.R;

public class OrderTypeUtils {

    public static String getStoreTimeText(Context context, String orderType) {
        // This is also the result when orderType is null.
        String result = context.getString(R.string.order_type_store_time_from_store);
        if (orderType != null) {
            switch (orderType) {
                // These four keys get the same plain from-store text as a null type.
                case "express":
                case "liquor":
                case "Farmatodo":
                case "wikimujeres":
                    result = context.getString(R.string.order_type_store_time_from_store);
                    break;
                default:
                    // Any other key fills the "other" template with its label; for example,
                    // "restaurant" gets the restaurant label, while an unknown "abc" gets the
                    // express label from getOrderTypeText's default.
                    result = context.getString(R.string.order_type_time_from_store_other, getOrderTypeText(context, orderType));
            }
        }
        return result;
    }

    public static String getPaymentMethodText(Context context, String paymentType) {
        // A null type gives an empty string, because a Java switch on a null string would throw
        // NullPointerException.
        if (paymentType == null) return "";
        switch (paymentType) {
            case "apple_pay":
                return context.getString(R.string.copy_applepay);
            case "edenred":
                return context.getString(R.string.copy_ticket);
            case "google_pay":
                return context.getString(R.string.copy_googlepay);
            case "paypal":
                return context.getString(R.string.copy_paypal);
            case "cc":
                return context.getString(R.string.copy_credit_card);
            case "dc":
            case "posterminal_debitcard":
            case "pos_terminal":
                return context.getString(R.string.copy_debit_card);
            case "cash":
                return context.getString(R.string.copy_cash);
            case "valvavan_pay":
                return context.getString(R.string.copy_rappipay);
            default:
                // Unknown keys come back unchanged, so "voucher" is shown as "voucher".
                return paymentType;
        }
    }

    public static String getOrderTypeText(Context context, String orderType) {
        // A null key and any unmatched key both end with the express label.
        String result = context.getString(R.string.order_type_express);
        if (orderType != null) {
            switch (orderType) {
                case "restaurant":
                // Several keys share one label, and each case group breaks out so that later cases
                // do not overwrite the result.
                case "restaurant_informal":
                    result = context.getString(R.string.order_type_restaurant);
                    break;
                case "liquor":
                    result = context.getString(R.string.order_type_liquor);
                    break;
                case "Farmatodo":
                case "Farmatodo_big":
                    result = context.getString(R.string.order_type_pharmacy);
                    break;
                case "market":
                case "hiper":
                case "super":
                    result = context.getString(R.string.order_type_market);
                    break;
                case "courier":
                case "courier_hours":
                case "courier_express":
                    result = context.getString(R.string.order_type_rappifavor);
                    break;
                case "ultraservicio":
                    result = context.getString(R.string.order_type_rappicash);
                    break;
                case "indefinido":
                    result = context.getString(R.string.order_type_undefined);
                    break;
                case "whim":
                    result = context.getString(R.string.order_type_whim);
                    break;
                case "rappilunch":
                    result = context.getString(R.string.order_type_rappilunch);
                    break;
                case "wikimujeres":
                    result = context.getString(R.string.order_type_wikimujeres);
                    break;
                default:
                    result = context.getString(R.string.order_type_express);
                    break;
            }
        }
        return result;
    }

    public static boolean isValvavanLunchStore(String storeType) {
        // Returns false for null or empty input; otherwise it is true for any of the three names
        // compared ignoring case, so "VALVAVAN_LUNCH" matches.
        return !TextUtils.isEmpty(storeType) && (
                storeType.equalsIgnoreCase("rappilunch_store") ||
                        storeType.equalsIgnoreCase("valvavan_lunch") ||
                        storeType.equalsIgnoreCase("rappibox"));
    }

    public static boolean isCourierType(String storeType, Integer massive_type) {
        // storeType and massive_type must be non-null, because a null storeType or the unboxing of
        // a null massive_type throws NullPointerException. A positive massive_type makes the
        // result true whatever the store type: ("market", 1) gives true and ("market", 0) gives
        // false.
        return storeType.equals("courier_hours") ||
                storeType.equals("courier") ||
                storeType.equals("courier_express") ||
                massive_type > 0;
    }
}
