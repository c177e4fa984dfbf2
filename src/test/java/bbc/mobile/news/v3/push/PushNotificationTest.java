package bbc.mobile.news.v3.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.common.push.PushNotification;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;

/**
 * Job: once the program has started (push set up by BBCNewsApp, the user opted in by the top-level screen), an
 * arriving push is shown with the program's look (icon, colour, channel) and its tap opens the deep-link screen
 * for the story over the top-level screen (PendingIntentFactory).
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void aPushIsShownWithTheProgramsLookAndOpensItsStory() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        PushManager push = UAirship.shared().getPushManager();
        try (ContentServer ignored = ContentServerSetting.start(app)) {
            Robolectric.buildActivity(TopLevelActivity.class).setup();
            for (int i = 0; i < 100 && !push.getUserNotificationsEnabled(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        }
        Bundle message = new Bundle();
        message.putString("cid", "/cps/news/world-1001");
        message.putString(PushMessage.EXTRA_ALERT, "Harbour Town opens its new sea wall");
        push.deliverPush(new PushMessage(message));
        ShadowLooper.idleMainLooper();

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals(R.drawable.ic_notifcation_logo, notification.getSmallIcon().getResId());
        assertEquals(ContextCompat.getColor(app, R.color.bbc_postbox), notification.color);
        assertEquals(app.getString(R.string.slow_news_notification_channel_id), notification.getChannelId());

        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent started;
        while ((started = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity()) != null
                && !DeepLinkingActivity.class.getName().equals(started.getComponent().getClassName())) {
            // the top-level screen is started first, under the deep-link screen
        }
        assertTrue("the deep-link screen is opened", started != null);
        PushNotification opened = started.getParcelableExtra("extraNotification");
        assertEquals("/cps/news/world-1001", opened.getTitle());
        assertEquals("Harbour Town opens its new sea wall", opened.getBody());
    }
}
