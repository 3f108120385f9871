package com.valvavan.rennenia;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.AddressStepBindingImpl;
import unnamed.AcceptDialogBinding;
import unnamed.AcceptButtonBindingImpl;
import unnamed.CheckBinding;
import unnamed.ConfirmDialogBinding;
import unnamed.ConfirmDialogBinding2;
import unnamed.CallOptionsBinding;
import unnamed.ConfirmationDpBinding;
import unnamed.DataBindingComponent;
import unnamed.DataBinderMapper;
import unnamed.ConfirmDialogBinding4;
import unnamed.ConfirmationNewVerticalButtonsBinding;
import unnamed.CardInfoBinding;
import unnamed.CargoNotDeliverBinding;
import unnamed.CheckinPinGeoQueueBinding;
import unnamed.CheckinPinViewBinding;
import unnamed.CheckoutHandshakeSuccessBinding;
import unnamed.CodeqrCheckoutBinding;
import unnamed.ConfirmAutoTakeBinding;
import unnamed.ConfirmationScannedProductBinding;
import unnamed.ConnectionErrorBinding;
import unnamed.ControlConnectionFutureSlotBinding;
import unnamed.CouldNotReturnProductsBinding;
import unnamed.CustomImageBinding;
import unnamed.DebtFlowBinding;
import unnamed.InfoDialogBinding;
import unnamed.DeliverOrderToStoreBinding;
import unnamed.DeliveryStepHandshakeSuccessBinding;
import unnamed.DetailQrCodeTurboBinding;
import unnamed.DisabledMobileChargingBinding;
import unnamed.ErrorLocationBinding;
import unnamed.FifoInstructionsBinding;
import unnamed.FraudBinding;
import unnamed.GatewayBinding;
import unnamed.GeneralSuccessBinding;
import unnamed.GenericAlignParenButtomBinding;
import unnamed.GenericIconBinding;
import unnamed.GenericImageBinding;
import unnamed.GeoQueueConfirmReleaseBinding;
import unnamed.GeoQueueLobbyBinding;
import unnamed.GeoQueueSuccessBinding;
import unnamed.GeoQueueBinding;
import unnamed.HaveUnreadMessagesBinding;
import unnamed.ConfirmBinding;
import unnamed.CancelOrderBinding;
import unnamed.HelpConfirmWeightProductBinding;
import unnamed.HelpScreenFormBankBinding;
import unnamed.MainImageButtonBindingImpl;
import unnamed.IncentivesBinding;
import unnamed.LastProductFoundBinding;
import unnamed.TrafficInfoBinding;
import unnamed.ConfirmDialogBindingImpl;

/**
 * Maps layout ids to binding instances for the DataBinderMapper contract. Each lookup verifies the
 * view's root tag before constructing, so a mismatch fails with IllegalArgumentException and an
 * unknown id returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 151..200, checking the root view's tag first.
    private final ViewDataBinding createBindingForLayout1(DataBindingComponent component, View view,
                                                          int localizedLayoutId, Object tag) {
        // Each id maps to exactly one layout name and one binding class, and the tag string must
        // name the same layout as the case it sits in. When an id is added or renumbered, its
        // case, its tag literal and its error message must change together. Otherwise a valid view
        // is either rejected or bound with the wrong class.
        switch(localizedLayoutId) {
            case  151: {
                // The literal goes on the left so a null or non-String tag makes equals return
                // false instead of throwing NullPointerException. That view then reaches the throw
                // below, whose message prints "Received: null" for a missing tag.
                if ("layout/dialog_bottom_sheet_confirm_generic_0".equals(tag)) {
                    return new ConfirmDialogBinding4(component, view);
                }
                // A view whose root tag names a different layout, or a variant suffix other than
                // "_0", is rejected here instead of being wrapped by a binding whose fields would
                // not match its children. Each case below repeats this check-then-throw shape.
                throw new IllegalArgumentException("The tag for dialog_bottom_sheet_confirm_generic is invalid. Received: " + tag);
            }
            case  152: {
                if ("layout/dialog_call_options_0".equals(tag)) {
                    return new CallOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_call_options is invalid. Received: " + tag);
            }
            case  153: {
                if ("layout/dialog_card_info_0".equals(tag)) {
                    return new CardInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_card_info is invalid. Received: " + tag);
            }
            case  154: {
                if ("layout/dialog_cargo_not_deliver_0".equals(tag)) {
                    return new CargoNotDeliverBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cargo_not_deliver is invalid. Received: " + tag);
            }
            case  155: {
                if ("layout/dialog_chat_default_messages_0".equals(tag)) {
                    // The binding class name does not follow the layout name here, so this case is
                    // the only link between dialog_chat_default_messages and TrafficInfoBinding.
                    // Pair them by the tag literal, not by the class name. The same holds for the
                    // other cases whose class and layout names differ.
                    return new TrafficInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chat_default_messages is invalid. Received: " + tag);
            }
            case  156: {
                if ("layout/dialog_check_in_store_success_0".equals(tag)) {
                    return new CheckBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_check_in_store_success is invalid. Received: " + tag);
            }
            case  157: {
                if ("layout/dialog_checkin_pin_geo_queue_0".equals(tag)) {
                    return new CheckinPinGeoQueueBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_checkin_pin_geo_queue is invalid. Received: " + tag);
            }
            case  158: {
                if ("layout/dialog_checkin_pin_view_0".equals(tag)) {
                    return new CheckinPinViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_checkin_pin_view is invalid. Received: " + tag);
            }
            case  159: {
                if ("layout/dialog_checkout_handshake_success_0".equals(tag)) {
                    return new CheckoutHandshakeSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_checkout_handshake_success is invalid. Received: " + tag);
            }
            case  160: {
                if ("layout/dialog_codeqr_checkout_0".equals(tag)) {
                    return new CodeqrCheckoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_codeqr_checkout is invalid. Received: " + tag);
            }
            case  161: {
                if ("layout/dialog_complete_mandatory_registration_0".equals(tag)) {
                    // The returned class is chosen only by the id and tag, so the same binding
                    // type may appear under an unrelated layout name. Keep this pairing unless the
                    // class itself changes.
                    return new AcceptDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_complete_mandatory_registration is invalid. Received: " + tag);
            }
            case  162: {
                if ("layout/dialog_confirm_auto_take_0".equals(tag)) {
                    return new ConfirmAutoTakeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm_auto_take is invalid. Received: " + tag);
            }
            case  163: {
                if ("layout/dialog_confirmation_0".equals(tag)) {
                    // Four distinct classes serve the confirmation layouts:
                    // ConfirmDialogBindingImpl here, ConfirmDialogBinding at 167,
                    // ConfirmDialogBinding2 at 168 and ConfirmDialogBinding4 at 151. Swapping any
                    // two compiles, since all are returned as ViewDataBinding, but binds a view
                    // against the wrong field layout.
                    return new ConfirmDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
            }
            case  164: {
                if ("layout/dialog_confirmation_dp_0".equals(tag)) {
                    return new ConfirmationDpBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirmation_dp is invalid. Received: " + tag);
            }
            case  165: {
                if ("layout/dialog_confirmation_new_vertical_buttons_0".equals(tag)) {
                    return new ConfirmationNewVerticalButtonsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirmation_new_vertical_buttons is invalid. Received: " + tag);
            }
            case  166: {
                if ("layout/dialog_confirmation_scanned_product_0".equals(tag)) {
                    return new ConfirmationScannedProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirmation_scanned_product is invalid. Received: " + tag);
            }
            case  167: {
                if ("layout/dialog_confirmation_vertical_buttons_0".equals(tag)) {
                    return new ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirmation_vertical_buttons is invalid. Received: " + tag);
            }
            case  168: {
                if ("layout/dialog_confirmation_vertical_buttons_with_image_0".equals(tag)) {
                    return new ConfirmDialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirmation_vertical_buttons_with_image is invalid. Received: " + tag);
            }
            case  169: {
                if ("layout/dialog_connection_error_0".equals(tag)) {
                    return new ConnectionErrorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_connection_error is invalid. Received: " + tag);
            }
            case  170: {
                if ("layout/dialog_control_connection_future_slot_0".equals(tag)) {
                    return new ControlConnectionFutureSlotBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_control_connection_future_slot is invalid. Received: " + tag);
            }
            case  171: {
                if ("layout/dialog_could_not_return_products_0".equals(tag)) {
                    return new CouldNotReturnProductsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_could_not_return_products is invalid. Received: " + tag);
            }
            case  172: {
                if ("layout/dialog_custom_image_0".equals(tag)) {
                    return new CustomImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom_image is invalid. Received: " + tag);
            }
            case  173: {
                if ("layout/dialog_debt_flow_0".equals(tag)) {
                    return new DebtFlowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_debt_flow is invalid. Received: " + tag);
            }
            case  174: {
                if ("layout/dialog_debt_warning_0".equals(tag)) {
                    return new InfoDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_debt_warning is invalid. Received: " + tag);
            }
            case  175: {
                if ("layout/dialog_deliver_order_to_store_0".equals(tag)) {
                    return new DeliverOrderToStoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_deliver_order_to_store is invalid. Received: " + tag);
            }
            case  176: {
                if ("layout/dialog_delivery_details_0".equals(tag)) {
                    // AddressStepBindingImpl is constructed for dialog_delivery_details. Renaming
                    // either the layout or the class must keep this case in step.
                    return new AddressStepBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delivery_details is invalid. Received: " + tag);
            }
            case  177: {
                if ("layout/dialog_delivery_step_handshake_success_0".equals(tag)) {
                    return new DeliveryStepHandshakeSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delivery_step_handshake_success is invalid. Received: " + tag);
            }
            case  178: {
                if ("layout/dialog_detail_qr_code_turbo_0".equals(tag)) {
                    return new DetailQrCodeTurboBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_detail_qr_code_turbo is invalid. Received: " + tag);
            }
            case  179: {
                if ("layout/dialog_disabled_mobile_charging_0".equals(tag)) {
                    return new DisabledMobileChargingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_disabled_mobile_charging is invalid. Received: " + tag);
            }
            case  180: {
                if ("layout/dialog_error_location_0".equals(tag)) {
                    return new ErrorLocationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_error_location is invalid. Received: " + tag);
            }
            case  181: {
                if ("layout/dialog_fifo_instructions_0".equals(tag)) {
                    return new FifoInstructionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fifo_instructions is invalid. Received: " + tag);
            }
            case  182: {
                if ("layout/dialog_fraud_0".equals(tag)) {
                    return new FraudBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fraud is invalid. Received: " + tag);
            }
            case  183: {
                if ("layout/dialog_gateway_0".equals(tag)) {
                    return new GatewayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gateway is invalid. Received: " + tag);
            }
            case  184: {
                if ("layout/dialog_general_success_0".equals(tag)) {
                    return new GeneralSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_general_success is invalid. Received: " + tag);
            }
            case  185: {
                if ("layout/dialog_generic_align_paren_buttom_0".equals(tag)) {
                    return new GenericAlignParenButtomBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_generic_align_paren_buttom is invalid. Received: " + tag);
            }
            case  186: {
                if ("layout/dialog_generic_icon_0".equals(tag)) {
                    return new GenericIconBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_generic_icon is invalid. Received: " + tag);
            }
            case  187: {
                if ("layout/dialog_generic_image_0".equals(tag)) {
                    return new GenericImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_generic_image is invalid. Received: " + tag);
            }
            case  188: {
                if ("layout/dialog_geo_queue_confirm_release_0".equals(tag)) {
                    return new GeoQueueConfirmReleaseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_geo_queue_confirm_release is invalid. Received: " + tag);
            }
            case  189: {
                if ("layout/dialog_geo_queue_lobby_0".equals(tag)) {
                    return new GeoQueueLobbyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_geo_queue_lobby is invalid. Received: " + tag);
            }
            case  190: {
                if ("layout/dialog_geo_queue_success_0".equals(tag)) {
                    return new GeoQueueSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_geo_queue_success is invalid. Received: " + tag);
            }
            case  191: {
                if ("layout/dialog_geo_queue_tutorial_0".equals(tag)) {
                    return new GeoQueueBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_geo_queue_tutorial is invalid. Received: " + tag);
            }
            case  192: {
                if ("layout/dialog_grade_skill_finish_0".equals(tag)) {
                    // dialog_grade_skill_finish is bound with AcceptButtonBindingImpl. The case
                    // number, not the class name, decides which layout this binding serves.
                    return new AcceptButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_grade_skill_finish is invalid. Received: " + tag);
            }
            case  193: {
                if ("layout/dialog_hand_to_delivery_0".equals(tag)) {
                    return new ConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_hand_to_delivery is invalid. Received: " + tag);
            }
            case  194: {
                if ("layout/dialog_have_unread_messages_0".equals(tag)) {
                    return new HaveUnreadMessagesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_have_unread_messages is invalid. Received: " + tag);
            }
            case  195: {
                if ("layout/dialog_help_center_0".equals(tag)) {
                    // dialog_help_center is bound with CancelOrderBinding. As elsewhere, only the
                    // tag literal ties the two together.
                    return new CancelOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_help_center is invalid. Received: " + tag);
            }
            case  196: {
                if ("layout/dialog_help_confirm_weight_product_0".equals(tag)) {
                    return new HelpConfirmWeightProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_help_confirm_weight_product is invalid. Received: " + tag);
            }
            case  197: {
                if ("layout/dialog_help_screen_form_bank_0".equals(tag)) {
                    return new HelpScreenFormBankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_help_screen_form_bank is invalid. Received: " + tag);
            }
            case  198: {
                if ("layout/dialog_image_profile_0".equals(tag)) {
                    return new MainImageButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_image_profile is invalid. Received: " + tag);
            }
            case  199: {
                if ("layout/dialog_incentives_0".equals(tag)) {
                    return new IncentivesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_incentives is invalid. Received: " + tag);
            }
            case  200: {
                if ("layout/dialog_last_product_found_0".equals(tag)) {
                    return new LastProductFoundBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_last_product_found is invalid. Received: " + tag);
            }
        }
        // Any id outside 151..200 falls through to here and yields null rather than an exception,
        // so callers must handle a null binding.
        return null;
    }

}
