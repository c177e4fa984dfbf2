package bbc.mobile.news.v3.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.CommonWiring;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideAssetImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImagesIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideMoiraIdTransformerFactory;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyImageConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;

/** Job: a grid widget update fills the widget's rows with the stories of its index, fetched from the content server. */
@RunWith(RobolectricTestRunner.class)
public class WidgetUpdateTest {

    private static final int WIDGET_ID = 7;
    private final Context app = RuntimeEnvironment.getApplication();
    private ContentServer server;
    private CommonWiring wiring;

    @Before
    public void startServer() throws Exception {
        server = ContentServerSetting.start(app);
        wiring = new CommonWiring(app);
    }

    @After
    public void stopServer() {
        server.close();
    }

    private AppRemoteViewsFactory gridRows() {
        PolicyEndpointProvider endpoints = new PolicyEndpointProvider(wiring.endpoints, wiring.policyFetcher);
        ImageIdTransformer images = ImageTransformerModule_ProvideImageIdTransformerFactory.proxyProvideImageIdTransformer(
                ImageTransformerModule_ProvideMoiraIdTransformerFactory.proxyProvideMoiraIdTransformer(endpoints,
                        PolicyImageConfigurationProvider_Factory.newInstance(wiring.policyFetcher)),
                ImageTransformerModule_ProvideImagesIdTransformerFactory.create().get(),
                ImageTransformerModule_ProvideAssetImageIdTransformerFactory.proxyProvideAssetImageIdTransformer(app));
        Intent intent = new Intent(app, GridWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET_ID);
        return new AppRemoteViewsFactory(app, images, null, wiring.itemFetcher(),
                PolicyFeatureSetProvider_Factory.newInstance(wiring.policyFetcher), intent,
                R.layout.widget_gridview_item, R.layout.widget_gridview_item_inverse);
    }

    /** The host calls the factory on a binder thread; the main looper keeps running meanwhile. */
    private static <T> T onBinderThread(java.util.concurrent.Callable<T> call) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(call.call());
            } catch (Throwable t) {
                result.set(t);
            }
        });
        thread.start();
        long end = System.currentTimeMillis() + 20000;
        while (thread.isAlive() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            thread.join(10);
        }
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    @Test
    public void widgetRowsShowTheStoriesOfItsIndex() throws Exception {
        SharedPreferencesManager.getWidgetSharedPreferences(app).edit().putString(String.valueOf(WIDGET_ID), "/cps/news/world").commit();
        AppRemoteViewsFactory rows = gridRows();

        onBinderThread(() -> {
            rows.onDataSetChanged();
            return null;
        });

        assertTrue("stories of the World index", rows.getCount() >= 2);
        View row = onBinderThread(() -> rows.getViewAt(0)).apply(app, new FrameLayout(app));
        assertNotNull(row.findViewById(R.id.gridWidgetItem));
        assertEquals("World", ((TextView) row.findViewById(R.id.category)).getText().toString());
        assertNotNull("the story's picture from the server", ((ImageView) row.findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void aWidgetWithoutAChosenIndexShowsTheErrorLayout() throws Exception {
        SharedPreferencesManager.getWidgetSharedPreferences(app).edit().clear().commit();
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.initialLayout = R.layout.widget_gridview;
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(WIDGET_ID, info);
        AppRemoteViewsFactory rows = gridRows();

        onBinderThread(() -> {
            rows.onDataSetChanged();
            return null;
        });

        assertEquals(0, rows.getCount());
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(WIDGET_ID);
        assertEquals(app.getString(R.string.widget_error_message), ((TextView) widget).getText().toString());
    }
}
