/*
 * Drives the home-screen widgets under Robolectric against a content server that is started before
 * and closed after each test. The @Before step binds grid widget 7 and sends the provider its
 * enabled broadcast. Tests then configure it, refresh it, run its refresh alarm or click it, and
 * read the result from the shadow AppWidgetManager's views, the broadcasts and started services,
 * or preferences. The grid's rows come from gridRows, a factory built from GridWidgetService.
 * onBinderThread calls that factory off the main thread while the main looper keeps running. The
 * row and headline helpers poll the UI until the expected content shows.
 */
package bbc.mobile.news.v3.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import android.app.AlarmManager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.WidgetConfigureActivity;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.provider.SyncEventService;
import bbc.mobile.news.v3.util.WidgetAlarmUtils;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;

/**
 * Job: a grid widget added to the home screen is configured on its configure screen; it then shows the chosen
 * index's title and its stories with their pictures (fetched from the content server by the program's GridWidgetService), and the
 * widget refresh alarm is set.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetUpdateTest {

    private static final int WIDGET_ID = 7;
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServerSetting.start(app);
        // The host binds the widget; the system tells the provider its first widget is there.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, GridViewWidgetProvider.class);
        info.initialLayout = R.layout.widget_gridview;
        shadowOf(widgets).addBoundWidget(WIDGET_ID, info);
        // setComponent aims the enabled broadcast at the grid provider alone.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(info.provider));
        // The broadcast is only queued until the main looper runs, so idling here delivers it
        // before any test starts.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** The widget's rows as the host gets them: from the program's GridWidgetService, for the widget's adapter intent. */
    private AppRemoteViewsFactory gridRows() {
        // The widget id extra is what tells the factory which widget, and so which stored index,
        // the rows are for.
        Intent intent = new Intent(app, GridWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET_ID);
        // create() runs the service's onCreate before onGetViewFactory is asked for the factory.
        return (AppRemoteViewsFactory) Robolectric.buildService(GridWidgetService.class, intent).create().get().onGetViewFactory(intent);
    }

    /** The host calls the factory on a binder thread; the main looper keeps running meanwhile. */
    private static <T> T onBinderThread(Callable<T> call) throws Exception {
        // The reference holds either the call's result or what it threw, so it is typed Object.
        AtomicReference<Object> result = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(call.call());
            } catch (Throwable t) {
                result.set(t);
            }
        });
        thread.start();
        // This waits at most 20 s, idling the main looper every 10 ms so work the call posts there
        // can finish. If the thread is still running when time is up, whatever the reference holds
        // (possibly null) is returned.
        long end = System.currentTimeMillis() + 20000;
        while (thread.isAlive() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            thread.join(10);
        }
        // A failure on the worker thread is rethrown on the test thread as an AssertionError with
        // the original as its cause.
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    /** The configure screen's row for a topic, as its list shows it once the navigation has loaded. */
    private static View row(ListView list, String topic) throws InterruptedException {
        // This makes up to 100 attempts about 50 ms apart, roughly 5 s, because the rows appear
        // only after the navigation loads.
        for (int attempt = 0; attempt < 100; attempt++) {
            ShadowLooper.idleMainLooper();
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                // With no view to reuse, the adapter builds a fresh row on every pass.
                View row = adapter.getView(i, null, list);
                TextView text = row == null ? null : row.findViewById(R.id.text);
                if (text != null && topic.equals(text.getText().toString())) {
                    return row;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no row " + topic);
    }

    @Test
    public void aConfiguredGridWidgetShowsItsIndexAndStories() throws Exception {
        // The intent carries the configure action and widget 7's id, as a host's configure request
        // would.
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(app, "bbc.mobile.news.v3.app.GridWidgetConfigurationActivity")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET_ID);
        WidgetConfigureActivity screen = Robolectric.buildActivity(WidgetConfigureActivity.class, configure).setup().get();

        row(screen.findViewById(R.id.list_view), "World").performClick();
        ShadowLooper.idleMainLooper();

        // A host keeps a newly added widget only if its configure screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // getViewFor returns the widget's view as the provider last updated it, so the title shows
        // the index chosen on the screen.
        assertEquals("World", ((TextView) shadowOf(widgets).getViewFor(WIDGET_ID).findViewById(R.id.widget_title)).getText().toString());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The alarm's PendingIntent is unwrapped to the intent it would fire, and its action must
        // be the widget update action.
        Intent refresh = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(SyncEventService.widgetUpdateAction, refresh.getAction());

        AppRemoteViewsFactory rows = gridRows();
        // onDataSetChanged is called off the main thread, as a host does, before the count and
        // rows are read.
        onBinderThread(() -> {
            rows.onDataSetChanged();
            return null;
        });
        assertTrue("stories of the World index", rows.getCount() >= 2);
        // getViewAt returns RemoteViews, and applying them under a FrameLayout parent inflates a
        // real row to inspect.
        View story = onBinderThread(() -> rows.getViewAt(0)).apply(app, new FrameLayout(app));
        assertEquals("World", ((TextView) story.findViewById(R.id.category)).getText().toString());
        assertTrue(((TextView) story.findViewById(R.id.headline)).getText().length() > 0);
        // The story's picture, from the policy's image endpoint (else the placeholder shape stays).
        assertTrue(((ImageView) story.findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable);
    }

    /**
     * headline polls about 5 s for a headline different from unlike and returns the last text it
     * saw, which is unlike itself if nothing else appeared.
     */
    private String headline(int widgetId, String unlike) throws InterruptedException {
        String text = unlike;
        for (int i = 0; i < 100 && unlike.equals(text); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            View widget = shadowOf(widgets).getViewFor(widgetId);
            text = widget == null || widget.findViewById(R.id.headline) == null ? unlike
                    : ((TextView) widget.findViewById(R.id.headline)).getText().toString();
        }
        return text;
    }

    /** Job: a headline widget shows one story of its index at a time; its next button (HeadlineWidgetService) moves its position on. */
    @Test
    public void aHeadlineWidgetShowsAStoryAndItsNextButtonMovesOn() throws Exception {
        // Id 6 keeps this headline widget apart from grid widget 7, which is bound in @Before.
        int id = WIDGET_ID - 1;
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, HeadlineViewWidgetProvider.class);
        info.initialLayout = R.layout.widget_headlineview;
        shadowOf(widgets).addBoundWidget(id, info);
        // The widget preferences map a widget id, as a string, to the index URI it shows.
        SharedPreferencesManager.getWidgetSharedPreferences(app).edit().putString(String.valueOf(id), "/cps/news/world").commit();

        HeadlineViewWidgetProvider.refreshWidget(app, id);
        // The widget first shows the loading text, so the wait lasts until a real headline
        // replaces it.
        String first = headline(id, app.getString(R.string.loading_ellipsis));
        shadowOf(widgets).getViewFor(id).findViewById(R.id.headlineWidgetRightButton).performClick();
        Intent next;
        // Robolectric records every started service in order; entries for other services are
        // skipped until the HeadlineWidgetService intent is reached.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!HeadlineWidgetService.class.getName().equals(next.getComponent().getClassName()));
        // The service is run directly with that intent, using flags 0 and start id 1.
        Robolectric.buildService(HeadlineWidgetService.class, next).create().startCommand(0, 1);
        android.content.SharedPreferences positions = app.getSharedPreferences("widget_shared_position", Context.MODE_PRIVATE);
        // The position is written asynchronously, so this polls up to 100 × 20 ms for it to leave
        // 0.
        for (int i = 0; i < 100 && positions.getInt(String.valueOf(id), 0) == 0; i++) {
            Thread.sleep(20);
        }

        assertTrue(first, first.length() > 0 && !first.equals(app.getString(R.string.loading_ellipsis)));
        // One press of next moves the position from 0 to 1.
        assertEquals(1, positions.getInt(String.valueOf(id), 0));
    }

    /** Job: the widget refresh alarm set at start runs SyncEventService, which fetches each widget's index and refreshes it. */
    @Test
    public void theRefreshAlarmRefreshesTheWidgets() throws Exception {
        SharedPreferencesManager.getWidgetSharedPreferences(app).edit().putString(String.valueOf(WIDGET_ID), "/cps/news/world").commit();
        WidgetAlarmUtils.scheduleWidgetAlarm(app);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Intent refresh = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        // The alarm's intent is handed straight to SyncEventService, as the alarm firing would do.
        Robolectric.buildService(SyncEventService.class, refresh).create().startCommand(0, 1);

        boolean refreshed = false;
        for (int i = 0; i < 100 && !refreshed; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            // All broadcasts sent so far are rescanned each round.
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                int[] ids = sent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                // A refresh counts only when an APPWIDGET_UPDATE broadcast lists widget 7 as its
                // first id.
                refreshed |= AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(sent.getAction()) && ids != null && ids[0] == WIDGET_ID;
            }
        }
        assertTrue("the widget is refreshed", refreshed);
    }

    /** Job: the refresh alarm also refreshes the widgets that come after a My News widget. */
    @Test
    public void theRefreshAlarmRefreshesTheWidgetsAfterAMyNewsWidget() throws Exception {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        // Another maker's widget: its My News fetches redraw nothing, as Robolectric fails two
        // broadcasts queued for one receiver before the looper runs them.
        info.provider = new ComponentName(app, "other.maker.Widget");
        // Widget 6 is bound to a component that is not the program's own.
        shadowOf(widgets).addBoundWidget(WIDGET_ID - 1, info);
        SharedPreferencesManager.getWidgetSharedPreferences(app).edit().putString(String.valueOf(WIDGET_ID - 1), "/newsapps/news/my_news").commit();
        // The plain refresh test runs again with widget 6 in place, so it passes only if widget 7
        // is still refreshed.
        theRefreshAlarmRefreshesTheWidgets();
    }

    /** Job: the title of a grid widget showing the top stories opens the top stories themselves. */
    @Test
    public void aTopStoriesGridWidgetTitleOpensTheTopStories() throws Exception {
        SharedPreferencesManager.getWidgetSharedPreferences(app).edit().putString(String.valueOf(WIDGET_ID), "/cps/news/front_page").commit();
        // The widget is refreshed with the front-page index, and the looper is idled so its title
        // view and click are set.
        GridViewWidgetProvider.refreshWidget(app, WIDGET_ID);
        ShadowLooper.idleMainLooper();

        shadowOf(widgets).getViewFor(WIDGET_ID).findViewById(R.id.widget_title).performClick();
        ShadowLooper.idleMainLooper();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started activity receives the index URI in select_uri, which is the front page here.
        assertEquals("/cps/news/front_page", opened.getStringExtra("select_uri"));
    }

    @Test
    public void aWidgetWithoutAChosenIndexShowsTheErrorLayout() throws Exception {
        // Clearing every widget preference leaves widget 7 with no chosen index.
        SharedPreferencesManager.getWidgetSharedPreferences(app).edit().clear().commit();
        AppRemoteViewsFactory rows = gridRows();

        onBinderThread(() -> {
            rows.onDataSetChanged();
            return null;
        });

        assertEquals(0, rows.getCount());
        View widget = shadowOf(widgets).getViewFor(WIDGET_ID);
        // In the error layout the widget's root view is itself a TextView, so its text is compared
        // with the error message.
        assertEquals(app.getString(R.string.widget_error_message), ((TextView) widget).getText().toString());
    }
}
