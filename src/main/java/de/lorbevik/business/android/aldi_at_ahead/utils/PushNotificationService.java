/*
 * Turns each incoming push message's data map into a system notification. onMessageReceived reads
 * the campaign fields, the text, an optional link and the image URLs, and stores the bitmaps from
 * ImageUtils.downloadBitmap in fields. It builds a MainActivity intent, lets resolveDeepLink
 * either attach the link to that intent or build a separate viewing intent for external links,
 * wraps the chosen intent in createPendingIntent and posts the result through showNotification.
 * The bitmap fields and isExternalLink carry per-message state into the helpers and are reset at
 * the start of each message.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.config.PushRegistrationTracker;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;

import timber.log.Timber;

public class PushNotificationService extends FirebaseMessagingService {

  private Bitmap largeIcon;
  private Bitmap bigPicture;
  private boolean isExternalLink = false;

  /**
   * Both branches use the campaign id from appHome as request code, with FLAG_UPDATE_CURRENT. A
   * new intent with the same request code that matches an
   * earlier one by Intent.filterEquals updates that PendingIntent's extras instead of creating a
   * second one.
   */
  private PendingIntent createPendingIntent(Intent deepLink, Intent appHome) {
    // Reads back the campaign id that onMessageReceived stored in appHome, with 1 as the fallback.
    int requestCode = appHome.getIntExtra("_mId", 1);
    if (deepLink != null) {
      // If opened via deeplink
      return PendingIntent.getActivity(
          this, requestCode, deepLink, PendingIntent.FLAG_UPDATE_CURRENT);
    } else {
      return PendingIntent.getActivity(
          this, requestCode, appHome, PendingIntent.FLAG_UPDATE_CURRENT);
    }
  }

  /**
   * Example: for "x/external?link=T", the part before "?" ends in "external", so isExternalLink is
   * set and T becomes the target. If T is a valid URL, everything after the first "link=" in the
   * whole uri becomes the data of a new ACTION_VIEW intent, which keeps any further "=" that the
   * "=" split cut off. Otherwise appHome gets the target, or the whole uri, as data. With a valid
   * external target but no "link=" in the uri, nothing is attached and deepLink comes back
   * unchanged.
   */
  private Intent resolveDeepLink(String uri, Intent deepLink, Intent appHome) {
    String[] pathsParams = uri.split("\\?");
    String linkTarget = uri;
    if (pathsParams != null
        && pathsParams.length > 1
        && pathsParams[0].endsWith("external")) {
      // check if we have an external link
      isExternalLink = true;
      String[] params = pathsParams[1].split("=");
      if (params != null && params.length > 1) {
        linkTarget = params[1];
      }
    }

    if (URLUtil.isValidUrl(linkTarget) && isExternalLink) {
      String[] split = uri.split("link=");
      if (split != null && split.length > 1) {
        String externalUrl = split[1];
        // Launch an external app to resolve the URI
        deepLink = new Intent(Intent.ACTION_VIEW);
        deepLink.setData(Uri.parse(externalUrl));
        deepLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
    } else {
      appHome.setData(Uri.parse(linkTarget));
    }

    return deepLink;
  }

  private void showNotification(
      NotificationManager notificationManager,
      int notificationId,
      String body,
      String title,
      PendingIntent pendingIntent) {
    // Creating a channel that already exists does not add a second one, so the channel is created
    // before every notify.
    String channelId = getString(R.string.default_notification_channel_id);
    String channelName = getString(R.string.default_notification_channel_name);

    NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(getApplicationContext(), channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(this, R.color.notificationicon_color))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(body);

    // Either bitmap may be null, and the big-picture style is applied when at least one of them is
    // available.
    if (bigPicture != null || largeIcon != null) {
      notificationBuilder.setStyle(
              new NotificationCompat.BigPictureStyle().bigPicture(bigPicture).bigLargeIcon(largeIcon))
          .setLargeIcon(largeIcon);
    }

    // O requires Notification Channel
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel =
          new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
      if (notificationManager != null) notificationManager.createNotificationChannel(channel);
    }

    // notificationId is the campaign id, so a later message with the same id replaces the
    // notification that is currently shown.
    if (notificationManager != null)
      notificationManager.notify(notificationId, notificationBuilder.build());
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    NotificationManager notificationManager =
        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

    // The parsed campaign id is used as the notification id and is also read back from appHome as
    // the PendingIntent request code.
    int campaignId =
        ObjectUtils.parseIntOrDefault(remoteMessage.getData().get("_mId"), 1);
    String campaignSize = remoteMessage.getData().get("_dId");
    String body = remoteMessage.getData().get("_msg");
    String title = remoteMessage.getData().get("title");
    // deepLink wins over uri, which is read only when deepLink is absent.
    String uri = remoteMessage.getData().get("deepLink");
    if (uri == null) {
      uri = remoteMessage.getData().get("uri");
    }

    // Each message decides its link kind and pictures for itself.
    isExternalLink = false;
    largeIcon = null;
    bigPicture = null;
    // imageURL supplies the large icon and previewImageURL supplies the expanded picture, and each
    // is fetched only when its key is present.
    if (remoteMessage.getData().get("imageURL") != null) {
      largeIcon = ImageUtils.downloadBitmap(remoteMessage.getData().get("imageURL"));
    }

    if (remoteMessage.getData().get("previewImageURL") != null) {
      bigPicture = ImageUtils.downloadBitmap(remoteMessage.getData().get("previewImageURL"));
    }

    Intent appHome = new Intent(this, MainActivity.class);
    appHome.putExtra("_dId", campaignSize);
    appHome.putExtra("_mId", campaignId);

    appHome.putExtra("notification", "notification");
    appHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    // Stays null unless resolveDeepLink builds an external viewing intent, and in that case that
    // intent replaces appHome as the tap target.
    Intent deepLink = null;
    if (uri != null) {
      deepLink = resolveDeepLink(uri, deepLink, appHome);
    }

    PendingIntent contentIntent = createPendingIntent(deepLink, appHome);

    showNotification(notificationManager, campaignId, body, title, contentIntent);
  }

  @Override
  public void onNewToken(@NonNull String s) {
    // Only a placeholder is logged and the token value itself is not.
    Timber.d("New token from firebase: %s", "[hidden]");
    PushRegistrationTracker.trackInstallationToken();
  }
}
