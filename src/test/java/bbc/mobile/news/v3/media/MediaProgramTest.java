package bbc.mobile.news.v3.media;

import static bbc.mobile.news.v3.app.NavigationTest.click;
import static bbc.mobile.news.v3.app.NavigationTest.nextStarted;
import static bbc.mobile.news.v3.app.NavigationTest.scrollTo;
import static bbc.mobile.news.v3.app.NavigationTest.start;
import static bbc.mobile.news.v3.app.NavigationTest.waitFor;
import static bbc.mobile.news.v3.app.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import bbc.mobile.news.v3.common.push.PushNotification;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;
import uk.co.quarator.rubik.medianotification.AlbumArtAudioNotificationService;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity;
import uk.co.quarator.rubik.videowall.ui.VideoWallSMPViewModel;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowScene;

/**
 * Jobs: media plays from the program's start. A story's video, the Watch tab's first video, the video wall's first
 * video and an audio story are each started by a tap on their player; the play request goes through the media selector of the
 * content server (the policy's endpoint, read through the remote configuration) into the player, which plays.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaProgramTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private ContentServer server;
    private final List<String> states = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ContentServerSetting.start(app);
    }

    @After
    public void stopServer() {
        server.close();
    }

    private FragmentActivity startProgram() throws Exception {
        return (FragmentActivity) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the story with this headline from the tab. */
    private Activity openStory(FragmentActivity top, String tab, String headline) throws Exception {
        waitFor(top, "Harbour Town opens its new sea wall");
        click(waitFor(top, tab));
        click(waitFor(top, headline));
        return start(nextStarted(top));
    }

    /** Taps the first player shown in the screen; the program's player's first state (playing or error) once it has one. */
    private String play(Activity activity) throws Exception {
        FragmentActivity screen = (FragmentActivity) activity;
        View[] scene = new View[1];
        await(() -> (scene[0] = scene(screen.getWindow().getDecorView())) != null);
        assertNotNull("no player shown", scene[0]);
        ViewModelProvider viewModels = new ViewModelProvider(screen, new ViewModelProvider.Factory() {
            @Override public <T extends ViewModel> T create(Class<T> type) { throw new AssertionError("no player view model"); }
        });
        SMP smp = screen instanceof VideoWallActivity ? viewModels.get(VideoWallSMPViewModel.class).getSmp() : viewModels.get(SMPViewModel.class).getSmp();
        smp.addPlayingListener(new SMPObservable.PlayerState.Playing() {
            @Override public void playing() { states.add("playing"); }
            @Override public void leavingPlaying() { }
        });
        smp.addErrorStateListener(new SMPObservable.PlayerState.Error() {
            @Override public void error(uk.co.quarator.smpan.media.errors.SMPError error) { states.add("error " + error); }
            @Override public void leavingError() { }
        });
        click(scene[0]);
        await(() -> !states.isEmpty());
        return states.isEmpty() ? "none" : states.get(0);
    }

    private Activity openPushed(String id) throws Exception {
        return start(nextStarted(start(DeepLinkingActivity.createPushIntent(app, new PushNotification(1, id, "", 0L)))));
    }

    private static View scene(View view) {
        if (view instanceof EmbeddedPlayoutWindowScene && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scene(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void storyVideoPlays() throws Exception {
        assertEquals("playing", play(openStory(startProgram(), "Technology", "Robot lawn mower learns to avoid hedgehogs")));
    }

    @Test
    public void watchTabPlaysItsFirstVideo() throws Exception {
        FragmentActivity top = startProgram();
        waitFor(top, "Harbour Town opens its new sea wall");
        click(waitFor(top, "Watch"));
        waitFor(top, "Today's news in one minute");
        assertEquals("playing", play(top));
    }

    private static int itemCount(Activity wall) throws InterruptedException {
        RecyclerView list = wall.findViewById(uk.co.quarator.rubik.videowall.R.id.videoWall_recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    // A video tapped on the Watch tab opens the video wall (the policy's videowall feature is on), which lists the
    // tapped video first and plays it; a wall that cannot be fetched lists nothing.
    @Test
    public void videoWallListsItsVideosAndPlaysTheFirst() throws Exception {
        FragmentActivity top = startProgram();
        waitFor(top, "Harbour Town opens its new sea wall");
        click(waitFor(top, "Watch"));
        click(scrollTo(waitFor(top, "Today's news in one minute"), "Video: Lighthouse keeper's last shift"));
        Intent opened = nextStarted(top);
        assertEquals(VideoWallActivity.class.getName(), opened.getComponent().getClassName());
        Activity wall = start(opened);
        assertEquals(1, itemCount(wall));
        waitFor(wall, "Video: Lighthouse keeper's last shift");
        assertEquals("playing", play(wall));
        assertEquals(0, itemCount(start(VideoWallActivity.buildIntent(app, "Watch", "/cps/news/av/no_such_wall"))));
    }

    @Test
    public void pushedAudioStoryPlaysWithItsNotification() throws Exception {
        assertEquals("playing", play(openPushed("/cps/news/av/world-1009")));
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(AlbumArtAudioNotificationService.class.getName(), intent.getComponent().getClassName());
        AlbumArtAudioNotificationService service = Robolectric.buildService(AlbumArtAudioNotificationService.class, intent).create().startCommand(0, 1).get();
        // the notification is built off the main thread
        await(() -> shadowOf(service).getLastForegroundNotification() != null);
        assertEquals("Audio: The harbour bells ring again", shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle());
    }

    // Branch: a live video goes to the player's own decoder as a live request; the content server offers live
    // streams only as HLS, which this player cannot play, so it ends in the error state.
    @Test
    public void pushedLiveVideoEndsInNoPlayableContent() throws Exception {
        assertTrue(play(openPushed("/cps/news/av/world-1010")).startsWith("error"));
    }
}
