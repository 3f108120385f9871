package com.valvavan.rennenia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ActivityActivationProcessDialogBindingImpl;
import unnamed.ActivityAddManuallyProductBindingImpl;
import unnamed.ActivityAddProductBindingImpl;
import unnamed.ActivityAutoDialogBindingImpl;
import unnamed.ActivityBankAccountBindingImpl;
import unnamed.ActivityBaseNivelatBindingImpl;
import unnamed.ActivityBatteryDetailBindingImpl;
import unnamed.ActivityBikeRegistrationBindingImpl;
import unnamed.ActivityBinding2;
import unnamed.ActivityCcpNoAnswerRegistryBindingImpl;
import unnamed.ActivityCheckListNewUserBindingImpl;
import unnamed.ActivityCompleteRegisterBindingImpl;
import unnamed.ActivityConfirmProductBindingImpl;
import unnamed.ActivityDeviceStateBindingImpl;
import unnamed.ActivityDisableBindingImpl;
import unnamed.ActivityDocumentErrorBindingImpl;
import unnamed.ActivityDocumentsRegistryBindingImpl;
import unnamed.ActivityEarningsDebtOrderInformationBindingImpl;
import unnamed.ActivityFirstStepsBindingImpl;
import unnamed.ActivityFrequentQuestionsBindingImpl;
import unnamed.ActivityGenericScanBindingImpl;
import unnamed.ActivityGpsDetailBindingImpl;
import unnamed.ActivityHomeBindingImpl;
import unnamed.ActivityHowGetPurchaseCardBindingImpl;
import unnamed.ActivityInvitatedReferralsProgressBindingImpl;
import unnamed.ActivityMainBindingImpl;
import unnamed.BagRetryBinding;
import unnamed.BasicTrainingBinding;
import unnamed.CameraPreviewBinding2;
import unnamed.CheckoutProductsBinding;
import unnamed.ClosedOrderInformationBinding;
import unnamed.ComboDetailBinding2;
import unnamed.ConfirmCameraBinding2;
import unnamed.ConfirmCameraBinding3;
import unnamed.ConfirmWeightProductBinding3;
import unnamed.ConfirmWeightablePriceBinding;
import unnamed.ContactsFragmentBinding;
import unnamed.DailyGoalBinding2;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.DeliverReceptionBinding;
import unnamed.DrawSignFragmentBinding2;
import unnamed.EmergencyContactBinding;
import unnamed.FilterBinding;
import unnamed.FrequentQuestionsBinding2;
import unnamed.HandshakeBinding;
import unnamed.InitialKitBinding;
import unnamed.OrderListBinding2;
import unnamed.ProductScanBinding;
import unnamed.SafePlaceBinding;
import unnamed.StorekeeperChatBinding;
import unnamed.ToolbarBinding2;

/**
 * Maps a layout index to the binding type built for it. Each index is paired with exactly one
 * expected tag and one binding type, so the three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 686 is only the starting capacity of the sparse array. It grows as entries are added, so the
   * number does not limit how many codes it can hold.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(686);

  static {
    // Both calls run once, during class initialisation, before any instance of this class can
    // exist.
    populateLayoutIds();
    populateLayoutCodes();
  }

  // Creates the binding for the given layout index after checking the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only indices 1 to 50 have a case. Any other value, including 0 and negatives, skips every
    // case and reaches the null return at the end.
    switch (layoutId) {
      case 1: {
        // Calling equals on the literal turns a null tag into a plain mismatch rather than a
        // NullPointerException, so a view with no tag takes the throw path. Only the tag ending in
        // "_0" is accepted; the same layout name with any other suffix also throws. Every case
        // below follows this pattern.
        if ("layout/activity_activation_process_dialog_0".equals(tag)) {
          return new ActivityActivationProcessDialogBindingImpl(component, view);
        }
        // String concatenation prints a null tag as "null", so the message still shows what was
        // received even when the view had no tag.
        throw new IllegalArgumentException("The tag for activity_activation_process_dialog is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_add_manually_product_0".equals(tag)) {
          return new ActivityAddManuallyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_manually_product is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_add_product_0".equals(tag)) {
          return new ActivityAddProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_product is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_auto_dialog_0".equals(tag)) {
          return new ActivityAutoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_dialog is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_bag_0".equals(tag)) {
          // The binding type's name does not follow the layout name here: activity_bag builds
          // BagRetryBinding. This case alone ties them together, so renaming either side must keep
          // the pairing.
          return new BagRetryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_bank_account_0".equals(tag)) {
          return new ActivityBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_account is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_base_nivelat_0".equals(tag)) {
          return new ActivityBaseNivelatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_nivelat is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_basic_information_registry_0".equals(tag)) {
          // activity_basic_information_registry is bound by ActivityBinding2. The case, not the
          // class name, decides which layout this type serves.
          return new ActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_information_registry is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_basic_training_0".equals(tag)) {
          return new BasicTrainingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_training is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_battery_detail_0".equals(tag)) {
          return new ActivityBatteryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_detail is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_bike_registration_0".equals(tag)) {
          return new ActivityBikeRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_registration is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_camera_x_0".equals(tag)) {
          return new CameraPreviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_x is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_ccp_no_answer_registry_0".equals(tag)) {
          return new ActivityCcpNoAnswerRegistryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ccp_no_answer_registry is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new StorekeeperChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_check_list_new_user_0".equals(tag)) {
          return new ActivityCheckListNewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_list_new_user is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_checkout_products_0".equals(tag)) {
          return new CheckoutProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_products is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_closed_order_information_0".equals(tag)) {
          return new ClosedOrderInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_closed_order_information is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_combo_detail_0".equals(tag)) {
          return new ComboDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_detail is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_complete_register_0".equals(tag)) {
          return new ActivityCompleteRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_register is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_confirm_camera_0".equals(tag)) {
          return new ConfirmCameraBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_camera is invalid. Received: " + tag);
      }
      case 21: {
        // This layout and the confirm-camera layout of the previous case have different tags,
        // indices and binding types. A view from one fails the tag check of the other instead of
        // silently getting the wrong binding.
        if ("layout/activity_confirm_camera_rappifavor_0".equals(tag)) {
          return new ConfirmCameraBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_camera_rappifavor is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_confirm_product_0".equals(tag)) {
          return new ActivityConfirmProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_product is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_confirm_weight_product_0".equals(tag)) {
          return new ConfirmWeightProductBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_weight_product is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_confirm_weightable_price_0".equals(tag)) {
          return new ConfirmWeightablePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_weightable_price is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_confirmation_safe_place_photo_0".equals(tag)) {
          return new SafePlaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmation_safe_place_photo is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_contacts_0".equals(tag)) {
          return new ContactsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_daily_goal_0".equals(tag)) {
          return new DailyGoalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_goal is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_debt_payment_0".equals(tag)) {
          // activity_debt_payment is bound by FilterBinding. Nothing in either name links them, so
          // this case is the only record of the pairing.
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debt_payment is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_deliver_reception_0".equals(tag)) {
          return new DeliverReceptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deliver_reception is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_device_state_0".equals(tag)) {
          return new ActivityDeviceStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_state is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_disable_0".equals(tag)) {
          return new ActivityDisableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disable is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_document_error_0".equals(tag)) {
          return new ActivityDocumentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_error is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_documents_registry_0".equals(tag)) {
          return new ActivityDocumentsRegistryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents_registry is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_draw_sign_0".equals(tag)) {
          return new DrawSignFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_sign is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_earnings_debt_order_information_0".equals(tag)) {
          return new ActivityEarningsDebtOrderInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earnings_debt_order_information is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_emergency_contact_0".equals(tag)) {
          return new EmergencyContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emergency_contact is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_first_steps_0".equals(tag)) {
          return new ActivityFirstStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_steps is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_flow_product_0".equals(tag)) {
          return new ProductScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_product is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_frequent_questions_0".equals(tag)) {
          return new ActivityFrequentQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequent_questions is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_frequent_questions_steps_0".equals(tag)) {
          return new FrequentQuestionsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequent_questions_steps is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_generic_scan_0".equals(tag)) {
          return new ActivityGenericScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_scan is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_gps_detail_0".equals(tag)) {
          return new ActivityGpsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gps_detail is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_handshake_0".equals(tag)) {
          return new HandshakeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handshake is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_how_get_purchase_card_0".equals(tag)) {
          return new ActivityHowGetPurchaseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_get_purchase_card is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_invitated_referrals_progress_0".equals(tag)) {
          return new ActivityInvitatedReferralsProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitated_referrals_progress is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_kit_initial_0".equals(tag)) {
          return new InitialKitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kit_initial is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_liberation_options_0".equals(tag)) {
          return new OrderListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_liberation_options is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_live_support_0".equals(tag)) {
          // activity_live_support is bound by ToolbarBinding2. Keep this pairing when moving or
          // renaming either one.
          return new ToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_support is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
    }
    // An index with no case returns null instead of throwing, so callers must check the result for
    // null. A known index with the wrong tag throws instead, which keeps "unknown layout" apart
    // from "known layout, wrong view".
    return null;
  }

}
