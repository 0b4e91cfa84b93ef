package com.salesforce.marketingcloud;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the service a tapped push notification
 * starts; it opens what the notification carries (its open intent). e_5 is its log tag.
 */
public class NotificationOpenedService extends IntentService {
    public static final String e_5 = Logger.tag("NotificationOpenedService");

    public NotificationOpenedService() {
        super(e_5);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !"com.salesforce.marketingcloud.NOTIFICATION_CLICKED".equals(intent.getAction())) {
            return;
        }
        PendingIntent open = intent.getParcelableExtra("com.salesforce.marketingcloud.notifications.EXTRA_OPEN_INTENT");
        if (open != null) {
            try {
                open.send();
            } catch (PendingIntent.CanceledException e) {
                Logger.e(e_5, e, "Unable to open the notification's content");
            }
        }
    }
}
