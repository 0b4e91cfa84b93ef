/*
 * Turns a push message into a configured n builder. buildNotification first makes sure the default
 * channel exists on Oreo and later. It then sets icon, text and style; a successful image download
 * through downloadBitmap switches to a picture layout. A sound is chosen from the message type,
 * and a tap goes through a service PendingIntent carrying the marshalled message and the app's
 * launch intent. The download runs on the calling thread and can block for up to two 30-second
 * timeouts.
 */
package app.push.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.Settings;
import android.text.TextUtils;

import com.salesforce.marketingcloud.NotificationOpenedService;
import com.weldalor.seven.R;

import d0.h.b.l;
import d0.h.b.m;
import d0.h.b.n;

import app.util.Logger;
import app.util.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public class NotificationFactory implements PushNotificationManager.NotificationBuilder {

	public final int notificationId;

	public NotificationFactory(int notificationId, PushNotificationManager.Receiver receiver,
							   PushNotificationManager.NotificationBuilder factory,
							   PushNotificationManager.BuildFilter shouldBeBuilt) {
		this.notificationId = notificationId;
	}

	@Override
	public n buildNotification(Context context, NotificationMessage message) {
		Locale locale = Utils.Locales.DEFAULT;

		// Channels exist from Oreo on, including its preview builds
		if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT || "O".equals(Build.VERSION.CODENAME)
				|| Build.VERSION.CODENAME.startsWith("OMR")) {
			NotificationManager notificationManager =
					(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

			// The channel is created only when missing, so later builds reuse the registered one;
			// a null manager skips creation, but the builder still targets the channel ID.
			if (notificationManager != null &&
					notificationManager.getNotificationChannel("com.salesforce.marketingcloud.DEFAULT_CHANNEL") == null) {

				NotificationChannel channel =
						new NotificationChannel(
								"com.salesforce.marketingcloud.DEFAULT_CHANNEL",
								context.getString(R.string.mcsdk_default_notification_channel_name),
								NotificationManager.IMPORTANCE_DEFAULT);

				channel.enableLights(false);
				channel.enableVibration(false);
				channel.setShowBadge(true);
				channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

				notificationManager.createNotificationChannel(channel);
			}
		}

		n builder =
				new n(context,
						"com.salesforce.marketingcloud.DEFAULT_CHANNEL");

		ApplicationInfo info = context.getApplicationInfo();

		// An icon value of 0 means the app declares no icon resource, so nothing is decoded.
		if (info.icon > 0) {
			builder.f(BitmapFactory.decodeResource(context.getResources(), info.icon));
		}

		builder.s.icon = notificationId;
		
		builder.e(message.alert);

		// Becomes true only when the image downloads and decodes to a non-null bitmap; it then
		// suppresses the subtitle and the big-text style below.
		boolean largeIconSet = false;

		if (!TextUtils.isEmpty(message.imageUrl)) {
			try {
				Bitmap bitmap = downloadBitmap(message.imageUrl);

				if (bitmap != null) {
					l bigPictureStyle = new l();
					bigPictureStyle.e = bitmap;
					bigPictureStyle.c = n.b(message.title);
					bigPictureStyle.d = true;

					builder.h(bigPictureStyle);

					largeIconSet = true;
				}
			} catch (Exception e) {
				Logger.logException(PushNotificationManager.TAG, e, "Unable to load notification image %s", message.imageUrl);
			}
		}

		// For example, with title "Sale" and subtitle "Today", the text is "Today" without an
		// image and stays "Sale" with one; an empty subtitle leaves the title.
		String text = message.title;

		if (!largeIconSet && !TextUtils.isEmpty(message.subtitle)) {
			text = message.subtitle;
		}

		builder.d(text);

		builder.s.tickerText = n.b(text);

		if (!largeIconSet) {
			m bigTextStyle = new m();
			bigTextStyle.d(text);
			bigTextStyle.b_4 = n.b(message.alert);
			builder.h(bigTextStyle);
		}

		switch (message.type) {
			case RawResource:
				String sound = message.sound;
				// The extension is stripped before the raw lookup, so "chime.mp3" looks up
				// "chime", while a dot at index 0 is kept. getIdentifier returns 0 when nothing
				// matches, and the system default URI is used instead.
				int id = context.getResources().getIdentifier(sound != null && sound.lastIndexOf('.') > 0 ?
								sound.substring(0, sound.lastIndexOf('.')) : sound, "raw",
						context.getPackageName());
				Uri uri = id > 0 ? Uri.parse("android.resource://" +
						context.getPackageName() + "/" + id) : Settings.System.DEFAULT_NOTIFICATION_URI;
				builder.g(uri);
				break;
			case DefaultRingtone:
				builder.g(Settings.System.DEFAULT_NOTIFICATION_URI);
				break;
			case NoSound:
				Logger.log(PushNotificationManager.TAG, "No sound was set for notification.");
				break;
			default:
				break;
		}

		PendingIntent openPendingIntent = null;

		Intent openIntent =
				context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// A package without a launch activity yields null here, and the notification then gets no
		// tap action.
		if (openIntent != null) {
			byte[] messageData;
			{
				// The message is flattened to a byte array extra, and the parcel is recycled once
				// marshalled.
				Parcel messageParcel = Parcel.obtain();
				message.writeToParcel(messageParcel, 0);
				messageData = messageParcel.marshall();
				messageParcel.recycle();
			}

			openIntent.putExtra("com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE", messageData);
			openIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

			// PendingIntents differing only in extras match each other, so message.requestCode
			// keeps them apart, and FLAG_UPDATE_CURRENT replaces the extras of an existing match.
			openPendingIntent = PendingIntent.getActivity(context, message.requestCode, openIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);
		}

		if (openPendingIntent != null) {
			Bundle data = new Bundle(3);
			{
				Parcel messageParcel = Parcel.obtain();
				message.writeToParcel(messageParcel, 0);
				byte[] messageData = messageParcel.marshall();
				messageParcel.recycle();
				data.putByteArray("com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE", messageData);
			}
			data.putParcelable("com.salesforce.marketingcloud.notifications.EXTRA_OPEN_INTENT", openPendingIntent);
			data.putBoolean("com.salesforce.marketingcloud.notifications.EXTRA_AUTO_CANCEL", true);

			// Every tap intent uses request code 0, so the current-millis fragment, as in
			// "mcsdk:pushOpen#123", makes each Intent's data unique and keeps a new notification
			// from reusing an older PendingIntent.
			Uri clickedIntentUri = Uri.fromParts("mcsdk",
					"pushOpen", String.valueOf(System.currentTimeMillis()));

			String openedServiceTag = NotificationOpenedService.e_5;
			builder.g = PendingIntent.getService(context, 0,
					new Intent(context, NotificationOpenedService.class)
							.setAction("com.salesforce.marketingcloud.NOTIFICATION_CLICKED")
							.putExtras(data)
							.setData(clickedIntentUri),
					PendingIntent.FLAG_ONE_SHOT);
		}

		return builder;
	}

	/**
	 * Returns null after logging on any failure, such as a malformed URL, a timeout or an HTTP
	 * error; decodeStream also yields null for a body that is not a decodable image.
	 */
	public static Bitmap downloadBitmap(String urlString) {
		HttpURLConnection connection = null;
		try {
			URL url = new URL(urlString);

			connection = (HttpURLConnection) url.openConnection();
			connection.setDoInput(true);
			connection.setReadTimeout(30000);
			connection.setConnectTimeout(30000);
			connection.connect();

			InputStream in = connection.getInputStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			Logger.logException(PushNotificationManager.TAG, e, "Unable to download image %s", urlString);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}

		return null;
	}
}
