/*
 * Keeps per-order in-store progress in PrefsManager and derives an order's controller state and
 * type from it and from the Order model. Each flag is stored under a SettingsPreferenceKey built
 * from the IN_STORE_STATE group, a prefix and the order id, with a default returned when nothing
 * was stored, so a getter sees what its setter wrote only when both build the same key. The
 * resolve methods combine these flags with Order fields: resolveOrderState routes to the
 * ultraservice, favor or in-store resolver, and each walks an ordered ladder of checks.
 */
package unnamed;

import android.text.TextUtils;

import com.valvavan.rennenia.network.models.orders.Order;
import com.rennenia.baseorders.models.ActionPoint;

public class InStoreStatus extends OrderTypeUtils {

    public static boolean isPluCompleted(String orderId) {
        // Returns false until setPluCompleted stores true under the same key.
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "plu_completed_" + orderId, Boolean.FALSE));
    }

    public static Boolean isConfirmationCode(String orderId) {
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "confirmation_code_" + orderId, Boolean.FALSE));
    }

    public static Boolean isProductsConfirmed(String orderId) {
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "products_confirmed_" + orderId, Boolean.FALSE));
    }

    public static Boolean isWeighableProductsReported(String orderId) {
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "weighable_products_reported_" + orderId, Boolean.FALSE));
    }

    public static void setCashCheckboxChecked(String orderId, boolean status) {
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "cash_checkbox_" + orderId, Boolean.FALSE), status);
    }

    public static void setCcpNoAnswerPassed(String orderId, boolean status) {
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "ccp_no_answer_passed_" + orderId, Boolean.FALSE), status);
    }

    public static void setConfirmationCode(String orderId, boolean status) {
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "confirmation_code_" + orderId, Boolean.FALSE), status);
    }

    public static void setPayCode(String orderId, boolean status) {
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "rappipay_code_" + orderId, Boolean.FALSE), status);
    }

    public static void setDeliveryServiceFail(String orderId, boolean status) {
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "delivery_service_fail_" + orderId, Boolean.FALSE), status);
    }

    public static void setShowInstructionsDetailsOnComing(String orderId, String orderState, boolean value) {
        // No group is passed, and state and id are joined with no separator, so state in_store
        // with id 42 gives show_instructions_details_on_coming_in_store42; the getter must pass
        // the same two values.
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("show_instructions_details_on_coming_" + orderState + orderId, Boolean.FALSE), value);
    }

    public static void setFidelityCompleted(String orderId, boolean status) {
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "fidelity_completed_" + orderId, Boolean.FALSE), status);
    }

    public static void setHandshakeChecked(String orderId, boolean status) {
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "handshake_checkbox_" + orderId, Boolean.FALSE), status);
    }

    public static void setHandshakePhoto(String orderId, String status) {
        // The empty string is also the default getHandshakePhoto returns when no photo was stored.
        PrefsManager.getInstance().putString(new SettingsPreferenceKey("IN_STORE_STATE", "handshake_photo_" + orderId, ""), status);
    }

    public static void setHandshakeOrderRestriction(String orderId, String status) {
        PrefsManager.getInstance().putString(new SettingsPreferenceKey("IN_STORE_STATE", "handshake_order_restriction_" + orderId, Boolean.FALSE), status);
    }

    public static void setSuccessDispersionByPaymentMethod(String orderId, boolean status) {
        // The prefix has no trailing underscore, so id 42 gives
        // success_dispersion_by_payment_method42; the getter builds the same key but defaults to
        // true.
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "success_dispersion_by_payment_method" + orderId, Boolean.FALSE), status);
    }

    public static void setAgeOrderRestriction(String orderId, int status) {
        // Stored as an int; getAgeOrderRestriction returns -1 when nothing was stored.
        PrefsManager.getInstance().putInt(new SettingsPreferenceKey("IN_STORE_STATE", "age_order_restriction_" + orderId, Boolean.FALSE), status);
    }

    public static void setLowBatteryAlert(String orderId, boolean status) {
        // Uses the key constructor without a group, like the show-instructions keys.
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("low_battery_alert_" + orderId, Boolean.FALSE), status);
    }

    public static void setNeedDeliveryCheck(String orderId, boolean status) {
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "need_delivery_check_" + orderId, Boolean.FALSE), status);
    }

    public static void setProductsConfirmed(String orderId, boolean status) {
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "products_confirmed_" + orderId, Boolean.FALSE), status);
    }

    public static void setWeighableProductsReported(String orderId, boolean status) {
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "weighable_products_reported_" + orderId, Boolean.FALSE), status);
    }

    public static void setPluCompleted(String orderId, boolean status) {
        PrefsManager.getInstance().putBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "plu_completed_" + orderId, Boolean.FALSE), status);
    }

    public static void setPayChangeAmount(String orderId, String status) {
        // Kept as a string, with "0" as the default in both setter and getter.
        PrefsManager.getInstance().putString(new SettingsPreferenceKey("IN_STORE_STATE", "valvavan_pay_change_amount_" + orderId, "0"), status);
    }

    /**
     * @param order Pedido a validar
     * @return Si el pago del pedido fue exitoso
     */
    @Deprecated
    private static boolean hasPaymentSucceeded(Order order) {
        // Constants are compared on the left, so a null payment method, payment state or
        // dispersion status counts as not paid rather than throwing.
        return "cash".equals(order.getSkPaymentMethod()) ||
                "PAID_SUCCESS".equals(order.getSkPaymentState()) ||
                "PAID_AUTHORIZED".equals(order.getSkPaymentState()) ||
                "SUCCESS".equals(order.getDispersionStatus());
    }

    /**
     * Calcula si la diferencia de storekeeper type es diferente al proporcionado por parametro
     *
     * @param order      - Orden a calcular su tipo
     * @param deviceType - El tipo a comparar
     * @return Si es diferente al proporcionado
     */
    public static Boolean isStorekeeperTypeDifferent(Order order, String deviceType) {
        String storekeeperType = order.getStorekeeperType();
        // Both values must be non-empty, otherwise the answer is false. Example: type
        // PersonalShopper against device rt gives true, against personalshopper gives false
        // because both comparisons ignore case, and type rt gives false whatever the device.
        if (!TextUtils.isEmpty(storekeeperType) && !TextUtils.isEmpty(deviceType)) {
            // Comparamos si el tipo del delivery es personalshopper y devicetype es uno diferente
            return storekeeperType.equalsIgnoreCase("personalshopper") && !storekeeperType.equalsIgnoreCase(deviceType);
        }
        return false;

    }

    public static Boolean isCashCheckboxChecked(String orderId) {
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "cash_checkbox_" + orderId, Boolean.FALSE));
    }

    public static Boolean isPayCodeSet(String orderId) {
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "rappipay_code_" + orderId, Boolean.FALSE));
    }

    public static Boolean isDeliveryServiceFailed(String orderId) {
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "delivery_service_fail_" + orderId, Boolean.FALSE));
    }

    public static Boolean isShowInstructionsDetailsOnComing(String orderId, String orderState) {
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("show_instructions_details_on_coming_" + orderState + orderId, Boolean.FALSE));
    }

    /**
     * @param order Pedido a validar
     * @return Estado controlador para la orden
     */
    @Deprecated
    public static String resolveOrderState(Order order) {
        String stateString = order.getState();
        // The order of checks decides the result: an ultraservicio store wins even for favor
        // orders, favor or logistics orders come next, and only then is in_store refined; any
        // other state is returned unchanged. A null store type throws NullPointerException, as
        // does a null state once the in_store check is reached.
        if (order.getStoreType().equals("ultraservicio")) {
            return resolveUltraServiceState(order);
        } else if (order.isValvavanFavor() || order.isLogistics()) {
            return resolveFavorState(order);
        } else if (stateString.equals("in_store")) {
            return resolveInStoreState(order);
        }
        return stateString;
    }

    public static Boolean isHandshakeChecked(String orderId) {
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "handshake_checkbox_" + orderId, Boolean.FALSE));
    }

    public static String getHandshakePhoto(String orderId) {
        return PrefsManager.getInstance().getString(new SettingsPreferenceKey("IN_STORE_STATE", "handshake_photo_" + orderId, ""));
    }

    public static String getHandshakeOrderRestriction(String orderId) {
        return PrefsManager.getInstance().getString(new SettingsPreferenceKey("IN_STORE_STATE", "handshake_order_restriction_" + orderId, ""));
    }

    /**
     * @param order Pedido a validar
     * @return Estado controlador para el pedido
     */
    @Deprecated
    public static String resolveInStoreState(Order order) {
        // Checked top down, so once payment succeeded or a payless flow is confirmed the order
        // never returns to earlier steps: a required bill gives in_store_report_bill, else
        // in_store_buy_products. Otherwise confirmed products with unreported weighable price
        // differences give in_store_report_price_difference_products, confirmed products alone
        // give in_store_select_payment_method, and nothing confirmed gives
        // in_store_confirm_products.
        if (hasPaymentSucceeded(order) || (order.isPaylessFlow() && order.isPaylessConfirmed())) {
            if (order.isBillRequired()) {
                return "in_store_report_bill";
            }
            return "in_store_buy_products";
        } else if (isProductsConfirmed(order.getId()) && order.hasWeighableProductsToReportPriceDifference() && !isWeighableProductsReported(order.getId())) {
            return "in_store_report_price_difference_products";
        } else if (isProductsConfirmed(order.getId())) {
            return "in_store_select_payment_method";
        }
        return "in_store_confirm_products";
    }

    public static Boolean isSuccessDispersionByPaymentMethod(String orderId) {
        // Defaults to true, unlike the other flags, so an order with nothing stored counts as a
        // successful dispersion.
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "success_dispersion_by_payment_method" + orderId, Boolean.TRUE));
    }

    public static int getAgeOrderRestriction(String orderId) {
        // -1 is returned when no restriction was stored for the order.
        return PrefsManager.getInstance().getInt(new SettingsPreferenceKey("IN_STORE_STATE", "age_order_restriction_" + orderId, Integer.valueOf(-1)));
    }

    public static Boolean isLowBatteryAlertSet(String orderId) {
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("low_battery_alert_" + orderId, false));
    }

    public static Boolean isNeedDeliveryCheck(String orderId) {
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "need_delivery_check_" + orderId, false));
    }

    public static int getStateRank(String state) {
        // Only canceled is matched ignoring case; the others are case sensitive, so IN_STORE falls
        // through to 4, as does any unknown state. A null state throws NullPointerException.
        if (state.equalsIgnoreCase("canceled")) {
            return -1;
        } else if (state.equals("in_progress")) {
            return 1;
        } else if (state.equals("in_store")) {
            return 2;
        } else if (state.equals("on_the_route")) {
            return 3;
        }
        return 4;
    }

    /**
     * @param order Pedido a validar
     * @return Estado controlador para el pedido
     */
    @Deprecated
    private static String resolveUltraServiceState(Order order) {
        // Any of the four conditions sends the order to payment method selection; otherwise its
        // raw state is kept. A null payment method throws NullPointerException on the first call.
        if (order.getSkPaymentMethod().isUnknown() ||
                order.getHasSKPendingMethod() ||
                order.isDispersionWithError() ||
                order.isReleaseOrderEnabled()) {
            return "in_store_select_payment_method";
        }
        return order.getState();
    }

    /**
     * @param order Pedido a validar
     * @return Estado controlador para el pedido
     */
    @Deprecated
    public static String resolveFavorState(Order order) {
        ActionPoint actionPoint = order.getCurrentActionPoint();
        // With no current action point the favor is done, giving valvavan_favor_completed.
        if (actionPoint != null) {
            // A point not yet started means the courier is still on the route, and this is checked
            // before any payment.
            if (!actionPoint.alreadyStarted()) {
                return "valvavan_favor_on_the_route";
            } else if (hasPaymentSucceeded(order)) {
                if (order.isBillRequired()) {
                    return "in_store_report_bill";
                }
                return "valvavan_favor_task_completed";
            } else if (isProductsConfirmed(String.valueOf(actionPoint.getId()))) {
                return "in_store_select_payment_method";
            } else if (order.hasWhimInActionPoint(actionPoint.getId()) || actionPoint.getActionName().equals("buy_product")) {
                return "in_store_confirm_products";
            }
            return "valvavan_favor_doing_task";
        }

        return "valvavan_favor_completed";
    }

    public static String getPayChangeAmount(String orderId) {
        return PrefsManager.getInstance().getString(new SettingsPreferenceKey("IN_STORE_STATE", "valvavan_pay_change_amount_" + orderId, "0"));
    }

    public static String resolveOrderType(Order order) {
        // The logistics and favor pair is checked before favor alone, so such an order gives
        // cargo_on_route, not courier; on-route-to-user comes before turbo, and anything else
        // falls back to the store type.
        if (order.isLogistics() && order.isValvavanFavor()) {
            return "cargo_on_route";
        } else if (order.isValvavanFavor()) {
            return "courier";
        } else if (order.isOnRouteToUser()) {
            return "STOP_TYPE_HOUSE";
        } else if (order.isTurbo()) {
            return "queue_order_flow";
        } else {
            return order.getStoreType();
        }
    }

    public static boolean isCcpNoAnswerPassed(String orderId) {
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "ccp_no_answer_passed_" + orderId, Boolean.FALSE));
    }

    public static boolean isFidelityCompleted(String orderId) {
        return PrefsManager.getInstance().getBoolean(new SettingsPreferenceKey("IN_STORE_STATE", "fidelity_completed_" + orderId, Boolean.FALSE));
    }

}
