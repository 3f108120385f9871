/*
 * Builds navigation descriptions rather than launching anything. Each function packs a target
 * activity class, string-keyed extras and often a request code into a StartActivityModel, or an
 * intent action with a bundle or URI into a StartActionModel. Support chat goes through
 * openSupportChat to buildSupportModel, which uses buildChatModel when a request code is given and
 * SupportIntents otherwise. Several screens share request code 1002, so their results cannot be
 * told apart by code alone.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.os.bundleOf
import com.valvavan.base.models.StartActionModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.flows.training.ui.FrequentQuestionsActivity
import com.valvavan.rennenia.flows.training.ui.FrequentQuestionsStepsActivity
import com.valvavan.rennenia.flows.training.ui.TrainingActivity
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.AddManuallyProductActivity
import com.valvavan.rennenia.ui.activities.ChatActivity
import com.valvavan.rennenia.ui.activities.ConfirmCameraActivity
import com.valvavan.rennenia.ui.activities.ConfirmWeightProductActivity
import com.valvavan.rennenia.ui.activities.GenericCameraActivity
import com.valvavan.rennenia.ui.activities.PhotoConfirmationActivity
import com.valvavan.rennenia.ui.activities.ProductSubstitutionActivity
import com.valvavan.rennenia.ui.activities.RefundActivity
import com.valvavan.rennenia.ui.activities.ReviewChangeActivity
import com.valvavan.rennenia.ui.activities.WebViewActivity
import com.valvavan.rennenia.ui.activities.picking.RemovedProductActivity
import com.valvavan.rennenia.ui.activities.scan.FlowProductActivity
import com.valvavan.rennenia.ui.activities.scan.ScanProductActivity
import com.valvavan.rennenia.ui.activities.support.live.LiveSupportActivity
import com.valvavan.rennenia.ui.genericModel.ChangeProductReasonInfo
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionAnalyticsModel
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionItemModel
import com.valvavan.rennenia.ui.genericModel.OrderProductInfoModel
import com.valvavan.rennenia.ui.genericModel.ProductSubstitutionModel
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData

/**
 * No request code is passed here, unlike the camera, scan and refund builders.
 */
fun webViewActivity(url: String): StartActivityModel {
    return StartActivityModel(WebViewActivity::class.java,
            mapOf("url_code".pairOf(url)))
}
fun addManuallyProductActivity(orderId: String,
                               storeId: Int,
                               orderProductId: String? = null,
                               code: Int = 0,
                               changeProductReasonInfo: ChangeProductReasonInfo? = null,
                               eanScanned: String? = null,
                               nameSearched: String = "") : StartActivityModel {
    // Packs every lookup input into one model under a single extra, so the receiving screen reads
    // one object; nameSearched defaults to an empty string rather than null.
    val orderProductInfoModel = OrderProductInfoModel(orderId, storeId, orderProductId,
            changeProductReasonInfo,eanScanned, nameSearched)
    return StartActivityModel(AddManuallyProductActivity::class.java,
            mapOf("KEY_ADD_WHIM_MODEL".pairOf(orderProductInfoModel)), code)
}

/**
 * Targets the system notification settings of one channel; the package name is read from
 * ValvavanApplication.instance at call time.
 */
fun notificationChannelSettings(channelId: String): StartActionModel {
    return StartActionModel(
        action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS,
        bundle = bundleOf(
            Settings.EXTRA_APP_PACKAGE.pairOf(ValvavanApplication.instance.packageName),
            Settings.EXTRA_CHANNEL_ID.pairOf(channelId)
        )
    )
}

fun buildSupportModel(
        parameters: SupportParameters,
        requestCode: Int): StartActivityModel {
    val type = parameters.chatType
    val orderId = parameters.orderId
    val isLocal = parameters.isLocalSupport

    // A chat model is built only for a nonzero request code, and it is built before clearState so
    // it reads the parameters as they were.
    val chatModel = if (requestCode != 0) buildChatModel(parameters, requestCode) else null
    // Every value used below was read before this call, so nothing after it depends on what
    // clearState changes.
    parameters.clearState()

    if (requestCode != 0) {
       val bundle = Bundle().apply {
            putString("order_id", orderId)
        }

        // Cannot be null: chatModel was built under the same nonzero check.
        return chatModel!!
    } else {
        // Example with requestCode 0: type support_storekeeper with isLocalSupport false goes to
        // live support. The same type with isLocalSupport true goes to startChat, as does every
        // other type except support_personalshopper.
        return if ((type == "support_storekeeper" && !isLocal) ||
                type == "support_personalshopper") {
            // Live support
            SupportIntents.startLiveSupport(orderId)
        } else {
            SupportIntents.startChat(orderId, type)
        }
    }
}

/**
 * Defaults to request code 1002, the same code that the weight, flow product and photo
 * confirmation builders use.
 */
fun confirmCameraActivity(
    code: Int = 1002,
    confirmCameraModel: ConfirmCameraModel
) : StartActivityModel {
    return StartActivityModel(ConfirmCameraActivity::class.java, mapOf("confirm_camera_model".pairOf(confirmCameraModel)), code)
}

fun confirmWeightProductActivity(
    confirmWeightProductModel: ConfirmWeightProductModel,
    code: Int = 1002
) : StartActivityModel {
    return StartActivityModel(ConfirmWeightProductActivity::class.java, mapOf("key_confirm_weight_product_model".pairOf(confirmWeightProductModel)), code)
}

fun flowProductActivity(
    flowProductModelView: FlowProductModelView
) : StartActivityModel {
    // Here 1002 is fixed, not a parameter.
    return StartActivityModel(FlowProductActivity::class.java, mapOf("flow_product_model_view".pairOf(flowProductModelView)), 1002)
}

fun frequentQuestionsActivity(
    categoryIds: LongArray,
    frequentQuestionAnalyticsModel: FrequentQuestionAnalyticsModel
) : StartActivityModel {
    // Both FAQ screens send the analytics model under the same FAQ_ANALYTICS key.
    return StartActivityModel(FrequentQuestionsActivity::class.java,
        mapOf("CATEGORIES_IDS".pairOf(categoryIds),
        "FAQ_ANALYTICS".pairOf(frequentQuestionAnalyticsModel)))
}

fun frequentQuestionStepsActivity(
    item: FrequentQuestionItemModel,
    frequentQuestionAnalyticsModel: FrequentQuestionAnalyticsModel
) : StartActivityModel {
    return StartActivityModel(FrequentQuestionsStepsActivity::class.java,
        mapOf("STEPS".pairOf(item),
        "FAQ_ANALYTICS".pairOf(frequentQuestionAnalyticsModel)))
}

fun genericCameraActivity(
    code: Int,
    photoPath: String? = null,
    showSwitch: Boolean = true,
    takePhotoTextButton: String? = null,
    typeCamera: Int = 0
) : StartActivityModel {
    // A null photoPath is sent as an empty string through orEmpty, while a null
    // takePhotoTextButton goes through as null.
    return StartActivityModel(GenericCameraActivity::class.java, mapOf("PHOTO_PATH".pairOf(photoPath.orEmpty()),
            "SHOW_SWITCH".pairOf(showSwitch), "TYPE_CAMERA".pairOf(typeCamera),
            "TAKE_PHOTO_TEXT_BUTTON".pairOf(takePhotoTextButton)), requestCode = code)
}

/**
 * Describes an ACTION_VIEW intent; Uri.parse does not validate the string.
 */
fun viewUrlAction(url: String) = StartActionModel(
    action = Intent.ACTION_VIEW,
    uri = Uri.parse(url)
)

fun photoConfirmationActivity(path: String) : StartActivityModel {
    return StartActivityModel(PhotoConfirmationActivity::class.java, mapOf("key_path_photo".pairOf(path)),1002)
}

fun productSubstitutionActivity(
    orderId: String,
    orderProductId: String,
    isFromReviewChange: Boolean = false,
) : StartActivityModel {
    // Uses the fixed request code 1003 and wraps both ids and the flag into one
    // ProductSubstitutionModel extra.
    return StartActivityModel(ProductSubstitutionActivity::class.java,
        mapOf("key_product_substitution_model".pairOf(
            ProductSubstitutionModel(orderId, orderProductId, isFromReviewChange)
        )),
        1003)
}

fun refundActivity(
    orderId: String,
    orderProductId: String,
    fromUserPreference: Boolean = false,
    showRefundReasonsFirst: Boolean = false,
    source: String = String.emptyString(),
): StartActivityModel {
    // The fixed request code 10123 lets a caller pick out a refund result; each option goes as its
    // own extra.
    return StartActivityModel(
        RefundActivity::class.java,
        mapOf(
            "order_id".pairOf(orderId),
            "order_product_id".pairOf(orderProductId),
            "key_from_user_preference".pairOf(fromUserPreference),
            "key_show_refund_reasons_first".pairOf(showRefundReasonsFirst),
            "kEY_SOURCE".pairOf(source)
        ),
        requestCode = 10123
    )
}

fun removedProductActivity(
    orderId: String,
    orderProductId: String
) : StartActivityModel {
    // No request code is passed, the same as in reviewChangeActivity.
    return StartActivityModel(RemovedProductActivity::class.java,
            mapOf("order_id".pairOf(orderId),
            "order_product_id".pairOf(orderProductId)))
}

fun reviewChangeActivity(
    orderId: String
) : StartActivityModel {
    return StartActivityModel(ReviewChangeActivity::class.java,
            mapOf("order_id".pairOf(orderId)))
}

fun scanProductActivity(
    scannerIntentData: ScannerIntentData,
    code: Int
) : StartActivityModel {
    return StartActivityModel(ScanProductActivity::class.java,
        mapOf("scanner_intent_data".pairOf(scannerIntentData)), code)
}

fun openSupportChat(
        parameters: SupportParameters,
        requestCode: Int): StartActivityModel {
    return buildSupportModel(parameters, requestCode)
}

/**
 * Unlike the requestCode 0 path in buildSupportModel, a support_storekeeper chat always goes to
 * LiveSupportActivity here, whatever isLocalSupport holds.
 */
private fun buildChatModel(supportParameters: SupportParameters, requestCode: Int): StartActivityModel {
    val chatType = supportParameters.chatType
    val orderId = supportParameters.orderId
    val withInformativeFlow = supportParameters.isInformative

    val analyticsDataModel = supportParameters.sourceEvent
    // Starts with order_id and adds source_event only when it is non-null, because the map holds
    // non-null Any values.
    val analyticsExtras = mutableMapOf<String, Any>("order_id".pairOf(orderId))
    analyticsDataModel?.let { analyticsExtras["source_event"] = it }

    return if (chatType == "support_storekeeper") {
        StartActivityModel(LiveSupportActivity::class.java, analyticsExtras, requestCode)
    } else {
        // Only ChatActivity gets chat_type and is_informative; LiveSupportActivity receives just
        // the order id and the optional source event.
        analyticsExtras["chat_type"] = chatType
        analyticsExtras["is_informative"] = withInformativeFlow
        StartActivityModel(ChatActivity::class.java, analyticsExtras, requestCode)
    }
}

fun trainingTutorialActivity(
    tutorialPages: List<ItemInfo>,
    tutorialType: TutorialType,
    orderId: String?,
    requestCode: Int = 1005
): StartActivityModel {
    // The tutorial type is sent as the text from its toString.
    val params = mutableMapOf<String, Any>(
        "TUTORIAL_PAGES".pairOf(tutorialPages),
        "TUTORIAL_TYPE".pairOf(tutorialType.toString())
    )
    // ORDER_ID is left out entirely when orderId is null, so the map never holds a null value.
    orderId?.let { params["ORDER_ID"] = it }

    return StartActivityModel(TrainingActivity::class.java, params, requestCode)
}
