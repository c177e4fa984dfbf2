package bbc.mobile.news.v3.push;

import static bbc.mobile.news.v3.app.NavigationTest.nextStarted;
import static bbc.mobile.news.v3.app.NavigationTest.start;
import static bbc.mobile.news.v3.app.NavigationTest.waitFor;
import static bbc.mobile.news.v3.app.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;

/**
 * Job: once the program has started (push set up by BBCNewsApp, the user opted in by the top-level screen), an
 * arriving push is shown with the program's look (icon, colour, channel), and its tap opens the pushed story's
 * article over the top-level screen (PendingIntentFactory, DeepLinkingActivity); a story the content server does not
 * hold shows the push-unavailable dialog under the push's alert.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Context app = ApplicationProvider.getApplicationContext();

    @Test
    public void aTappedPushOpensItsStory() throws Exception {
        PushManager push = UAirship.shared().getPushManager();
        try (ContentServer ignored = ContentServerSetting.start(app)) {
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            await(push::getUserNotificationsEnabled);

            Notification notification = deliver(push, "/cps/news/world-1001", "Sea wall opens to guard homes");
            assertEquals(R.drawable.ic_notifcation_logo, notification.getSmallIcon().getResId());
            assertEquals(ContextCompat.getColor(app, R.color.bbc_postbox), notification.color);
            assertEquals(app.getString(R.string.slow_news_notification_channel_id), notification.getChannelId());
            Intent opened = nextStarted(tap(notification));
            assertEquals(SingleItemArticleActivity.class.getName(), opened.getComponent().getClassName());
            Activity article = start(opened);
            waitFor(article, "Harbour Town opens its new sea wall");
            waitFor(article, "The wall guards four hundred homes from winter storms.");

            String alert = "Ferry strike called off";
            FragmentActivity linking = (FragmentActivity) tap(deliver(push, "/cps/news/world-9999", alert));
            await(() -> linking.getSupportFragmentManager().findFragmentByTag("PUSH_DIALOG") != null);
            DialogFragment unavailable = (DialogFragment) linking.getSupportFragmentManager().findFragmentByTag("PUSH_DIALOG");
            assertNotNull("the push-unavailable dialog is shown", unavailable);
            TextView message = ((AlertDialog) unavailable.getDialog()).findViewById(android.R.id.message);
            assertEquals(alert + "\n\n" + app.getString(R.string.no_push_article_text), message.getText().toString());
            StyleSpan[] bold = ((Spanned) message.getText()).getSpans(0, message.length(), StyleSpan.class);
            assertEquals(Typeface.BOLD, bold[0].getStyle());
            assertEquals(alert.length(), ((Spanned) message.getText()).getSpanEnd(bold[0]));
        }
    }

    /** Hands a push in as the messaging service would, and returns the notification that shows its alert. */
    private Notification deliver(PushManager push, String cid, String alert) {
        Bundle message = new Bundle();
        message.putString("cid", cid);
        message.putString(PushMessage.EXTRA_ALERT, alert);
        push.deliverPush(new PushMessage(message));
        ShadowLooper.idleMainLooper();
        for (Notification notification : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (alert.contentEquals(notification.extras.getCharSequence(Notification.EXTRA_TEXT))) {
                return notification;
            }
        }
        throw new AssertionError("no notification shows " + alert);
    }

    /** Taps the notification and starts the screen it opens over the top-level screen: the deep-link screen. */
    private Activity tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent started;
        Intent deepLink = null;
        // both screens of the stack are taken, the top-level screen under the deep-link screen, whichever comes first
        while ((started = shadowOf((Application) app).getNextStartedActivity()) != null) {
            if (DeepLinkingActivity.class.getName().equals(started.getComponent().getClassName())) {
                deepLink = started;
            }
        }
        assertNotNull("the deep-link screen is opened", deepLink);
        return start(deepLink);
    }
}
