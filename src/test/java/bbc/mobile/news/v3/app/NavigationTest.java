package bbc.mobile.news.v3.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.actions.ItemActions;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity;
import bbc.mobile.news.v3.ui.common.DrawerLayoutProvider;
import bbc.mobile.news.v3.ui.index.NewsIndexActivity;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;
import uk.co.quarator.rubik.articleui.FullScreenGalleryActivity;
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity;
import uk.co.quarator.rubik.uiaction.Action;
import uk.co.quarator.rubik.uiaction.Screen;
import uk.co.quarator.rubik.uiaction.ScreenLauncher;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

/** Navigation from the program's start: stories, tabs and the drawer of the launcher. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServerSetting.start(app);
    }

    @After
    public void stopServer() throws InterruptedException {
        server.close();
        // Answers still on their way land here, not in the next test's set-up, where a screen left open would lay out.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    public static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private FragmentActivity startProgram() throws Exception {
        return (FragmentActivity) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Idles the main looper until a view under root shows text. */
    public static View waitFor(View root, String text) throws InterruptedException {
        return waitFor(root, text, null);
    }

    /** Scrolls the list that holds the view down, as a finger would, until a view in the list shows text. */
    public static View scrollTo(View inList, String text) throws InterruptedException {
        View list = inList;
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        return waitFor(list, text, (RecyclerView) list);
    }

    private static View waitFor(View root, String text, RecyclerView scrolled) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            texts.clear();
            View found = find(root, text, texts);
            if (found != null) {
                return found;
            }
            if (scrolled != null) {
                scrolled.scrollBy(0, scrolled.getHeight() / 2);
            }
            Thread.sleep(50);
        }
        fail("no \"" + text + "\" in " + texts);
        return null;
    }

    public static View waitFor(Activity activity, String text) throws InterruptedException {
        return waitFor(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
            if (text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, texts);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view or the nearest ancestor that takes clicks. */
    public static void click(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        fail("no screen started");
        return null;
    }

    private static Fragment topLevel(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("top_level_fragment");
    }

    /** Job: tapping a story in the top-level index opens it in the article screen. */
    @Test
    public void tappingAStoryOpensItsArticle() throws Exception {
        FragmentActivity top = startProgram();
        click(waitFor(top, "Harbour Town opens its new sea wall"));
        Intent opened = nextStarted(top);
        assertEquals(MultiItemArticleActivity.class.getName(), opened.getComponent().getClassName());
        waitFor(start(opened), "The wall guards four hundred homes from winter storms.");
    }

    /** Clicks a tab and gives the view of its page, the one showing the content id. */
    private static View pickTab(FragmentActivity top, String tab, String id) throws InterruptedException {
        click(waitFor(top, tab));
        return page(top, id);
    }

    /** The view of the top-level page showing the content id; the pages beside it are laid out too. */
    private static View page(FragmentActivity top, String id) {
        for (Fragment page : topLevel(top).getChildFragmentManager().getFragments()) {
            if (page.getArguments() != null && id.equals(page.getArguments().getString("arg_content_id"))) {
                return page.requireView();
            }
        }
        fail("no page of " + id);
        return null;
    }

    /** Job: picking a section's tab shows that section's index; the Watch tab shows the day's videos. */
    @Test
    public void pickingATabShowsItsSection() throws Exception {
        FragmentActivity top = startProgram();
        waitFor(top, "Harbour Town opens its new sea wall");
        waitFor(pickTab(top, "Technology", "/cps/news/technology"), "Robot lawn mower learns to avoid hedgehogs");
        waitFor(pickTab(top, "Watch", "/cps/news/av/video_wall"), "Today's news in one minute");
    }

    /** The launcher's toolbar shows the name once, and its tabs keep the policy's order. */
    @Test
    public void toolbarNameOnceAndTabsInThePolicysOrder() throws Exception {
        FragmentActivity top = startProgram();
        waitFor(top, "Harbour Town opens its new sea wall");
        Toolbar toolbar = ((bbc.mobile.news.v3.ui.common.ToolbarProvider) topLevel(top)).getToolbar();
        assertEquals(1, java.util.Collections.frequency(Screens.texts(toolbar), app.getString(R.string.app_name)));
        List<String> texts = Screens.texts(top.getWindow().getDecorView());
        List<String> tabs = List.of("Top Stories", "My News", "World", "Technology", "Watch");
        for (int i = 1; i < tabs.size(); i++) {
            assertTrue(texts.toString(), texts.indexOf(tabs.get(i - 1)) < texts.indexOf(tabs.get(i)));
        }
    }

    /** Job: the drawer lists the handrail's topics; picking one opens its index. */
    @Test
    public void drawerOpensATopicsIndex() throws Exception {
        FragmentActivity top = startProgram();
        waitFor(top, "Harbour Town opens its new sea wall");
        Fragment drawer = topLevel(top).getChildFragmentManager().findFragmentByTag("drawer_fragment");
        assertNotNull(drawer);
        ListView list = (ListView) drawer.requireView();
        View topic = waitFor(list, "Harbour Town");
        int position = list.getPositionForView(topic);
        list.performItemClick(topic, position, list.getItemIdAtPosition(position));
        Intent opened = nextStarted(top);
        assertEquals(NewsIndexActivity.class.getName(), opened.getComponent().getClassName());
        waitFor(start(opened), "In pictures: Harbour Town regatta");
    }

    /** Job: Up in a section's toolbar goes back to where it was opened from. */
    @Test
    public void upLeavesASectionIndex() throws Exception {
        Activity index = start(new bbc.mobile.news.v3.ui.index.IndexLauncher().createIntent("/cps/news/world", "World", Navigation.ReferralSource.NONE));
        waitFor(index, "Harbour Town opens its new sea wall");
        Toolbar toolbar = index.findViewById(R.id.activity_news_index_toolbar);
        ArrayList<View> up = new ArrayList<>();
        toolbar.findViewsWithText(up, app.getString(R.string.back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(up.get(0));
        assertTrue(index.isFinishing());
    }

    /** Job: a picture gallery shows its pictures in a grid; tapping one opens it full screen. */
    @Test
    public void galleryGridOpensAPictureFullScreen() throws Exception {
        FragmentActivity top = startProgram();
        PictureGalleryGridActivity.launch(top, "/cps/news/world-1003", true, "World");
        Activity grid = start(nextStarted(top));
        waitFor(grid, "In pictures: Harbour Town regatta");
        GridView pictures = grid.findViewById(R.id.grid);
        assertEquals(3, pictures.getAdapter().getCount());
        pictures.performItemClick(pictures.getChildAt(1), 1, pictures.getItemIdAtPosition(1));
        Intent opened = nextStarted(grid);
        assertEquals(FullScreenGalleryActivity.class.getName(), opened.getComponent().getClassName());
        Activity gallery = start(opened);
        TextView caption = (TextView) waitFor(gallery, "The leading yacht rounds the last buoy");
        // The caption's ink is opaque, and the white "2 of 3" counter and back arrow stand on a dark ground.
        assertEquals(0xFF, Color.alpha(caption.getCurrentTextColor()));
        TextView counter = gallery.findViewById(R.id.titleTxt);
        assertEquals("2 of 3", counter.getText().toString());
        assertTrue(Color.luminance(groundOf(counter)) < 0.2f);
    }

    /** The colour of the nearest background drawn behind a view. */
    private static int groundOf(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() instanceof ColorDrawable) {
                return ((ColorDrawable) v.getBackground()).getColor();
            }
        }
        fail("no background behind " + view);
        return 0;
    }

    /** Back with the drawer open closes the drawer and keeps the program open. */
    @Test
    public void backClosesTheDrawerFirst() throws Exception {
        FragmentActivity top = startProgram();
        waitFor(top, "Harbour Town opens its new sea wall");
        DrawerLayout drawer = ((DrawerLayoutProvider) topLevel(top)).getDrawerLayout();
        drawer.openDrawer(GravityCompat.START, false);
        top.onBackPressed();
        for (int i = 0; i < 20; i++) { // the drawer slides shut as it is drawn
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(top.isFinishing());
        top.onBackPressed();
        assertTrue(top.isFinishing());
    }

    /** A followed topic's line (My News by topic) opens the topic's index through the program's screens. */
    @Test
    public void topicOpensItsIndex() throws Exception {
        TopLevelActivity top = (TopLevelActivity) startProgram();
        new ItemActions(top, top.featureSetProvider, null).openTopic(new FollowModel("Harbour Town", "/cps/news/topics/harbour_town"), new ArrayList<>());
        waitFor(start(nextStarted(top)), "In pictures: Harbour Town regatta");
    }

    /** Opens a screen as the program's screen launcher does for a link to it. */
    private static void open(TopLevelActivity top, Screen screen) {
        ScreenLauncher launcher = new ScreenLauncher();
        launcher.registerScreenCreator(new AppScreenCreator(top.featureSetProvider));
        launcher.launch(top, new ScreenLauncherContract.Request(Action.CARD, new Screen.TopLevel(), screen));
    }

    /** Job: the top stories' video package card opens Newstream, which shows its portrait-video stories one by one. */
    @Test
    public void newstreamShowsItsStories() throws Exception {
        FragmentActivity top = startProgram();
        waitFor(top, "Harbour Town opens its new sea wall");
        // the lead is also on My News, the page beside it
        click(scrollTo(waitFor(page(top, "/cps/news/front_page"), "Harbour Town opens its new sea wall"), "3 videos"));
        Intent opened = nextStarted(top);
        assertEquals(NewstreamActivity.class.getName(), opened.getComponent().getClassName());
        Activity newstream = start(opened);
        waitFor(newstream, "Swimmers brave the winter sea");
        waitFor(newstream, "0:45"); // its video's length
        waitFor(newstream, "1 of 3");
        View next = waitFor(newstream, "A phone that folds three times");
        assertFalse(next.isShown());
        swipeLeft(newstream.findViewById(R.id.view_pager));
        assertTrue(next.isShown());
    }

    /** Drags a finger from right to left across the view, then lets its scroll settle. */
    private static void swipeLeft(View view) {
        long down = android.os.SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        int[] action = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < action.length; i++) {
            float x = view.getWidth() * (0.9f - 0.25f * i);
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, action[i], x, y, 0));
        }
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            view.computeScroll();
        }
    }

    /** Job: a collection link opens the pager of followed collections at that collection. */
    @Test
    public void collectionLinkOpensThePager() throws Exception {
        TopLevelActivity top = (TopLevelActivity) startProgram();
        boolean[] loaded = {false};
        top.followManager.getFollowed().subscribe(followed -> loaded[0] = true);
        Screens.await(() -> loaded[0]);
        top.followManager.add(new FollowModel("World", "/cps/news/world"));
        open(top, new Screen.PagedCollection("/cps/news/world"));
        Intent opened = nextStarted(top);
        assertEquals(CollectionPagerActivity.class.getName(), opened.getComponent().getClassName());
        waitFor(start(opened), "Harbour Town opens its new sea wall");
    }
}
