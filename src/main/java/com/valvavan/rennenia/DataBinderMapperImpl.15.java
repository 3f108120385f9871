package com.valvavan.rennenia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps layout resource ids to their generated view bindings.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These codes run consecutively from 501 to 686, and each code's factory block is (code - 1) /
   * 50. Renumbering a constant can move its layout into another method's block.
   */
  private static final int LAYOUT_ITEMWHIMPRODUCTRAPPIFAVOR = 501;

  private static final int LAYOUT_LAYOUTAMOUNTTOPAYANDSURCHARGES = 502;

  private static final int LAYOUT_LAYOUTANIMATIONWIDGET = 503;

  private static final int LAYOUT_LAYOUTCHIPMETHODPAY = 504;

  private static final int LAYOUT_LAYOUTCHIPSTORE = 505;

  private static final int LAYOUT_LAYOUTCHIPTIMERREJECT = 506;

  private static final int LAYOUT_LAYOUTCONFIRMREPLACEPRODUCT = 507;

  private static final int LAYOUT_LAYOUTCONFIRMWEIGHTPRODUCT = 508;

  private static final int LAYOUT_LAYOUTCONTENTPINTURBOCHECKIN = 509;

  private static final int LAYOUT_LAYOUTCONTENTTURNSTORE = 510;

  private static final int LAYOUT_LAYOUTFIFOPOSITION = 511;

  private static final int LAYOUT_LAYOUTGENERICERRORVIEW = 512;

  private static final int LAYOUT_LAYOUTHEADERNOTIFYORDERS = 513;

  private static final int LAYOUT_LAYOUTHEADERNOTIFYTURBO = 514;

  private static final int LAYOUT_LAYOUTHOMEMAPBUTTONS = 515;

  private static final int LAYOUT_LAYOUTHOWDOESFIFOWORK = 516;

  private static final int LAYOUT_LAYOUTHOWMANYBAGSSTEP = 517;

  private static final int LAYOUT_LAYOUTLABELEXAMPLE = 518;

  private static final int LAYOUT_LAYOUTLOCATIONINFORMATION = 519;

  private static final int LAYOUT_LAYOUTNAVIGATIONTOOLBAR = 520;

  private static final int LAYOUT_LAYOUTNEWBATCH = 521;

  private static final int LAYOUT_LAYOUTONHOLDPRODUCT = 522;

  private static final int LAYOUT_LAYOUTORIGINALPRODUCT = 523;

  private static final int LAYOUT_LAYOUTPRICEDIFFERENCEHELPINFORMATION = 524;

  private static final int LAYOUT_LAYOUTPRICEDIFFERENCEIMAGEEXAMPLE = 525;

  private static final int LAYOUT_LAYOUTPRICEDIFFERENCETUTORIAL = 526;

  private static final int LAYOUT_LAYOUTPRICEDIFFERENCETUTORIALOPTION = 527;

  private static final int LAYOUT_LAYOUTPRODUCT = 528;

  private static final int LAYOUT_LAYOUTPRODUCTADDITIONALINSTRUCTIONS = 529;

  private static final int LAYOUT_LAYOUTPRODUCTSUBSTITUTION = 530;

  private static final int LAYOUT_LAYOUTPRODUCTUNITFOUND = 531;

  private static final int LAYOUT_LAYOUTQUALITYPRODUCTTIP = 532;

  private static final int LAYOUT_LAYOUTREGISTEREDSTATUSERROR = 533;

  private static final int LAYOUT_LAYOUTREJECTORDER = 534;

  private static final int LAYOUT_LAYOUTREMAININGPRODUCTSREVISIONPRODUCTSSTEP = 535;

  private static final int LAYOUT_LAYOUTSTATUSAPPROVED = 536;

  private static final int LAYOUT_LAYOUTSTATUSREGISTERED = 537;

  private static final int LAYOUT_LAYOUTSTATUSREGISTEREDWAITINGLOBBY = 538;

  private static final int LAYOUT_LAYOUTSTEPPRODUCTREVISION = 539;

  private static final int LAYOUT_LAYOUTTOOLBARRED = 540;

  private static final int LAYOUT_LAYOUTTOOLTIPBUBBLESTEP1 = 541;

  private static final int LAYOUT_LAYOUTTOOLTIPBUBBLESTEP2 = 542;

  private static final int LAYOUT_LAYOUTTOOLTIPBUBBLESTEP3 = 543;

  private static final int LAYOUT_LAYOUTTOOLTIPBUBBLESTEP4 = 544;

  private static final int LAYOUT_LAYOUTTOTALPRICELABELWEIGHT = 545;

  private static final int LAYOUT_LAYOUTTOTALPRICEWEIGHT = 546;

  private static final int LAYOUT_LAYOUTTOTALPRODUCTWEIGHT = 547;

  private static final int LAYOUT_LAYOUTWEIGHTPRICEDIFFERENCEPRODUCTSREVISIONPRODUCTSSTEP = 548;

  private static final int LAYOUT_LAYOUTWHIMPRODUCTNAME = 549;

  private static final int LAYOUT_LAYOUTWHIMPRODUCTTAKEPRICEPHOTOTUTORIAL = 550;

  private static final int LAYOUT_LAYOUTWHIMSELECTSALETYPE = 551;

  private static final int LAYOUT_LAYOUTWHIMUNITY = 552;

  private static final int LAYOUT_LAYOUTWHIMUNITYPRICE = 553;

  private static final int LAYOUT_LAYOUTWHIMWEIGHT = 554;

  private static final int LAYOUT_LAYOUTWHIMWEIGHTPRICE = 555;

  private static final int LAYOUT_LIVEBOOKINGDIALOG = 556;

  private static final int LAYOUT_NEWFLOWAUTOACCEPTANCELAYOUT = 557;

  private static final int LAYOUT_OLDFLOWAUTOACCEPTANCELAYOUT = 558;

  private static final int LAYOUT_ORDERLOSTDIALOG = 559;

  private static final int LAYOUT_ORDERRELEASEDIALOG = 560;

  private static final int LAYOUT_PINVIEWLAYOUT = 561;

  private static final int LAYOUT_SPINNERWEIGHT = 562;

  private static final int LAYOUT_STEPVIEW = 563;

  private static final int LAYOUT_STORESLISTGEOQUEUEITEM = 564;

  private static final int LAYOUT_TURBOEXCLUSIVESTOREPOINTDIALOG = 565;

  private static final int LAYOUT_TURBOSTOREPOINTDIALOG = 566;

  private static final int LAYOUT_VIEWACCOUNTPHOTOITEM = 567;

  private static final int LAYOUT_VIEWACCOUNTTERMSITEM = 568;

  private static final int LAYOUT_VIEWADDITIONALINFORMATION = 569;

  private static final int LAYOUT_VIEWADDRESORDER = 570;

  private static final int LAYOUT_VIEWADDRESSNAVIGATIONSTEP = 571;

  private static final int LAYOUT_VIEWBAGITEM = 572;

  private static final int LAYOUT_VIEWBUTTON = 573;

  private static final int LAYOUT_VIEWCARDACTIVE = 574;

  private static final int LAYOUT_VIEWCARDONBOARDINGCHECKLIST = 575;

  private static final int LAYOUT_VIEWCARDSUCCESSERROR = 576;

  private static final int LAYOUT_VIEWCASHINFO = 577;

  private static final int LAYOUT_VIEWCHATBUBBLE = 578;

  private static final int LAYOUT_VIEWCHATORDERITEM = 579;

  private static final int LAYOUT_VIEWCHECKOUTPAYMENTOPTIONS = 580;

  private static final int LAYOUT_VIEWCHECKOUTPRODUCTITEM = 581;

  private static final int LAYOUT_VIEWCHOOSEQUANTITYBAG = 582;

  private static final int LAYOUT_VIEWCOMPONENTBASE = 583;

  private static final int LAYOUT_VIEWCONFIRMUNITS = 584;

  private static final int LAYOUT_VIEWCONFIRMATIONCODEITEM = 585;

  private static final int LAYOUT_VIEWCOUNTRYSELECTION = 586;

  private static final int LAYOUT_VIEWCUSTOMCOUNTDOWN = 587;

  private static final int LAYOUT_VIEWCUSTOMNOTIFICATION = 588;

  private static final int LAYOUT_VIEWCUSTOMERITEM = 589;

  private static final int LAYOUT_VIEWCUSTOMERSOBER = 590;

  private static final int LAYOUT_VIEWDAILYGOALSETTER = 591;

  private static final int LAYOUT_VIEWDELIVERYINFORMATION = 592;

  private static final int LAYOUT_VIEWDELIVERYINSTRUCTIONSITEM = 593;

  private static final int LAYOUT_VIEWDETAILCLIENT = 594;

  private static final int LAYOUT_VIEWDETAILPERSONALSHOPPER = 595;

  private static final int LAYOUT_VIEWDETAILPRODUCTS = 596;

  private static final int LAYOUT_VIEWDETAILSHOPPER = 597;

  private static final int LAYOUT_VIEWDETAILSTATEORDER = 598;

  private static final int LAYOUT_VIEWDETAILSINSTRUCTIONS = 599;

  private static final int LAYOUT_VIEWDEVICESTATEITEM = 600;

  private static final int LAYOUT_VIEWERRORMESSAGE = 601;

  private static final int LAYOUT_VIEWFOOTER = 602;

  private static final int LAYOUT_VIEWFOOTERITEM = 603;

  private static final int LAYOUT_VIEWGENERICCOUNTDOWN = 604;

  private static final int LAYOUT_VIEWGPSVALIDATION = 605;

  private static final int LAYOUT_VIEWHOMECOUNTORDERS = 606;

  private static final int LAYOUT_VIEWHOTSPOTSGRAPHIC = 607;

  private static final int LAYOUT_VIEWIMAGEINFORMATIONITEM = 608;

  private static final int LAYOUT_VIEWINPROGRESSCASH = 609;

  private static final int LAYOUT_VIEWINCIDENTITEM = 610;

  private static final int LAYOUT_VIEWINPUTOUTLINEBOX = 611;

  private static final int LAYOUT_VIEWINSTRUCTIONSTEP = 612;

  private static final int LAYOUT_VIEWINVOICEINSTRUCTIONITEM = 613;

  private static final int LAYOUT_VIEWLISTPRODUCT = 614;

  private static final int LAYOUT_VIEWLOGINPASSWORD = 615;

  private static final int LAYOUT_VIEWLOGISTICSCLIENTDATA = 616;

  private static final int LAYOUT_VIEWNEWPAYMENTMETHODITEM = 617;

  private static final int LAYOUT_VIEWNEWPRODUCTITEM = 618;

  private static final int LAYOUT_VIEWNEWPRODUCTSITEM = 619;

  private static final int LAYOUT_VIEWNEWPROFILE = 620;

  private static final int LAYOUT_VIEWNOCASHLESSCHECKEDORDERINFOITEM = 621;

  private static final int LAYOUT_VIEWNOCASHLESSUNCHECKEDORDERINFOITEM = 622;

  private static final int LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMBODY = 623;

  private static final int LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMHEADER = 624;

  private static final int LAYOUT_VIEWNOTIFICATIONLOWBATTERY = 625;

  private static final int LAYOUT_VIEWNOTIFICATIONNOTE = 626;

  private static final int LAYOUT_VIEWOPTIONHELPCENTER = 627;

  private static final int LAYOUT_VIEWOPTIONPROFILE = 628;

  private static final int LAYOUT_VIEWORDERDETAILSITEM = 629;

  private static final int LAYOUT_VIEWORDERINFOITEM = 630;

  private static final int LAYOUT_VIEWORDERPERSONALSHOPPER = 631;

  private static final int LAYOUT_VIEWORDERPRICE = 632;

  private static final int LAYOUT_VIEWORDERPRODUCTS = 633;

  private static final int LAYOUT_VIEWPAYMENTMETHODITEM = 634;

  private static final int LAYOUT_VIEWPICKUPINFORMATION = 635;

  private static final int LAYOUT_VIEWPREVIOUSSTEPSITEM = 636;

  private static final int LAYOUT_VIEWPRODUCTEXPANDEDPRESENTATION = 637;

  private static final int LAYOUT_VIEWPRODUCTITEM = 638;

  private static final int LAYOUT_VIEWPRODUCTPRESENTATION = 639;

  private static final int LAYOUT_VIEWPRODUCTSITEM = 640;

  private static final int LAYOUT_VIEWPROGRESSREFERRAL = 641;

  private static final int LAYOUT_VIEWRAINBUTTON = 642;

  private static final int LAYOUT_VIEWRAPPITOOLTIP = 643;

  private static final int LAYOUT_VIEWREGISTEREDACCOUNTITEM = 644;

  private static final int LAYOUT_VIEWREPLACEMENTNOTIFICATION = 645;

  private static final int LAYOUT_VIEWREPORTBILLINGCASH = 646;

  private static final int LAYOUT_VIEWRESTAURANTDELIVERORDER = 647;

  private static final int LAYOUT_VIEWRESTAURANTINFORMATIONITEM = 648;

  private static final int LAYOUT_VIEWRESTAURANTLISTPRODUCT = 649;

  private static final int LAYOUT_VIEWRESTAURANTORDERPRODUCTS = 650;

  private static final int LAYOUT_VIEWSCANNOTMATCH = 651;

  private static final int LAYOUT_VIEWSEEMOREITEM = 652;

  private static final int LAYOUT_VIEWSHOPPERITEM = 653;

  private static final int LAYOUT_VIEWSKILLCOURSEITEM = 654;

  private static final int LAYOUT_VIEWSKILLHEADER = 655;

  private static final int LAYOUT_VIEWSKILLLEVELITEM = 656;

  private static final int LAYOUT_VIEWSKILLTUTORIAL = 657;

  private static final int LAYOUT_VIEWSLOTSPOINTSINFORMATION = 658;

  private static final int LAYOUT_VIEWSLOTSSTREAKTUTORIALPAGE1 = 659;

  private static final int LAYOUT_VIEWSLOTSSTREAKTUTORIALPAGE4 = 660;

  private static final int LAYOUT_VIEWSLOTSTUTORIALPAGE2 = 661;

  private static final int LAYOUT_VIEWSLOTSTUTORIALPAGE4 = 662;

  private static final int LAYOUT_VIEWSLOTSTUTORIALPAGE5 = 663;

  private static final int LAYOUT_VIEWSLOTSTUTORIALPAGE6 = 664;

  private static final int LAYOUT_VIEWSLOTSTUTORIALPAGE7 = 665;

  private static final int LAYOUT_VIEWSPINNEROUTLINE = 666;

  private static final int LAYOUT_VIEWSTANDARORDERITEM = 667;

  private static final int LAYOUT_VIEWSTANDARORDERREVIEWCHANGEITEM = 668;

  private static final int LAYOUT_VIEWSTATEORDER = 669;

  private static final int LAYOUT_VIEWSTATEORDERINPROGRESS = 670;

  private static final int LAYOUT_VIEWSTATETOOLBAR = 671;

  private static final int LAYOUT_VIEWSTEPPHOTO = 672;

  private static final int LAYOUT_VIEWSTOREITEM = 673;

  private static final int LAYOUT_VIEWSWIPEBUTTON = 674;

  private static final int LAYOUT_VIEWTERMSANDCONDITIONS = 675;

  private static final int LAYOUT_VIEWTICKETSTATUSITEM = 676;

  private static final int LAYOUT_VIEWTIMEETA = 677;

  private static final int LAYOUT_VIEWTITLEANDSUBTITLE = 678;

  private static final int LAYOUT_VIEWTOKEN = 679;

  private static final int LAYOUT_VIEWTOOLBAR = 680;

  private static final int LAYOUT_VIEWTOPPING = 681;

  private static final int LAYOUT_VIEWTUTORIALLISTSKILL = 682;

  private static final int LAYOUT_VIEWTUTORIALRESUMESKILL = 683;

  private static final int LAYOUT_VIEWVALIDATEGPSITEM = 684;

  private static final int LAYOUT_VIEWVALUEINDICATORBAR = 685;

  private static final int LAYOUT_VIEWWHIM = 686;

  /**
   * The initial capacity equals the highest code, 686. SparseIntArray grows past it on demand, so
   * it limits nothing.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(686);

  /**
   * Fills the entries for codes 501 through 686. A layout id put twice keeps only its last code,
   * and each code must appear once so that one code never stands for two layouts. The order of the
   * puts does not matter, because SparseIntArray keeps its keys sorted.
   */
  private static void putLayoutCodesFrom501() {
    // This local name refers to the shared static table, so every put here is seen by all later
    // getDataBinder and lookup calls.
    SparseIntArray layoutCodes = DataBinderMapperImpl.layoutCodes;
    layoutCodes.put(R.layout.item_whim_product_valvavan_favor, LAYOUT_ITEMWHIMPRODUCTRAPPIFAVOR);
    layoutCodes.put(R.layout.layout_amount_to_pay_and_surcharges, LAYOUT_LAYOUTAMOUNTTOPAYANDSURCHARGES);
    layoutCodes.put(R.layout.layout_animation_widget, LAYOUT_LAYOUTANIMATIONWIDGET);
    layoutCodes.put(R.layout.layout_chip_method_pay, LAYOUT_LAYOUTCHIPMETHODPAY);
    layoutCodes.put(R.layout.layout_chip_store, LAYOUT_LAYOUTCHIPSTORE);
    layoutCodes.put(R.layout.layout_chip_timer_reject, LAYOUT_LAYOUTCHIPTIMERREJECT);
    layoutCodes.put(R.layout.layout_confirm_replace_product, LAYOUT_LAYOUTCONFIRMREPLACEPRODUCT);
    layoutCodes.put(R.layout.layout_confirm_weight_product, LAYOUT_LAYOUTCONFIRMWEIGHTPRODUCT);
    layoutCodes.put(R.layout.layout_content_pin_turbo_check_in, LAYOUT_LAYOUTCONTENTPINTURBOCHECKIN);
    layoutCodes.put(R.layout.layout_content_turn_store, LAYOUT_LAYOUTCONTENTTURNSTORE);
    layoutCodes.put(R.layout.layout_fifo_position, LAYOUT_LAYOUTFIFOPOSITION);
    layoutCodes.put(R.layout.layout_generic_error_view, LAYOUT_LAYOUTGENERICERRORVIEW);
    layoutCodes.put(R.layout.layout_header_notify_orders, LAYOUT_LAYOUTHEADERNOTIFYORDERS);
    layoutCodes.put(R.layout.layout_header_notify_turbo, LAYOUT_LAYOUTHEADERNOTIFYTURBO);
    layoutCodes.put(R.layout.layout_home_map_buttons, LAYOUT_LAYOUTHOMEMAPBUTTONS);
    layoutCodes.put(R.layout.layout_how_does_fifo_work, LAYOUT_LAYOUTHOWDOESFIFOWORK);
    layoutCodes.put(R.layout.layout_how_many_bags_step, LAYOUT_LAYOUTHOWMANYBAGSSTEP);
    layoutCodes.put(R.layout.layout_label_example, LAYOUT_LAYOUTLABELEXAMPLE);
    layoutCodes.put(R.layout.layout_location_information, LAYOUT_LAYOUTLOCATIONINFORMATION);
    layoutCodes.put(R.layout.layout_navigation_toolbar, LAYOUT_LAYOUTNAVIGATIONTOOLBAR);
    layoutCodes.put(R.layout.layout_new_batch, LAYOUT_LAYOUTNEWBATCH);
    layoutCodes.put(R.layout.layout_on_hold_product, LAYOUT_LAYOUTONHOLDPRODUCT);
    layoutCodes.put(R.layout.layout_original_product, LAYOUT_LAYOUTORIGINALPRODUCT);
    layoutCodes.put(R.layout.layout_price_difference_help_information, LAYOUT_LAYOUTPRICEDIFFERENCEHELPINFORMATION);
    layoutCodes.put(R.layout.layout_price_difference_image_example, LAYOUT_LAYOUTPRICEDIFFERENCEIMAGEEXAMPLE);
    layoutCodes.put(R.layout.layout_price_difference_tutorial, LAYOUT_LAYOUTPRICEDIFFERENCETUTORIAL);
    layoutCodes.put(R.layout.layout_price_difference_tutorial_option, LAYOUT_LAYOUTPRICEDIFFERENCETUTORIALOPTION);
    layoutCodes.put(R.layout.layout_product, LAYOUT_LAYOUTPRODUCT);
    layoutCodes.put(R.layout.layout_product_additional_instructions, LAYOUT_LAYOUTPRODUCTADDITIONALINSTRUCTIONS);
    layoutCodes.put(R.layout.layout_product_substitution, LAYOUT_LAYOUTPRODUCTSUBSTITUTION);
    layoutCodes.put(R.layout.layout_product_unit_found, LAYOUT_LAYOUTPRODUCTUNITFOUND);
    layoutCodes.put(R.layout.layout_quality_product_tip, LAYOUT_LAYOUTQUALITYPRODUCTTIP);
    layoutCodes.put(R.layout.layout_registered_status_error, LAYOUT_LAYOUTREGISTEREDSTATUSERROR);
    layoutCodes.put(R.layout.layout_reject_order, LAYOUT_LAYOUTREJECTORDER);
    layoutCodes.put(R.layout.layout_remaining_products_revision_products_step, LAYOUT_LAYOUTREMAININGPRODUCTSREVISIONPRODUCTSSTEP);
    layoutCodes.put(R.layout.layout_status_approved, LAYOUT_LAYOUTSTATUSAPPROVED);
    layoutCodes.put(R.layout.layout_status_registered, LAYOUT_LAYOUTSTATUSREGISTERED);
    layoutCodes.put(R.layout.layout_status_registered_waiting_lobby, LAYOUT_LAYOUTSTATUSREGISTEREDWAITINGLOBBY);
    layoutCodes.put(R.layout.layout_step_product_revision, LAYOUT_LAYOUTSTEPPRODUCTREVISION);
    layoutCodes.put(R.layout.layout_toolbar_red, LAYOUT_LAYOUTTOOLBARRED);
    layoutCodes.put(R.layout.layout_tooltip_bubble_step_1, LAYOUT_LAYOUTTOOLTIPBUBBLESTEP1);
    layoutCodes.put(R.layout.layout_tooltip_bubble_step_2, LAYOUT_LAYOUTTOOLTIPBUBBLESTEP2);
    layoutCodes.put(R.layout.layout_tooltip_bubble_step_3, LAYOUT_LAYOUTTOOLTIPBUBBLESTEP3);
    layoutCodes.put(R.layout.layout_tooltip_bubble_step_4, LAYOUT_LAYOUTTOOLTIPBUBBLESTEP4);
    layoutCodes.put(R.layout.layout_total_price_label_weight, LAYOUT_LAYOUTTOTALPRICELABELWEIGHT);
    layoutCodes.put(R.layout.layout_total_price_weight, LAYOUT_LAYOUTTOTALPRICEWEIGHT);
    layoutCodes.put(R.layout.layout_total_product_weight, LAYOUT_LAYOUTTOTALPRODUCTWEIGHT);
    layoutCodes.put(R.layout.layout_weight_price_difference_products_revision_products_step, LAYOUT_LAYOUTWEIGHTPRICEDIFFERENCEPRODUCTSREVISIONPRODUCTSSTEP);
    layoutCodes.put(R.layout.layout_whim_product_name, LAYOUT_LAYOUTWHIMPRODUCTNAME);
    layoutCodes.put(R.layout.layout_whim_product_take_price_photo_tutorial, LAYOUT_LAYOUTWHIMPRODUCTTAKEPRICEPHOTOTUTORIAL);
    layoutCodes.put(R.layout.layout_whim_select_sale_type, LAYOUT_LAYOUTWHIMSELECTSALETYPE);
    layoutCodes.put(R.layout.layout_whim_unity, LAYOUT_LAYOUTWHIMUNITY);
    layoutCodes.put(R.layout.layout_whim_unity_price, LAYOUT_LAYOUTWHIMUNITYPRICE);
    layoutCodes.put(R.layout.layout_whim_weight, LAYOUT_LAYOUTWHIMWEIGHT);
    layoutCodes.put(R.layout.layout_whim_weight_price, LAYOUT_LAYOUTWHIMWEIGHTPRICE);
    layoutCodes.put(R.layout.live_booking_dialog, LAYOUT_LIVEBOOKINGDIALOG);
    layoutCodes.put(R.layout.new_flow_auto_acceptance_layout, LAYOUT_NEWFLOWAUTOACCEPTANCELAYOUT);
    layoutCodes.put(R.layout.old_flow_auto_acceptance_layout, LAYOUT_OLDFLOWAUTOACCEPTANCELAYOUT);
    layoutCodes.put(R.layout.order_lost_dialog, LAYOUT_ORDERLOSTDIALOG);
    layoutCodes.put(R.layout.order_release_dialog, LAYOUT_ORDERRELEASEDIALOG);
    layoutCodes.put(R.layout.pin_view_layout, LAYOUT_PINVIEWLAYOUT);
    layoutCodes.put(R.layout.spinner_weight, LAYOUT_SPINNERWEIGHT);
    layoutCodes.put(R.layout.step_view, LAYOUT_STEPVIEW);
    layoutCodes.put(R.layout.stores_list_geo_queue_item, LAYOUT_STORESLISTGEOQUEUEITEM);
    layoutCodes.put(R.layout.turbo_exclusive_store_point_dialog, LAYOUT_TURBOEXCLUSIVESTOREPOINTDIALOG);
    layoutCodes.put(R.layout.turbo_store_point_dialog, LAYOUT_TURBOSTOREPOINTDIALOG);
    layoutCodes.put(R.layout.view_account_photo_item, LAYOUT_VIEWACCOUNTPHOTOITEM);
    layoutCodes.put(R.layout.view_account_terms_item, LAYOUT_VIEWACCOUNTTERMSITEM);
    layoutCodes.put(R.layout.view_additional_information, LAYOUT_VIEWADDITIONALINFORMATION);
    layoutCodes.put(R.layout.view_addres_order, LAYOUT_VIEWADDRESORDER);
    layoutCodes.put(R.layout.view_address_navigation_step, LAYOUT_VIEWADDRESSNAVIGATIONSTEP);
    layoutCodes.put(R.layout.view_bag_item, LAYOUT_VIEWBAGITEM);
    layoutCodes.put(R.layout.view_button, LAYOUT_VIEWBUTTON);
    layoutCodes.put(R.layout.view_card_active, LAYOUT_VIEWCARDACTIVE);
    layoutCodes.put(R.layout.view_card_onboarding_checklist, LAYOUT_VIEWCARDONBOARDINGCHECKLIST);
    layoutCodes.put(R.layout.view_card_success_error, LAYOUT_VIEWCARDSUCCESSERROR);
    layoutCodes.put(R.layout.view_cash_info, LAYOUT_VIEWCASHINFO);
    layoutCodes.put(R.layout.view_chat_bubble, LAYOUT_VIEWCHATBUBBLE);
    layoutCodes.put(R.layout.view_chat_order_item, LAYOUT_VIEWCHATORDERITEM);
    layoutCodes.put(R.layout.view_checkout_payment_options, LAYOUT_VIEWCHECKOUTPAYMENTOPTIONS);
    layoutCodes.put(R.layout.view_checkout_product_item, LAYOUT_VIEWCHECKOUTPRODUCTITEM);
    layoutCodes.put(R.layout.view_choose_quantity_bag, LAYOUT_VIEWCHOOSEQUANTITYBAG);
    layoutCodes.put(R.layout.view_component_base, LAYOUT_VIEWCOMPONENTBASE);
    layoutCodes.put(R.layout.view_confirm_units, LAYOUT_VIEWCONFIRMUNITS);
    layoutCodes.put(R.layout.view_confirmation_code_item, LAYOUT_VIEWCONFIRMATIONCODEITEM);
    layoutCodes.put(R.layout.view_country_selection, LAYOUT_VIEWCOUNTRYSELECTION);
    layoutCodes.put(R.layout.view_custom_countdown, LAYOUT_VIEWCUSTOMCOUNTDOWN);
    layoutCodes.put(R.layout.view_custom_notification, LAYOUT_VIEWCUSTOMNOTIFICATION);
    layoutCodes.put(R.layout.view_customer_item, LAYOUT_VIEWCUSTOMERITEM);
    layoutCodes.put(R.layout.view_customer_sober, LAYOUT_VIEWCUSTOMERSOBER);
    layoutCodes.put(R.layout.view_daily_goal_setter, LAYOUT_VIEWDAILYGOALSETTER);
    layoutCodes.put(R.layout.view_delivery_information, LAYOUT_VIEWDELIVERYINFORMATION);
    layoutCodes.put(R.layout.view_delivery_instructions_item, LAYOUT_VIEWDELIVERYINSTRUCTIONSITEM);
    layoutCodes.put(R.layout.view_detail_client, LAYOUT_VIEWDETAILCLIENT);
    layoutCodes.put(R.layout.view_detail_personal_shopper, LAYOUT_VIEWDETAILPERSONALSHOPPER);
    layoutCodes.put(R.layout.view_detail_products, LAYOUT_VIEWDETAILPRODUCTS);
    layoutCodes.put(R.layout.view_detail_shopper, LAYOUT_VIEWDETAILSHOPPER);
    layoutCodes.put(R.layout.view_detail_state_order, LAYOUT_VIEWDETAILSTATEORDER);
    layoutCodes.put(R.layout.view_details_instructions, LAYOUT_VIEWDETAILSINSTRUCTIONS);
    layoutCodes.put(R.layout.view_device_state_item, LAYOUT_VIEWDEVICESTATEITEM);
    layoutCodes.put(R.layout.view_error_message, LAYOUT_VIEWERRORMESSAGE);
    layoutCodes.put(R.layout.view_footer, LAYOUT_VIEWFOOTER);
    layoutCodes.put(R.layout.view_footer_item, LAYOUT_VIEWFOOTERITEM);
    layoutCodes.put(R.layout.view_generic_countdown, LAYOUT_VIEWGENERICCOUNTDOWN);
    layoutCodes.put(R.layout.view_gps_validation, LAYOUT_VIEWGPSVALIDATION);
    layoutCodes.put(R.layout.view_home_count_orders, LAYOUT_VIEWHOMECOUNTORDERS);
    layoutCodes.put(R.layout.view_hot_spots_graphic, LAYOUT_VIEWHOTSPOTSGRAPHIC);
    layoutCodes.put(R.layout.view_image_information_item, LAYOUT_VIEWIMAGEINFORMATIONITEM);
    layoutCodes.put(R.layout.view_in_progress_cash, LAYOUT_VIEWINPROGRESSCASH);
    layoutCodes.put(R.layout.view_incident_item, LAYOUT_VIEWINCIDENTITEM);
    layoutCodes.put(R.layout.view_input_outline_box, LAYOUT_VIEWINPUTOUTLINEBOX);
    layoutCodes.put(R.layout.view_instruction_step, LAYOUT_VIEWINSTRUCTIONSTEP);
    layoutCodes.put(R.layout.view_invoice_instruction_item, LAYOUT_VIEWINVOICEINSTRUCTIONITEM);
    layoutCodes.put(R.layout.view_list_product, LAYOUT_VIEWLISTPRODUCT);
    layoutCodes.put(R.layout.view_login_password, LAYOUT_VIEWLOGINPASSWORD);
    layoutCodes.put(R.layout.view_logistics_client_data, LAYOUT_VIEWLOGISTICSCLIENTDATA);
    layoutCodes.put(R.layout.view_new_payment_method_item, LAYOUT_VIEWNEWPAYMENTMETHODITEM);
    layoutCodes.put(R.layout.view_new_product_item, LAYOUT_VIEWNEWPRODUCTITEM);
    layoutCodes.put(R.layout.view_new_products_item, LAYOUT_VIEWNEWPRODUCTSITEM);
    layoutCodes.put(R.layout.view_new_profile, LAYOUT_VIEWNEWPROFILE);
    layoutCodes.put(R.layout.view_no_cashless_checked_order_info_item, LAYOUT_VIEWNOCASHLESSCHECKEDORDERINFOITEM);
    layoutCodes.put(R.layout.view_no_cashless_unchecked_order_info_item, LAYOUT_VIEWNOCASHLESSUNCHECKEDORDERINFOITEM);
    layoutCodes.put(R.layout.view_no_live_support_comment_item_body, LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMBODY);
    layoutCodes.put(R.layout.view_no_live_support_comment_item_header, LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMHEADER);
    layoutCodes.put(R.layout.view_notification_low_battery, LAYOUT_VIEWNOTIFICATIONLOWBATTERY);
    layoutCodes.put(R.layout.view_notification_note, LAYOUT_VIEWNOTIFICATIONNOTE);
    layoutCodes.put(R.layout.view_option_help_center, LAYOUT_VIEWOPTIONHELPCENTER);
    layoutCodes.put(R.layout.view_option_profile, LAYOUT_VIEWOPTIONPROFILE);
    layoutCodes.put(R.layout.view_order_details_item, LAYOUT_VIEWORDERDETAILSITEM);
    layoutCodes.put(R.layout.view_order_info_item, LAYOUT_VIEWORDERINFOITEM);
    layoutCodes.put(R.layout.view_order_personal_shopper, LAYOUT_VIEWORDERPERSONALSHOPPER);
    layoutCodes.put(R.layout.view_order_price, LAYOUT_VIEWORDERPRICE);
    layoutCodes.put(R.layout.view_order_products, LAYOUT_VIEWORDERPRODUCTS);
    layoutCodes.put(R.layout.view_payment_method_item, LAYOUT_VIEWPAYMENTMETHODITEM);
    layoutCodes.put(R.layout.view_pick_up_information, LAYOUT_VIEWPICKUPINFORMATION);
    layoutCodes.put(R.layout.view_previous_steps_item, LAYOUT_VIEWPREVIOUSSTEPSITEM);
    layoutCodes.put(R.layout.view_product_expanded_presentation, LAYOUT_VIEWPRODUCTEXPANDEDPRESENTATION);
    layoutCodes.put(R.layout.view_product_item, LAYOUT_VIEWPRODUCTITEM);
    layoutCodes.put(R.layout.view_product_presentation, LAYOUT_VIEWPRODUCTPRESENTATION);
    layoutCodes.put(R.layout.view_products_item, LAYOUT_VIEWPRODUCTSITEM);
    layoutCodes.put(R.layout.view_progress_referral, LAYOUT_VIEWPROGRESSREFERRAL);
    layoutCodes.put(R.layout.view_rain_button, LAYOUT_VIEWRAINBUTTON);
    layoutCodes.put(R.layout.view_valvavan_tooltip, LAYOUT_VIEWRAPPITOOLTIP);
    layoutCodes.put(R.layout.view_registered_account_item, LAYOUT_VIEWREGISTEREDACCOUNTITEM);
    layoutCodes.put(R.layout.view_replacement_notification, LAYOUT_VIEWREPLACEMENTNOTIFICATION);
    layoutCodes.put(R.layout.view_report_billing_cash, LAYOUT_VIEWREPORTBILLINGCASH);
    layoutCodes.put(R.layout.view_restaurant_deliver_order, LAYOUT_VIEWRESTAURANTDELIVERORDER);
    layoutCodes.put(R.layout.view_restaurant_information_item, LAYOUT_VIEWRESTAURANTINFORMATIONITEM);
    layoutCodes.put(R.layout.view_restaurant_list_product, LAYOUT_VIEWRESTAURANTLISTPRODUCT);
    layoutCodes.put(R.layout.view_restaurant_order_products, LAYOUT_VIEWRESTAURANTORDERPRODUCTS);
    layoutCodes.put(R.layout.view_scan_not_match, LAYOUT_VIEWSCANNOTMATCH);
    layoutCodes.put(R.layout.view_see_more_item, LAYOUT_VIEWSEEMOREITEM);
    layoutCodes.put(R.layout.view_shopper_item, LAYOUT_VIEWSHOPPERITEM);
    layoutCodes.put(R.layout.view_skill_course_item, LAYOUT_VIEWSKILLCOURSEITEM);
    layoutCodes.put(R.layout.view_skill_header, LAYOUT_VIEWSKILLHEADER);
    layoutCodes.put(R.layout.view_skill_level_item, LAYOUT_VIEWSKILLLEVELITEM);
    layoutCodes.put(R.layout.view_skill_tutorial, LAYOUT_VIEWSKILLTUTORIAL);
    layoutCodes.put(R.layout.view_slots_points_information, LAYOUT_VIEWSLOTSPOINTSINFORMATION);
    layoutCodes.put(R.layout.view_slots_streak_tutorial_page_1, LAYOUT_VIEWSLOTSSTREAKTUTORIALPAGE1);
    layoutCodes.put(R.layout.view_slots_streak_tutorial_page_4, LAYOUT_VIEWSLOTSSTREAKTUTORIALPAGE4);
    layoutCodes.put(R.layout.view_slots_tutorial_page_2, LAYOUT_VIEWSLOTSTUTORIALPAGE2);
    layoutCodes.put(R.layout.view_slots_tutorial_page_4, LAYOUT_VIEWSLOTSTUTORIALPAGE4);
    layoutCodes.put(R.layout.view_slots_tutorial_page_5, LAYOUT_VIEWSLOTSTUTORIALPAGE5);
    layoutCodes.put(R.layout.view_slots_tutorial_page_6, LAYOUT_VIEWSLOTSTUTORIALPAGE6);
    layoutCodes.put(R.layout.view_slots_tutorial_page_7, LAYOUT_VIEWSLOTSTUTORIALPAGE7);
    layoutCodes.put(R.layout.view_spinner_outline, LAYOUT_VIEWSPINNEROUTLINE);
    layoutCodes.put(R.layout.view_standar_order_item, LAYOUT_VIEWSTANDARORDERITEM);
    layoutCodes.put(R.layout.view_standar_order_review_change_item, LAYOUT_VIEWSTANDARORDERREVIEWCHANGEITEM);
    layoutCodes.put(R.layout.view_state_order, LAYOUT_VIEWSTATEORDER);
    layoutCodes.put(R.layout.view_state_order_in_progress, LAYOUT_VIEWSTATEORDERINPROGRESS);
    layoutCodes.put(R.layout.view_state_toolbar, LAYOUT_VIEWSTATETOOLBAR);
    layoutCodes.put(R.layout.view_step_photo, LAYOUT_VIEWSTEPPHOTO);
    layoutCodes.put(R.layout.view_store_item, LAYOUT_VIEWSTOREITEM);
    layoutCodes.put(R.layout.view_swipe_button, LAYOUT_VIEWSWIPEBUTTON);
    layoutCodes.put(R.layout.view_terms_and_conditions, LAYOUT_VIEWTERMSANDCONDITIONS);
    layoutCodes.put(R.layout.view_ticket_status_item, LAYOUT_VIEWTICKETSTATUSITEM);
    layoutCodes.put(R.layout.view_time_eta, LAYOUT_VIEWTIMEETA);
    layoutCodes.put(R.layout.view_title_and_subtitle, LAYOUT_VIEWTITLEANDSUBTITLE);
    layoutCodes.put(R.layout.view_token, LAYOUT_VIEWTOKEN);
    layoutCodes.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    layoutCodes.put(R.layout.view_topping, LAYOUT_VIEWTOPPING);
    layoutCodes.put(R.layout.view_tutorial_list_skill, LAYOUT_VIEWTUTORIALLISTSKILL);
    layoutCodes.put(R.layout.view_tutorial_resume_skill, LAYOUT_VIEWTUTORIALRESUMESKILL);
    layoutCodes.put(R.layout.view_validate_gps_item, LAYOUT_VIEWVALIDATEGPSITEM);
    layoutCodes.put(R.layout.view_value_indicator_bar, LAYOUT_VIEWVALUEINDICATORBAR);
    layoutCodes.put(R.layout.view_whim, LAYOUT_VIEWWHIM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below. Each call builds a new list and new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvavan.base.DataBinderMapperImpl());
    result.add(new com.valvavan.components_ui.DataBinderMapperImpl());
    result.add(new com.valvavan.gpsstatus.DataBinderMapperImpl());
    result.add(new com.valvavan.picking.DataBinderMapperImpl());
    result.add(new com.valvavan.rennenia.referrals.DataBinderMapperImpl());
    result.add(new com.rennenia.chat.DataBinderMapperImpl());
    result.add(new com.rennenia.earnins.DataBinderMapperImpl());
    result.add(new com.rennenia.perfomance.DataBinderMapperImpl());
    result.add(new com.rennenia.slots.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for a key it does not hold, so 0 means the layout is not in this
    // table and no valid code may be 0. An unknown layout returns null without reading the view.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the table lookup succeeds, so an untagged view passed with an
      // unknown layout id still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding factories are split into blocks of 50 layout codes each.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting one before dividing keeps code 50 in block 0 and puts 51 in block 1. The
        // codes in this file, 501 through 686, land in blocks 10 to 13. For example, 550 gives 549
        // / 50 = 10, 551 gives 11, and 686 gives 685 / 50 = 13. The case number, not the method
        // name, picks the factory, so each case must stay paired with the method that handles
        // exactly that block of codes.
        case 0:
          return createBinding(component, view, localizedLayoutId, tag);
        case 1:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        case 2:
          return createLayoutBinding5(component, view, localizedLayoutId, tag);
        case 3:
          return createBindingForLayout5(component, view, localizedLayoutId, tag);
        case 4:
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding2(component, view, localizedLayoutId, tag);
        case 6:
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        case 7:
          return createLayoutBinding4(component, view, localizedLayoutId, tag);
        case 8:
          return createBinding3(component, view, localizedLayoutId, tag);
        case 9:
          return createBindingForLayout3(component, view, localizedLayoutId, tag);
        case 10:
          return createBindingForLayout4(component, view, localizedLayoutId, tag);
        case 11:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        case 12:
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        case 13:
          return createBinding4(component, view, localizedLayoutId, tag);
        // A code above 700 gives a block past 13 and falls through to null here, so raising the
        // highest code past 700 needs a new case.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input yields null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same zero-means-absent rule as the single-view overload.
    if(layoutCodes.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the other views are not examined.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path through this method that does not throw returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map or forcing its initialization, so 0 stays the
    // single "not found" answer.
    if (tag == null) {
      return 0;
    }
    // The first call here touches InnerLayoutIdLookup and runs its static initializer, so the map
    // is filled once, on first lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in the map also gives 0. The null check avoids unboxing a null Integer,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The JVM runs this holder's static block once, on first use, under the class-initialization
   * lock, so concurrent first lookups all see the fully filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, a requested capacity of 686 rounds up to a 1024-slot
     * table with a resize threshold of 768. That lets 686 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(686);

    static {
      // populate runs before populateLayoutIds, so if both put the same tag, the value from
      // populateLayoutIds is the one kept.
      populate();
      populateLayoutIds();
    }
  }
}
