/*
 * Builds and posts Android notifications from incoming push messages, in a single form and a
 * grouped chat form. show runs inside a coroutine in this object's own scope: it fetches an
 * optional picture, picks a click target from the push's data map and posts a big-text or
 * big-picture notification under the push's numeric id. showGrouped runs synchronously for chat
 * pushes. On API 23 and up it merges the lines of an active grouped notification with the same id
 * into an inbox-style summary and reposts it. Below that it posts a single basic notification
 * tagged with the chat group.
 */
package com.valvavan.rennenia.others.pushNotifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.valvavan.base.models.toBundle
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.storekeeper.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DebugLog
import unnamed.NotificationHelper
import unnamed.SupportChatModel
import unnamed.buildSupportModel
import unnamed.createDefaultScope
import unnamed.homeMapModel
import unnamed.loadBitmap

class PushNotificationBuilder : CoroutineScope {
    /**
     * Supplies the context returned by coroutineContext at the end of the class, so each launch in
     * show starts its job in this scope.
     */
    private val coroutineScope = createDefaultScope()

    /**
     * Prefers the per-line array under EXTRA_TEXT_LINES, which an InboxStyle notification carries.
     * It falls back to EXTRA_TEXT only when that array is absent, and only when the text is a
     * plain String, so a styled CharSequence is not added. Results are appended to the caller's
     * list in place.
     */
    private fun addTextLines(notification: Notification, list: MutableList<CharSequence>) {
        val array = notification.extras[Notification.EXTRA_TEXT_LINES] as? Array<CharSequence>

        if (array != null) {
            list.addAll(array.toList())
        } else if (notification.extras[Notification.EXTRA_TEXT] is String) {
            list.add(notification.extras[Notification.EXTRA_TEXT] as String)
        }
    }

    /**
     * Used by showGrouped only below API 23. TaskStackBuilder adds the target's parent activities
     * so that Back from the opened screen follows the declared parent chain. The request code is
     * the push id, so FLAG_UPDATE_CURRENT refreshes the extras of an earlier PendingIntent with
     * the same id.
     */
    private fun createBasicBuilder(
        context: Context,
        notification: PushNotification,
        channelId: String
    ): NotificationCompat.Builder {
        val activityIntent = createActivityIntent(context, notification)
        // Added on top of any flag from createActivityIntent; the splash branch also carries
        // REORDER_TO_FRONT.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent =
            TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(activityIntent)
                .getPendingIntent(notification.getPushIdInt(), PendingIntent.FLAG_UPDATE_CURRENT)

        val builder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(notification.title)
                .setContentText(notification.message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(notification.message),
                )
                .setSound(
                    Uri.parse(
                        context.getString(
                            R.string.uri_package_sound,
                            context.packageName,
                            notification.sound,
                        ),
                    ),
                )
                .setColor(ContextCompat.getColor(context, R.color.valvavan))

        return builder
    }

    /**
     * Builds the summary notification for the chat group. Each entry of list becomes one inbox
     * row, and setNumber reports the row count. For example, two earlier lines plus the incoming
     * message give three rows and number 3.
     */
    private fun createGroupedBuilder(
        context: Context,
        list: List<CharSequence>,
        notification: PushNotification,
        channelId: String
    ): NotificationCompat.Builder {
        val intent = createActivityIntent(context, notification)
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Fixed request code: all grouped chat notifications share one PendingIntent
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                1597,
                intent,
                flag
            )

        val inboxStyle = NotificationCompat.InboxStyle()

        for (i in 0 until list.size) {
            inboxStyle.addLine(list[i])
        }

        // The same string serves as the collapsed content text and as the inbox summary line.
        val txtSummary = context.getString(R.string.push_new_message)

        inboxStyle.setSummaryText(txtSummary)
        val proccesedBitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.rounded_img)

        val builder =
            NotificationCompat.Builder(context, channelId)
                .setContentTitle(notification.title)
                .setContentText(txtSummary)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(proccesedBitmap)
                .setContentIntent(pendingIntent)
                .setStyle(inboxStyle)
                .setAutoCancel(true)
                .setNumber(list.size)
                .setGroup("group_key_chats")
                .setGroupSummary(true)
                .setSound(
                    Uri.parse(
                        context.getString(
                            R.string.uri_package_sound,
                            context.packageName,
                            notification.sound,
                        ),
                    ),
                )
                .setColor(ContextCompat.getColor(context, R.color.valvavan))

        return builder
    }

    /**
     * A push without a chat type opens the splash screen, and REORDER_TO_FRONT brings an existing
     * instance of it forward. Otherwise a SupportChatModel is built from the chat type and order
     * id. The intent targets the activity of the model returned by buildSupportModel and copies
     * its bundleParams as extras when they are present.
     */
    private fun createActivityIntent(
        context: Context,
        notification: PushNotification
    ): Intent {
        val intent =
            if (notification.typeChat == null) {
                Intent(context, SplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }
            } else {
                val model =
                    SupportChatModel(
                        chatType = notification.typeChat,
                        orderId = notification.orderId,
                        showLoadingDialog = false,
                        closeDestination = true,
                    )
                val supportModel = buildSupportModel(model, 0)
                Intent(context, supportModel.activity).apply {
                    supportModel.bundleParams?.let {
                        putExtras(it.toBundle())
                    }
                }
            }
        return intent
    }

    /**
     * Returns null without a network call when hasImage is false. It also returns null when Glide
     * throws a GlideException, which is logged. Other exception types are not caught here and
     * propagate into show's coroutine.
     */
    private suspend fun downloadImage(
        context: Context,
        hasImage: Boolean,
        image: String?
    ): Bitmap? {
        var resource: Bitmap? = null

        if (!hasImage) return resource

        try {
            val imageBitmap = Glide.with(context).loadBitmap(image!!)

            resource = imageBitmap
        } catch (exception: GlideException) {
            DebugLog.logError(
                PushNotificationBuilder::class.java.name,
                "Error downloading resource. Exception caught: ${exception.message ?: ""}",
            )
        }

        return resource
    }

    /**
     * A "uri" entry in the data map wins and yields an implicit ACTION_VIEW intent, which the
     * system resolves. Otherwise the target is the activity of homeMapModel() once the application
     * reports ready, or the splash screen before that.
     */
    private fun createClickIntent(
        context: Context,
        notification: PushNotification
    ): Intent {
        val redirection = notification.toDataMap()

        val intent: Intent =
            if (redirection.containsKey("uri")) {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(redirection["uri"] as String)
                }
            } else {
                val isModulesLoaded = ValvavanApplication.instance.isReady
                val homeActivity =
                    if (isModulesLoaded) {
                        homeMapModel().activity
                    } else {
                        SplashActivity::class.java
                    }
                Intent(context, homeActivity).apply {
                    // The literal is compared first, so a null typePush simply fails the check.
                    if ("mission" == notification.typePush) {
                        putExtra("tab_selected", "tab_mission")
                    }
                }
            }
        return intent
    }

    /**
     * The image is awaited before the builder is created, so the notification is posted only after
     * the download succeeds or fails. The push id serves both as the PendingIntent request code
     * and as the notification id. A later push with the same id therefore replaces both.
     */
    fun show(
        context: Context,
        pushNotification: PushNotification
    ) {
        launch {
            val image = downloadImage(context, pushNotification.hasImage(), pushNotification.image)
            val intent = createClickIntent(context, pushNotification)
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val pushIntent =
                PendingIntent.getActivity(
                    context,
                    pushNotification.getPushIdInt(),
                    intent,
                    flag,
                )
            val builder =
                NotificationCompat.Builder(context, pushNotification.channelId)
            builder
                .setSmallIcon(pushNotification.icon)
                .setContentTitle(pushNotification.title)
                .setContentText(pushNotification.message)
                .setAutoCancel(true)
                .setContentIntent(pushIntent)
                .setSound(Uri.parse(context.getString(R.string.uri_package_sound, context.packageName, pushNotification.sound)))
                .setPriority(Notification.PRIORITY_HIGH)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(pushNotification.message),
                )
                .setColor(ContextCompat.getColor(context, R.color.valvavan))
            // A builder holds one style, so BigPictureStyle replaces the BigTextStyle set above
            // whenever an image was fetched.
            if (image != null) {
                builder.setLargeIcon(image).setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
            }
            NotificationHelper.showNotification(pushNotification.getPushIdInt(), builder.build())
        }
    }

    /**
     * Given a Notification to be shown, verification is made of all currently active notifications of type chat in order to group them
     *
     * @param context app context
     * @param incomingNotification notification to be shown
     */
    fun showGrouped(
        context: Context,
        incomingNotification: PushNotification
    ) {
        // Reading active notifications is tied here to API 23 (M); older devices take the
        // ungrouped branch.
        val builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNotifications =
                    NotificationHelper.getActiveNotifications2()
                val lines = mutableListOf<CharSequence>()
                activeNotifications.forEach {
                    // Only an active notification with the incoming push's id contributes lines,
                    // and only if it belongs to the chat group. The summary is reposted under that
                    // same id, so each chat push extends the previous rows. For example, an active
                    // summary with rows A and B plus incoming C yields rows A, B and C.
                    if (it.id == incomingNotification.getPushIdInt()) {
                        if (it.notification.group != null &&
                            it.notification.group.equals(
                                "group_key_chats",
                                true,
                            )
                        ) {
                            addTextLines(it.notification, lines)
                        }
                    }
                }
                // A null message adds an empty row, so the row count still grows by one.
                lines.add(incomingNotification.message.orEmpty())
                createGroupedBuilder(context, lines, incomingNotification, NotificationHelper.valvavanToneChannelId)
            } else {
                val builder =
                    createBasicBuilder(context, incomingNotification, NotificationHelper.valvavanToneChannelId)
                builder.setGroup("group_key_chats")
            }
        builder.setChannelId(NotificationHelper.valvavanToneChannelId)
        NotificationHelper.showNotification(incomingNotification.getPushIdInt(), builder.build())
    }

    /**
     * Lets the launch call in show resolve to the scope created at the top of the class.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
