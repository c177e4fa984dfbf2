/*
 * Drives the program's screens under Robolectric against a local content server, started before
 * each test and closed after it, and checks what each screen shows or stores. Screens start from
 * the launch intent or from their own intents. Since content arrives asynchronously, the helpers
 * poll with await for menu items, dialog fragments by type and tag, or the walkthrough view in the
 * view tree. Some tests close the server to force load failures, or swap in a server whose policy
 * has been edited. Preferences and accessibility state persist across program starts within a
 * test, which the "once" checks rely on.
 */
package bbc.mobile.news.v3.ui;

import static bbc.mobile.news.v3.app.NavigationTest.click;
import static bbc.mobile.news.v3.app.NavigationTest.nextStarted;
import static bbc.mobile.news.v3.app.NavigationTest.start;
import static bbc.mobile.news.v3.app.NavigationTest.waitFor;
import static bbc.mobile.news.v3.app.Screens.await;
import static bbc.mobile.news.v3.app.Screens.contentWithPolicy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;

import android.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.app.Screens;
import bbc.mobile.news.v3.common.push.PushNotification;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;
import bbc.mobile.news.v3.ui.dialog.AccessibleModeDialogFragment;
import bbc.mobile.news.v3.ui.index.IndexLauncher;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity;
import bbc.mobile.news.v3.ui.web.WebViewActivity;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;

/** The v3 screens' jobs from the program's start: section index, in-app browser, dialogs, walkthrough. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, so the program's singletons (the database, the follow list, the accessibility manager) start fresh.
@Config(instrumentedPackages = "bbc.mobile.news.v3.ui.ScreensProgramTest")
public class ScreensProgramTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    /**
     * serve replaces this server, so stopServer closes whichever one is current.
     */
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServerSetting.start(app);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Each call starts a new launcher activity, so a test can see what a second or third start
     * shows.
     */
    private FragmentActivity startProgram() throws Exception {
        return (FragmentActivity) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Returns false until the shadow holds an options menu, so callers poll it with await.
     */
    private static boolean visible(Activity activity, int item) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        return menu != null && menu.findItem(item).isVisible();
    }

    /** Job: a topic's index offers Follow; following adds it to My News (snackbar, then Edit My News), Undo takes it back. */
    @Test
    public void sectionIndexFollowsAndUndoes() throws Exception {
        // Opens the topic's index directly, without going through the launcher.
        Activity index = start(new IndexLauncher().createIntent("/cps/news/topics/harbour_town", "Harbour Town", Navigation.ReferralSource.NONE));
        waitFor(index, "In pictures: Harbour Town regatta");
        // The Follow item appears only once the index has loaded, hence the polling.
        await(() -> visible(index, R.id.menu_follow));
        assertTrue(shadowOf(index).clickMenuItem(R.id.menu_follow));
        // The snackbar text is follow_start formatted with the topic's name.
        waitFor(index, app.getString(R.string.follow_start, "Harbour Town"));
        // After following, Edit My News takes Follow's place, and the next line checks that Follow
        // has gone.
        await(() -> visible(index, R.id.menu_edit_followed));
        assertFalse(visible(index, R.id.menu_follow));
        // Undo in the snackbar reverses the follow, so the two menu items swap back.
        click(waitFor(index, app.getString(R.string.snackbar_action_undo)));
        await(() -> visible(index, R.id.menu_follow));
        assertFalse(visible(index, R.id.menu_edit_followed));
    }

    /** Job: a related story of a category the policy opens in the browser opens, from its article, in the in-app browser. */
    @Test
    public void articleLinkOpensTheInAppBrowser() throws Exception {
        // The article is started directly by its id, and its related-story link is tapped.
        Activity article = start(SingleItemArticleActivity.createIntent(app, "/cps/news/technology-1005"));
        click(waitFor(article, "Interactive: build your own weather station"));
        Intent opened = nextStarted(article);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        WebView web = start(opened).findViewById(R.id.web_view);
        // The browser loads a page from the running content server's base URL.
        assertEquals(server.baseUrl() + "/pages/technology-1011.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Scans all fragments on every poll and keeps the last one matching both type and tag; a null
     * tag matches any tag. The tests assert null results from this, so it returns null when
     * nothing matching appears within await's wait.
     */
    private static AlertDialog shown(FragmentActivity activity, String tag, Class<?> type) throws InterruptedException {
        Fragment[] found = {null};
        await(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && (tag == null || tag.equals(fragment.getTag()))) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        // The matched fragment is expected to be a DialogFragment whose dialog is an AlertDialog.
        return found[0] == null ? null : (AlertDialog) ((DialogFragment) found[0]).getDialog();
    }

    private static String message(Dialog dialog) {
        // Gathers all text in the dialog's view tree. It serves both as the substring being
        // checked and as the failure message.
        return Screens.texts(dialog.getWindow().getDecorView()).toString();
    }

    /** Job: with the system's accessibility on, the launcher asks once about accessible mode; Yes turns it on. */
    @Test
    public void accessibleModeIsAskedOnceWhileAccessibilityIsOn() throws Exception {
        // With accessibility off, the first start asks nothing.
        assertNull(shown(startProgram(), null, AccessibleModeDialogFragment.class));
        shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        // With accessibility on, the second start shows the accessible-mode dialog.
        AlertDialog dialog = shown(startProgram(), null, AccessibleModeDialogFragment.class);
        assertTrue(message(dialog), message(dialog).contains(app.getString(R.string.dialog_accessibility_summary)));
        // The positive button is Yes. The looper is idled so the click's work runs before the
        // preference is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(SharedPreferencesManager.isAccessibilityEnabled());
        // A third start, with accessibility still on, does not ask again.
        assertNull(shown(startProgram(), null, AccessibleModeDialogFragment.class));
    }

    /** Job: with the content server down, a deep link shows the network error and a push the push-unavailable message. */
    @Test
    public void loadFailuresShowTheirDialogs() throws Exception {
        // Closing the server first makes both the deep link's load and the push's load fail.
        server.close();
        FragmentActivity link = (FragmentActivity) start(DeepLinkingActivity.createDeepLinkIntent(app, "/cps/news/world-1006", Navigation.ReferralSource.NONE));
        AlertDialog error = shown(link, "ERROR_DIALOG", DialogFragment.class);
        assertTrue(message(error), message(error).contains(app.getString(R.string.error_other)));
        // A push for the same story, whose alert is the push notification's text.
        PushNotification push = new PushNotification(1, "/cps/news/world-1006", "Swimmers brave the winter sea", 0L);
        FragmentActivity pushed = (FragmentActivity) start(DeepLinkingActivity.createPushIntent(app, push));
        AlertDialog unavailable = shown(pushed, "PUSH_DIALOG", DialogFragment.class);
        assertTrue(message(unavailable), message(unavailable).contains(app.getString(R.string.no_push_article_text)));
    }

    /**
     * Polls the decor view for the walkthrough view and returns null if none appears within the
     * wait.
     */
    private static TapTargetView hint(Activity activity) throws InterruptedException {
        TapTargetView[] found = {null};
        await(() -> (found[0] = find((ViewGroup) activity.getWindow().getDecorView())) != null);
        return found[0];
    }

    /**
     * Depth-first search in child order that returns the first match. A TapTargetView is returned
     * without searching inside it.
     */
    private static TapTargetView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            TapTargetView found = child instanceof TapTargetView ? (TapTargetView) child
                    : child instanceof ViewGroup ? find((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Job: walkthrough. Once the push prompt is done, the launcher points at My News while nothing is followed; not once that hint was seen. */
    @Test
    public void myNewsHintShowsUntilSeen() throws Exception {
        // Sets the push prompt's first-ask value to the state that lets the walkthrough move on to
        // the My News hint.
        SharedPreferencesManager.setPushFirstAsk(2);
        FragmentActivity top = startProgram();
        waitFor(top, "Harbour Town opens its new sea wall");
        assertTrue(hint(top) != null);
        // Writes the walkthrough's seen flag with commit, so it is on disk before the next start
        // reads it.
        app.getSharedPreferences("wt_preferences", Context.MODE_PRIVATE).edit().putBoolean("hintMyNews", true).commit();
        FragmentActivity again = startProgram();
        waitFor(again, "Harbour Town opens its new sea wall");
        assertNull(hint(again));
    }

    /** Serves this content in place of the stand-in's. */
    private void serve(File content) throws IOException {
        // The old server is closed before the new one starts. pointAt then sends the program's
        // requests to the new base URL.
        server.close();
        server = ContentServer.start(content);
        ContentServerSetting.pointAt(app, server.baseUrl());
    }

    /** Job: a message in a new policy shows over the launcher once; OK leaves the program open. */
    @Test
    public void policyMessageShowsOnce() throws Exception {
        // contentWithPolicy swaps the first text for the second in the served policy. Here that
        // raises the version and adds a userMessage that lets the reader continue.
        serve(contentWithPolicy("\"version\": 5.13,", "\"version\": 5.14, \"userMessage\": {\"canContinue\": true, "
                + "\"title\": \"Planned work\", \"text\": \"Some stories may load slowly tonight.\"},"));
        FragmentActivity top = startProgram();
        AlertDialog dialog = shown(top, "userMessage", DialogFragment.class);
        assertTrue(message(dialog), message(dialog).contains("Some stories may load slowly tonight."));
        // The neutral button is the message's OK.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(top.isFinishing());
        // A second start with the same policy shows no message.
        assertNull(shown(startProgram(), "userMessage", DialogFragment.class));
    }

    /** Job: a message that lets the reader go on also goes with Back, and the program stays open. */
    @Test
    public void policyMessageThatCanContinueGoesWithBack() throws Exception {
        serve(contentWithPolicy("\"version\": 5.13,", "\"version\": 5.14, \"userMessage\": {\"canContinue\": true, "
                + "\"title\": \"Planned work\", \"text\": \"Some stories may load slowly tonight.\"},"));
        FragmentActivity top = startProgram();
        AlertDialog dialog = shown(top, "userMessage", DialogFragment.class);
        // Back dismisses this message only because canContinue is true in the served policy.
        dialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(top.isFinishing());
    }

    /**
     * Newstream is opened on this id through the newstream_id extra.
     */
    private Intent newstream() {
        return new Intent(app, NewstreamActivity.class).putExtra("newstream_id", "/cps/news/av/newstream");
    }

    /** Job: a Newstream video that can't be had (the content server went down) shows the video error. */
    @Test
    public void newstreamVideoErrorShowsItsDialog() throws Exception {
        FragmentActivity newstream = (FragmentActivity) start(newstream());
        waitFor(newstream, "Swimmers brave the winter sea");
        // The server is closed only after the teasers have loaded, so the screen is up and only
        // the video request fails.
        server.close();
        newstream.findViewById(R.id.main_content_container).performClick(); // the first story's teaser
        Dialog dialog = shown(newstream, "videoErrorDialogFragment", DialogFragment.class);
        assertTrue(dialog != null && dialog.isShowing());
    }

    private void leaveNewstream() throws Exception {
        // Built with an ActivityController so the screen can be paused and stopped. Leaving the
        // screen is what runs the survey check.
        ActivityController<NewstreamActivity> newstream = Robolectric.buildActivity(NewstreamActivity.class, newstream()).setup();
        waitFor(newstream.get(), "Swimmers brave the winter sea");
        newstream.pause().stop();
    }

    /** Job: survey. Leaving Newstream offers its survey (marks it shown) only while the policy's surveying lists it. */
    @Test
    public void newstreamSurveyOnlyWhenThePolicyListsIt() throws Exception {
        String key = "pref_survey_newstream_launch";
        leaveNewstream();
        // A condition that never holds makes this wait the full await time, so the asynchronous
        // policy check can finish before the key is read.
        await(() -> false); // the check runs on the policy as it comes
        // 0, the default here, means the survey was never offered.
        assertEquals(0L, SharedPreferencesManager.getLongValue(key, 0L));
        // This policy turns surveying on and lists newstream_launch as an active survey.
        serve(contentWithPolicy("\"surveying\": {\"enabled\": false, \"activeSurveys\": []}",
                "\"surveying\": {\"enabled\": true, \"activeSurveys\": [\"newstream_launch\"]}"));
        leaveNewstream();
        // -1 is the value stored once the survey has been shown.
        await(() -> SharedPreferencesManager.getLongValue(key, 0L) == -1L);
        assertEquals(-1L, SharedPreferencesManager.getLongValue(key, 0L));
    }
}
