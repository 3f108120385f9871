package com.valvavan.rennenia;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.BannerBindingImpl;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.FifoTimerItemBinding;
import unnamed.FrequentQuestionStepItemBinding;
import unnamed.FrequentQuestionTitleItemBinding;
import unnamed.GeneralBundleItemBinding;
import unnamed.ViewBinding3;
import unnamed.OrderActionsBinding;
import unnamed.OrderSummaryBinding2;
import unnamed.GenericProgressbarItemBinding;
import unnamed.GenericSelectableItemBinding;
import unnamed.GuidedExperienceTipItemBinding;
import unnamed.HeaderEarningReferralItemBinding;
import unnamed.HeaderReferralProgressItemBinding;
import unnamed.HighConfidenceProductItemBinding;
import unnamed.HowManyBagsItemBinding;
import unnamed.ImageUniqueChoosableItemBinding;
import unnamed.InProgressOrderItemBinding;
import unnamed.IncentiveDialogItemBinding;
import unnamed.IncidentCountdownItemBinding;
import unnamed.IncidentDescriptionItemBinding;
import unnamed.IncidentHeaderItemBinding;
import unnamed.IncidentSoftItemBinding;
import unnamed.NotificationItemBinding2;
import unnamed.IndexedSimpleTextItemBinding;
import unnamed.IndexedTextItemBinding;
import unnamed.InformationCheckoutItemBinding;
import unnamed.InvitatedReferralEarningItemBinding;
import unnamed.InvitedReferralsProgressItemBinding;
import unnamed.TitleSubtitleBinding;
import unnamed.LiberationOptionItemBinding;
import unnamed.LiberationOrderItemBinding;
import unnamed.MenuAutoTakeItemBinding;
import unnamed.MenuEmergencyContactItemBinding;
import unnamed.MenuPreferenceItemBinding;
import unnamed.MenuReferralItemBinding;
import unnamed.MenuViewItemBinding;
import unnamed.MyProfileOptionItemBinding;
import unnamed.NewWhimProductValvavanFavorItemBinding;
import unnamed.NextRouteStepItemBinding;
import unnamed.NoLiveSupportCommentItemBinding;
import unnamed.NoLiveSupportMenuItemBinding;
import unnamed.NoLiveSupportOptionItemBinding;
import unnamed.NotRefoundReasonItemBinding;
import unnamed.NotificationChannelViewItemBinding;
import unnamed.NotificationChatItemBinding;
import unnamed.NotificationViewItemBinding;
import unnamed.NpsPollCompletedItemBinding;
import unnamed.OptionDiscardOrderItemBinding;
import unnamed.OptionRequestCardItemBinding;
import unnamed.OrderChargeItemBinding;

/**
 * Maps numeric layout ids to generated binding classes for ids 401-450. For each id it either
 * returns a new binding or throws; it returns null only for ids it does not list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for layout ids 401-450 once the root view's tag matches the expected layout.
    private final ViewDataBinding createBinding3(DataBindingComponent component, View root, int tag, Object fifoTimerItemTag) {
        // Each case ties one layout id to one tag string and one binding class, and both must
        // agree before anything is built. For example, id 413 with root tag
        // "layout/item_header_referrals_0" returns a BannerBindingImpl. The same id with
        // "layout/item_header_referral_progress_0" throws, even though that tag is valid for id
        // 412. Case labels must stay unique, because Java rejects duplicate constants in a switch.
        switch (tag) {
            case 401: {
                // The fourth argument is compared in every case, not only this one, and is checked
                // against a different literal each time. Calling equals on the literal means a
                // null tag fails the match and reaches the exception with "Received: null",
                // instead of raising a NullPointerException. A tag object that is not a String
                // never equals a literal, so it also throws.
                if ("layout/item_fifo_timer_0".equals(fifoTimerItemTag)) {
                    // Every constructor in this method gets the same component and the root view
                    // whose tag was just checked. Nothing is built before the tag matches, so a
                    // failed match creates no binding.
                    return new FifoTimerItemBinding(component, root);
                }
                // Throwing here, rather than returning null, separates a known id whose view
                // carries the wrong tag from an id this method does not cover. The message
                // includes the received value so the mismatched tag can be seen.
                throw new IllegalArgumentException("The tag for item_fifo_timer is invalid. Received: " + fifoTimerItemTag);
            }
            case 402: {
                // The match is exact and case-sensitive. A tag without the "layout/" prefix or the
                // "_0" suffix is rejected like any other mismatch.
                if ("layout/item_frequent_question_step_0".equals(fifoTimerItemTag)) {
                    return new FrequentQuestionStepItemBinding(component, root);
                }
                // The error text names the layout without the "layout/" prefix and the "_0"
                // suffix. It is built only after the match fails, so it adds no cost to a
                // successful lookup.
                throw new IllegalArgumentException("The tag for item_frequent_question_step is invalid. Received: " + fifoTimerItemTag);
            }
            case 403: {
                if ("layout/item_frequent_question_title_0".equals(fifoTimerItemTag)) {
                    return new FrequentQuestionTitleItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_frequent_question_title is invalid. Received: " + fifoTimerItemTag);
            }
            case 404: {
                if ("layout/item_general_bundle_0".equals(fifoTimerItemTag)) {
                    return new GeneralBundleItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_general_bundle is invalid. Received: " + fifoTimerItemTag);
            }
            case 405: {
                if ("layout/item_general_fifo_bundle_0".equals(fifoTimerItemTag)) {
                    // Here the class name does not follow the layout name:
                    // item_general_fifo_bundle yields ViewBinding3. Callers get this exact class,
                    // so renaming either side must keep this pairing.
                    return new ViewBinding3(component, root);
                }
                throw new IllegalArgumentException("The tag for item_general_fifo_bundle is invalid. Received: " + fifoTimerItemTag);
            }
            case 406: {
                if ("layout/item_general_order_0".equals(fifoTimerItemTag)) {
                    // item_general_order yields OrderActionsBinding, not a class named after the
                    // layout. Keep this pair together when renaming.
                    return new OrderActionsBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_general_order is invalid. Received: " + fifoTimerItemTag);
            }
            case 407: {
                if ("layout/item_general_order_in_progress_0".equals(fifoTimerItemTag)) {
                    // item_general_order_in_progress yields OrderSummaryBinding2, while
                    // item_in_progress_order under id 417 yields a different class. Do not merge
                    // these two cases by name.
                    return new OrderSummaryBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for item_general_order_in_progress is invalid. Received: " + fifoTimerItemTag);
            }
            case 408: {
                if ("layout/item_generic_progressbar_0".equals(fifoTimerItemTag)) {
                    return new GenericProgressbarItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_generic_progressbar is invalid. Received: " + fifoTimerItemTag);
            }
            case 409: {
                if ("layout/item_generic_selectable_0".equals(fifoTimerItemTag)) {
                    return new GenericSelectableItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_generic_selectable is invalid. Received: " + fifoTimerItemTag);
            }
            case 410: {
                if ("layout/item_guided_experience_tip_0".equals(fifoTimerItemTag)) {
                    return new GuidedExperienceTipItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_guided_experience_tip is invalid. Received: " + fifoTimerItemTag);
            }
            case 411: {
                if ("layout/item_header_earning_referral_0".equals(fifoTimerItemTag)) {
                    return new HeaderEarningReferralItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_header_earning_referral is invalid. Received: " + fifoTimerItemTag);
            }
            case 412: {
                if ("layout/item_header_referral_progress_0".equals(fifoTimerItemTag)) {
                    return new HeaderReferralProgressItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_header_referral_progress is invalid. Received: " + fifoTimerItemTag);
            }
            case 413: {
                if ("layout/item_header_referrals_0".equals(fifoTimerItemTag)) {
                    // item_header_referrals yields BannerBindingImpl. The nearby referral headers
                    // at 411 and 412 build their own classes, so these three ids are not
                    // interchangeable.
                    return new BannerBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_header_referrals is invalid. Received: " + fifoTimerItemTag);
            }
            case 414: {
                if ("layout/item_high_confidence_product_0".equals(fifoTimerItemTag)) {
                    return new HighConfidenceProductItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_high_confidence_product is invalid. Received: " + fifoTimerItemTag);
            }
            case 415: {
                if ("layout/item_how_many_bags_0".equals(fifoTimerItemTag)) {
                    return new HowManyBagsItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_how_many_bags is invalid. Received: " + fifoTimerItemTag);
            }
            case 416: {
                if ("layout/item_image_unique_choosable_0".equals(fifoTimerItemTag)) {
                    return new ImageUniqueChoosableItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_image_unique_choosable is invalid. Received: " + fifoTimerItemTag);
            }
            case 417: {
                if ("layout/item_in_progress_order_0".equals(fifoTimerItemTag)) {
                    return new InProgressOrderItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_in_progress_order is invalid. Received: " + fifoTimerItemTag);
            }
            case 418: {
                if ("layout/item_incentive_dialog_0".equals(fifoTimerItemTag)) {
                    return new IncentiveDialogItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_incentive_dialog is invalid. Received: " + fifoTimerItemTag);
            }
            case 419: {
                if ("layout/item_incident_countdown_0".equals(fifoTimerItemTag)) {
                    return new IncidentCountdownItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_incident_countdown is invalid. Received: " + fifoTimerItemTag);
            }
            case 420: {
                if ("layout/item_incident_description_0".equals(fifoTimerItemTag)) {
                    return new IncidentDescriptionItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_incident_description is invalid. Received: " + fifoTimerItemTag);
            }
            case 421: {
                if ("layout/item_incident_header_0".equals(fifoTimerItemTag)) {
                    return new IncidentHeaderItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_incident_header is invalid. Received: " + fifoTimerItemTag);
            }
            case 422: {
                if ("layout/item_incident_soft_0".equals(fifoTimerItemTag)) {
                    return new IncidentSoftItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_incident_soft is invalid. Received: " + fifoTimerItemTag);
            }
            case 423: {
                if ("layout/item_alvotia_block_0".equals(fifoTimerItemTag)) {
                    // item_alvotia_block yields NotificationItemBinding2. This pairing is only
                    // visible here, so any change to the class or the layout must update this
                    // case.
                    return new NotificationItemBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for item_alvotia_block is invalid. Received: " + fifoTimerItemTag);
            }
            case 424: {
                if ("layout/item_indexed_simple_text_0".equals(fifoTimerItemTag)) {
                    return new IndexedSimpleTextItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_indexed_simple_text is invalid. Received: " + fifoTimerItemTag);
            }
            case 425: {
                if ("layout/item_indexed_text_0".equals(fifoTimerItemTag)) {
                    return new IndexedTextItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_indexed_text is invalid. Received: " + fifoTimerItemTag);
            }
            case 426: {
                if ("layout/item_information_checkout_0".equals(fifoTimerItemTag)) {
                    return new InformationCheckoutItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_information_checkout is invalid. Received: " + fifoTimerItemTag);
            }
            case 427: {
                if ("layout/item_invitated_referral_earning_0".equals(fifoTimerItemTag)) {
                    return new InvitatedReferralEarningItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_invitated_referral_earning is invalid. Received: " + fifoTimerItemTag);
            }
            case 428: {
                if ("layout/item_invited_referrals_progress_0".equals(fifoTimerItemTag)) {
                    return new InvitedReferralsProgressItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_invited_referrals_progress is invalid. Received: " + fifoTimerItemTag);
            }
            case 429: {
                if ("layout/item_lagging_category_0".equals(fifoTimerItemTag)) {
                    // item_lagging_category yields TitleSubtitleBinding. Like the other mismatched
                    // names, the tag string decides the match, not the class name.
                    return new TitleSubtitleBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_lagging_category is invalid. Received: " + fifoTimerItemTag);
            }
            case 430: {
                if ("layout/item_liberation_option_0".equals(fifoTimerItemTag)) {
                    return new LiberationOptionItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_liberation_option is invalid. Received: " + fifoTimerItemTag);
            }
            case 431: {
                if ("layout/item_liberation_order_0".equals(fifoTimerItemTag)) {
                    return new LiberationOrderItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_liberation_order is invalid. Received: " + fifoTimerItemTag);
            }
            case 432: {
                if ("layout/item_menu_auto_take_0".equals(fifoTimerItemTag)) {
                    return new MenuAutoTakeItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_menu_auto_take is invalid. Received: " + fifoTimerItemTag);
            }
            case 433: {
                if ("layout/item_menu_emergency_contact_0".equals(fifoTimerItemTag)) {
                    return new MenuEmergencyContactItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_menu_emergency_contact is invalid. Received: " + fifoTimerItemTag);
            }
            case 434: {
                if ("layout/item_menu_preference_0".equals(fifoTimerItemTag)) {
                    return new MenuPreferenceItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_menu_preference is invalid. Received: " + fifoTimerItemTag);
            }
            case 435: {
                if ("layout/item_menu_referral_0".equals(fifoTimerItemTag)) {
                    return new MenuReferralItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_menu_referral is invalid. Received: " + fifoTimerItemTag);
            }
            case 436: {
                if ("layout/item_menu_view_0".equals(fifoTimerItemTag)) {
                    return new MenuViewItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_menu_view is invalid. Received: " + fifoTimerItemTag);
            }
            case 437: {
                if ("layout/item_my_profile_option_0".equals(fifoTimerItemTag)) {
                    return new MyProfileOptionItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_my_profile_option is invalid. Received: " + fifoTimerItemTag);
            }
            case 438: {
                if ("layout/item_new_whim_product_valvavan_favor_0".equals(fifoTimerItemTag)) {
                    return new NewWhimProductValvavanFavorItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_new_whim_product_valvavan_favor is invalid. Received: " + fifoTimerItemTag);
            }
            case 439: {
                if ("layout/item_next_route_step_0".equals(fifoTimerItemTag)) {
                    return new NextRouteStepItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_next_route_step is invalid. Received: " + fifoTimerItemTag);
            }
            case 440: {
                if ("layout/item_no_live_support_comment_0".equals(fifoTimerItemTag)) {
                    return new NoLiveSupportCommentItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_no_live_support_comment is invalid. Received: " + fifoTimerItemTag);
            }
            case 441: {
                if ("layout/item_no_live_support_menu_0".equals(fifoTimerItemTag)) {
                    return new NoLiveSupportMenuItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_no_live_support_menu is invalid. Received: " + fifoTimerItemTag);
            }
            case 442: {
                if ("layout/item_no_live_support_option_0".equals(fifoTimerItemTag)) {
                    return new NoLiveSupportOptionItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_no_live_support_option is invalid. Received: " + fifoTimerItemTag);
            }
            case 443: {
                if ("layout/item_not_refound_reason_0".equals(fifoTimerItemTag)) {
                    return new NotRefoundReasonItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_not_refound_reason is invalid. Received: " + fifoTimerItemTag);
            }
            case 444: {
                if ("layout/item_notification_channel_view_0".equals(fifoTimerItemTag)) {
                    return new NotificationChannelViewItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_notification_channel_view is invalid. Received: " + fifoTimerItemTag);
            }
            case 445: {
                if ("layout/item_notification_chat_0".equals(fifoTimerItemTag)) {
                    return new NotificationChatItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_notification_chat is invalid. Received: " + fifoTimerItemTag);
            }
            case 446: {
                if ("layout/item_notification_view_0".equals(fifoTimerItemTag)) {
                    return new NotificationViewItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_notification_view is invalid. Received: " + fifoTimerItemTag);
            }
            case 447: {
                if ("layout/item_nps_poll_completed_0".equals(fifoTimerItemTag)) {
                    return new NpsPollCompletedItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_nps_poll_completed is invalid. Received: " + fifoTimerItemTag);
            }
            case 448: {
                if ("layout/item_option_discard_order_0".equals(fifoTimerItemTag)) {
                    return new OptionDiscardOrderItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_option_discard_order is invalid. Received: " + fifoTimerItemTag);
            }
            case 449: {
                if ("layout/item_option_request_card_0".equals(fifoTimerItemTag)) {
                    return new OptionRequestCardItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_option_request_card is invalid. Received: " + fifoTimerItemTag);
            }
            case 450: {
                if ("layout/item_order_charge_0".equals(fifoTimerItemTag)) {
                    // Id 450 is the top of this method's range. A new layout with a higher id does
                    // not belong in this switch, because anything above 450 falls through to null.
                    return new OrderChargeItemBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_order_charge is invalid. Received: " + fifoTimerItemTag);
            }
        }
        // Ids outside 401-450 fall through to null instead of throwing, so callers must read null
        // as "not handled by this method". Only a listed id whose tag does not match is treated as
        // an error.
        return null;
    }

}
