/*
 * Static helpers that post, cancel and list notifications through the system NotificationManager,
 * which is fetched from the application instance on every call, and that set up channels. On API
 * 26 and later, createChannels deletes four legacy channel ids and then creates six
 * high-importance channels. Each builder gives its channel a sound from a raw resource named after
 * the channel id, turned into a URI through R.string.uri_package_sound; the channel on
 * defaultChannelId uses a literal equal to valvavanToneChannelId's initial value instead. show and
 * buildNotification build the notifications that go on these channels.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvavan.rennenia.others.pushNotifications.PushNotification;

import com.valvavan.rennenia.ui.ValvavanApplication;
import com.valvavan.storekeeper.R;

@SuppressWarnings("deprecation")
public class NotificationHelper {

  /**
   * These ids and names are public and not final, so any code can reassign them before the channel
   * builders read them.
   */
  public static String legacyChannelIdA = "10004";
  public static String legacyChannelIdB = "10003";
  public static String legacyChannelIdC = "10005";
  public static String legacyChannelIdD = "10002";

  /**
   * Ids pair with names in the builders as follows: valvavanToneChannelId with generalChannelName,
   * chatReminderChannelId with servicesChannelName, partnerAlertChannelId with partnerChannelName,
   * missionSoundChannelId with missionChannelName, forcedChannelId with ordersChannelName, and
   * defaultChannelId with notificationsChannelName.
   */
  public static String defaultChannelId = "com_appboy_default_notification_channel";
  public static String forcedChannelId = "forced";
  public static String valvavanToneChannelId = "rappitone";
  public static String partnerAlertChannelId = "partner_alert";
  public static String missionSoundChannelId = "mission_sound";
  public static String chatReminderChannelId = "chat_reminder";

  public static String ordersChannelName = "Orders Notifications";
  public static String generalChannelName = "General Notifications";
  public static String servicesChannelName = "SK Services";
  public static String partnerChannelName = "Shopper partner";
  public static String missionChannelName = "Mission notification";
  public static String notificationsChannelName = "Notifications";

  public static void cancelNotification(int idNotification) {
    NotificationManager manager = getNotificationManager();
    // The id must be the one used when posting, for example the order id hash that show uses.
    manager.cancel(idNotification);
  }

  /**
   * Posts a push (a new bundle offer) in the status bar on its own channel; a tap brings the
   * activity back. A null push shows nothing.
   */
  public static void show(Activity activity, @Nullable PushNotification push) {
    if (push == null) return;
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per matching intent and
    // replaces its extras on each call; FLAG_IMMUTABLE keeps whoever receives it from altering the
    // intent.
    PendingIntent pendingIntent = PendingIntent.getActivity(
        activity, 0, activity.getIntent(),
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    // The channel id comes from the push, so on API 26 and later it must name a channel that
    // already exists, or the system does not show the notification.
    Notification notification = new androidx.core.app.NotificationCompat.Builder(activity, push.getChannelId())
        .setContentTitle(push.getTitle())
        .setContentText(push.getMessage())
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .setSmallIcon(push.getIcon())
        .build();
    // Keyed by the order id's hash, so a later push for the same order replaces this one; the
    // order id must be non-null.
    showNotification(push.getOrderId().hashCode(), notification);
  }

  public static void showNotification(int notificationId, Notification notification) {
    NotificationManager manager = getNotificationManager();
    manager.notify(notificationId, notification);
  }

  @TargetApi(Build.VERSION_CODES.O)
  private static void createChannel(@NonNull NotificationChannel channel) {
    NotificationManager manager = getNotificationManager();
    manager.createNotificationChannel(channel);
  }

  public static void createChannels() {
    // Below API 26 channels do not exist, so nothing happens. Legacy ids are deleted before the
    // new channels are created. Creating an id that already exists only updates its name, so
    // sound, light and vibration changes made here do not reach a channel that already exists.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      deleteLegacyChannels();
      createChannel(buildGeneralChannel());
      createChannel(buildServicesChannel());
      createChannel(buildPartnerChannel());
      createChannel(buildMissionChannel());
      createChannel(buildOrdersChannel());
      createChannel(buildNotificationsChannel());
    }
  }

  private static void deleteLegacyChannels() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager manager = getNotificationManager();
      manager.deleteNotificationChannel(legacyChannelIdA);
      manager.deleteNotificationChannel(legacyChannelIdB);
      manager.deleteNotificationChannel(legacyChannelIdC);
      manager.deleteNotificationChannel(legacyChannelIdD);
    }
  }

  public static StatusBarNotification[] getActiveNotifications2() {
    // Never null: the result is an empty array when isMarshmallowOrLater is false.
    StatusBarNotification[] notifications = new StatusBarNotification[0];

    if (SdkVersions.isMarshmallowOrLater())
      notifications = getNotificationManager().getActiveNotifications();

    return notifications;
  }

  @TargetApi(Build.VERSION_CODES.O)
  private static NotificationChannel buildNotificationsChannel() {
    Context context = ValvavanApplication.getInstance();

    NotificationChannel notificationChannel =
        new NotificationChannel(
            defaultChannelId, notificationsChannelName, NotificationManager.IMPORTANCE_HIGH);

    // Lights, vibration and badge are on. The vibration pattern alternates off and on times in
    // milliseconds, starting with a wait: wait 100, buzz 200, wait 300, buzz 400, wait 500, buzz
    // 400, wait 300, buzz 200, wait 400, about 2.8 s in all.
    notificationChannel.enableLights(true);
    notificationChannel.setLightColor(Color.GREEN);
    notificationChannel.enableVibration(true);
    notificationChannel.setShowBadge(true);
    notificationChannel.setVibrationPattern(
        new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400});

    // Looks the tone up by a literal rather than by defaultChannelId. getIdentifier returns 0 when
    // no such raw resource exists, and that 0 then goes into the URI.
    int tone =
        context
            .getResources()
            .getIdentifier("rappitone", "raw", context.getPackageName());
    // The format string receives the package name and the resource id, and the parsed result
    // becomes the channel's sound.
    String uriString =
        context.getString(R.string.uri_package_sound, context.getPackageName(), tone);
    Uri ringtone = Uri.parse(uriString);

    AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    notificationChannel.setSound(ringtone, attributes);
    return notificationChannel;
  }

  @TargetApi(Build.VERSION_CODES.O)
  private static NotificationChannel buildGeneralChannel() {
    Context context = ValvavanApplication.getInstance();

    NotificationChannel notificationChannel =
        new NotificationChannel(
            valvavanToneChannelId, generalChannelName, NotificationManager.IMPORTANCE_HIGH);

    notificationChannel.enableLights(true);
    notificationChannel.setLightColor(Color.GREEN);
    notificationChannel.enableVibration(true);
    notificationChannel.setShowBadge(true);
    notificationChannel.setVibrationPattern(
        new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400});

    // The tone resource has the same name as the channel id, the pattern followed by every builder
    // except buildNotificationsChannel.
    int tone =
        context
            .getResources()
            .getIdentifier(valvavanToneChannelId, "raw", context.getPackageName());
    String uriString =
        context.getString(R.string.uri_package_sound, context.getPackageName(), tone);
    Uri ringtone = Uri.parse(uriString);

    AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    notificationChannel.setSound(ringtone, attributes);
    return notificationChannel;
  }

  @TargetApi(Build.VERSION_CODES.O)
  private static NotificationChannel buildMissionChannel() {
    NotificationChannel channel =
        new NotificationChannel(
            missionSoundChannelId, missionChannelName, NotificationManager.IMPORTANCE_HIGH);

    Context application = ValvavanApplication.getInstance();

    // Unlike the general and orders channels, this one uses a magenta light and never sets the
    // badge, so the badge keeps its default.
    channel.enableLights(true);
    channel.setLightColor(Color.MAGENTA);
    channel.enableVibration(true);
    channel.setSound(
        Uri.parse(
            application.getString(
                R.string.uri_package_sound,
                application.getPackageName(),
                application
                    .getResources()
                    .getIdentifier(missionSoundChannelId, "raw", application.getPackageName()))),
        Notification.AUDIO_ATTRIBUTES_DEFAULT);
    channel.setVibrationPattern(new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400});
    return channel;
  }

  public static Notification buildNotification(
      Context context, String title, String content, PendingIntent pendingIntent) {
    // Posts on chatReminderChannelId, the channel buildServicesChannel creates with the badge off.
    // setOngoing(true) keeps the user from swiping it away, so it stays until cancelled by id.
    return new androidx.core.app.NotificationCompat.Builder(context, chatReminderChannelId)
        .setContentTitle(title)
        .setTicker(title)
        .setContentText(content)
        .setContentIntent(pendingIntent)
        .setOngoing(true)
        .setSmallIcon(R.mipmap.ic_launcher)
        .build();
  }

  private static NotificationManager getNotificationManager() {
    // Every helper in this class goes through this lookup, so all of them depend on
    // ValvavanApplication.getInstance().
    return (NotificationManager)
        ValvavanApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @TargetApi(Build.VERSION_CODES.O)
  private static NotificationChannel buildOrdersChannel() {
    Context context = ValvavanApplication.getInstance();
    NotificationChannel notificationChannel =
        new NotificationChannel(
            forcedChannelId, ordersChannelName, NotificationManager.IMPORTANCE_HIGH);
    notificationChannel.enableLights(true);
    notificationChannel.setLightColor(Color.GREEN);
    notificationChannel.enableVibration(true);
    notificationChannel.setShowBadge(true);
    notificationChannel.setVibrationPattern(
        new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400});

    int tone =
        context.getResources().getIdentifier(forcedChannelId, "raw", context.getPackageName());
    String uriString =
        context.getString(R.string.uri_package_sound, context.getPackageName(), tone);
    Uri ringtone = Uri.parse(uriString);

    AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    notificationChannel.setSound(ringtone, attributes);
    return notificationChannel;
  }

  @TargetApi(Build.VERSION_CODES.O)
  private static NotificationChannel buildServicesChannel() {
    Context context = ValvavanApplication.getInstance();
    NotificationChannel notificationChannel =
        new NotificationChannel(
            chatReminderChannelId, servicesChannelName, NotificationManager.IMPORTANCE_HIGH);

    // This channel sets no lights or vibration and turns the badge off, unlike the other channels.
    int tone =
        context.getResources().getIdentifier(chatReminderChannelId, "raw", context.getPackageName());
    String uriString =
        context.getString(R.string.uri_package_sound, context.getPackageName(), tone);
    Uri ringtone = Uri.parse(uriString);

    AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    notificationChannel.setSound(ringtone, attributes);
    notificationChannel.setShowBadge(false);
    return notificationChannel;
  }

  @TargetApi(Build.VERSION_CODES.O)
  private static NotificationChannel buildPartnerChannel() {
    NotificationChannel notificationChannel =
        new NotificationChannel(
            partnerAlertChannelId, partnerChannelName, NotificationManager.IMPORTANCE_HIGH);
    Context application = ValvavanApplication.getInstance();

    notificationChannel.enableLights(true);
    notificationChannel.setLightColor(Color.BLUE);
    notificationChannel.enableVibration(true);
    // Only this channel asks to bypass Do Not Disturb; its light is blue and no badge setting is
    // made.
    notificationChannel.setBypassDnd(true);
    notificationChannel.setSound(
        Uri.parse(
            application.getString(
                R.string.uri_package_sound,
                application.getPackageName(),
                application
                    .getResources()
                    .getIdentifier(partnerAlertChannelId, "raw", application.getPackageName()))),
        Notification.AUDIO_ATTRIBUTES_DEFAULT);
    notificationChannel.setVibrationPattern(new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400});
    return notificationChannel;
  }
}
