/*
 * Drives PushNotificationService through a run of incoming messages built from one shared Bundle,
 * and checks the notifications posted to Robolectric's shadow NotificationManager, looking each
 * one up by its message id. The same bundle is changed between steps, so each message keeps the
 * earlier title, text and link unless a step overwrites them. The test ends by passing a new token
 * and waiting until CampaignClassic records a registration that matches Firebase's current token.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.adobe.marketing.mobile.CampaignClassic;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationServiceTest {
	/**
	 * Returns the intent saved in the notification's content PendingIntent, which is the intent a
	 * tap would start.
	 */
	private static Intent opened(Notification notification) {
		return shadowOf(notification.contentIntent).getSavedIntent();
	}

	@Test public void aMessageShowsANotificationOpeningTheAppAtItsLinkAndANewTokenIsRegistered() throws Exception {
		// Started first because its server's baseUrl later supplies the image address for message
		// 44.
		StandInServer server = AppStandIn.start();
		PushNotificationService service = Robolectric.buildService(PushNotificationService.class).create().get();
		Bundle data = new Bundle();
		data.putString("_mId", "42");
		data.putString("title", "Angebote");
		data.putString("_msg", "Neue Angebote ab Montag");
		data.putString("deepLink", "aldi://de/store-finder.html");
		service.onMessageReceived(new RemoteMessage(data));
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// Looking up id 42 expects the service to post each notification under its "_mId" value
		// read as a number.
		Notification shown = shadowOf(manager).getNotification(42);
		assertEquals("Angebote", shadowOf(shown).getContentTitle());
		assertEquals("Neue Angebote ab Montag", shadowOf(shown).getContentText());
		assertEquals(MainActivity.class.getName(), opened(shown).getComponent().getClassName());
		assertEquals("aldi://de/store-finder.html", opened(shown).getDataString());

		data.putString("_mId", "43");
		data.putString("deepLink", "https://x/external?link=https://example.org/offer");
		service.onMessageReceived(new RemoteMessage(data));
		assertEquals(Intent.ACTION_VIEW, opened(shadowOf(manager).getNotification(43)).getAction());
		assertEquals("https://example.org/offer", opened(shadowOf(manager).getNotification(43)).getDataString());
		// each message decides for itself: the next in-app link opens in the app, a picture stays with its message
		data.putString("_mId", "44");
		data.putString("deepLink", "https://x/de/store-finder.html");
		data.putString("imageURL", server.baseUrl() + "media/1001.png");
		service.onMessageReceived(new RemoteMessage(data));
		assertEquals("https://x/de/store-finder.html", opened(shadowOf(manager).getNotification(44)).getDataString());
		assertNotNull(shadowOf(manager).getNotification(44).getLargeIcon());
		data.remove("imageURL");
		data.putString("_mId", "45");
		service.onMessageReceived(new RemoteMessage(data));
		// Message 45 has no imageURL, so it gets no large icon even though message 44 showed one
		// just before.
		assertNull(shadowOf(manager).getNotification(45).getLargeIcon());
		// the two campaigns share their link, and each opens its own
		assertEquals(44, opened(shadowOf(manager).getNotification(44)).getIntExtra("_mId", 0));
		assertEquals(45, opened(shadowOf(manager).getNotification(45)).getIntExtra("_mId", 0));

		service.onNewToken("new-token");
		// Waits for the registration instead of checking it at once, because registration() stays
		// null until registerDevice has run.
		AppStandIn.await(() -> CampaignClassic.registration() != null);
		// The registered token is compared with FirebaseMessaging's current token, not with the
		// "new-token" argument.
		assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), CampaignClassic.registration()[0]);
	}
}
