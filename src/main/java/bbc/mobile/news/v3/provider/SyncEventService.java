package bbc.mobile.news.v3.provider;

import android.app.IntentService;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;
import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okio.ByteString;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

/**
 * IntentService that refreshes the home screen widgets when sent widgetUpdateAction. It only
 * refreshes if the resolver and content endpoints are reachable.
 */
public class SyncEventService extends IntentService {
    private static final String TAG = SyncEventService.class.getSimpleName();

    /**
     * Action that makes this service refresh the home screen widgets.
     */
    public static final String widgetUpdateAction = SyncEventService.class.getCanonicalName() + ".widgetUpdate";

    /**
     * Accepts cached content up to a day stale, far longer than the 30 minutes SyncAdapter allows.
     */
    private static final FetchOptions fetchOptions = new FetchOptions.Builder()
                                                            .maxStale(1, TimeUnit.DAYS)
                                                            .maxAge(5, TimeUnit.MINUTES)
                                                            .build();

    @Inject
    AppConfigurationProvider configProvider;
    @Inject
    ImageIdTransformer imageIdTransformer;
    @Inject
    EndpointProvider endpointProvider;
    @Inject
    ImageManager imageManager;
    @Inject
    FollowManager followManager;
    @Inject
    ItemFetcher<ItemContent> itemFetcher;


    public SyncEventService() {
        super("SyncEventService");
        // With redelivery on, a process killed while handling an intent is restarted with that
        // intent rather than with a null one.
        this.setIntentRedelivery(true);
    }

    /**
     * Equal input always gives the same result, so cacheFile maps one name to one file.
     */
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes("UTF-8"));
            return ByteString.of(digest.digest()).hex();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Every Java platform must provide MD5 and UTF-8, so neither checked exception can
            // occur here.
            throw new AssertionError(e);
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are set before any intent
        // is handled.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    /**
     * Handler method that will be executed whenever something is sent to this
     * IntentService to handle.  It will first check that it has been sent the right
     * type of action to handle and if so, will handle it, otherwise it will just ignore it.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent carries no action, so there is nothing to handle.
        if (intent == null) {
            return;
        }

        // If the requested action is one dealing with widget behaviour then process that
        if (SyncEventService.widgetUpdateAction.equals(intent.getAction())) {
            // Check we can actually talk to the endpoints or not!
            endpointProvider.isEndpointsAvailable(new EndPointParams.EndPoint[]{EndPointParams.EndPoint.RESOLVER, EndPointParams.EndPoint.CONTENT})
                            .subscribe(successful -> {
                                // Widgets are left as they are unless both endpoints are
                                // available. A failed check is only logged.
                                if (successful) {
                                    refreshWidgets();
                                }
                            }, e -> BBCLog.e(TAG, "Failed to get iChef endoint status.  Error was: " + e.getMessage()));
        }
    }

    public static File cacheFile(final String name) {
        // Equal names always map to the same file in the cache directory. The name itself never
        // appears in the path.
        return new File(ContextManager.getContext().getCacheDir() + "/" + md5(name) + ".1");
    }

    /**
     * The widget id must be numeric, or Integer.valueOf throws NumberFormatException. Provider
     * classes other than the two widget providers are ignored.
     */
    private void refreshWidget(final String widgetId, final String className) {
        if (GridViewWidgetProvider.class.getName().equals(className)) {
            GridViewWidgetProvider.refreshWidget(this, Integer.valueOf(widgetId));
        } else if (HeadlineViewWidgetProvider.class.getName().equals(className)) {
            HeadlineViewWidgetProvider.refreshWidget(this, Integer.valueOf(widgetId));
        }
    }

    /**
     * Fetches the content of every stored widget (the followed topics for "my news" or an
     * unset topic, otherwise the selected topic) and refreshes the widget afterwards.
     */
    private void refreshWidgets() {
        SharedPreferences widgetSharedPreferences = SharedPreferencesManager.getWidgetSharedPreferences(ContextManager.getContext());
        AppWidgetManager mgr = AppWidgetManager.getInstance(this);
        // Keys are widget ids. Ids that AppWidgetManager no longer knows, or that have no
        // provider, are skipped.
        for (String id : widgetSharedPreferences.getAll().keySet()) {
            AppWidgetProviderInfo info = mgr.getAppWidgetInfo(Integer.valueOf(id));
            if (info == null) {
                continue;
            }
            ComponentName provider = info.provider;
            if (provider == null) {
                continue;
            }
            String className = provider.getClassName();
            String widgetTopics = widgetSharedPreferences.getString(String.valueOf(id), null);
            if (widgetTopics == null || "/newsapps/news/my_news".equals(widgetTopics)) {
                // Update the widget view for this user's selected list of topics
                followManager.getFollowed()
                        .flatMapIterable(FollowManager.Followed::getModels)
                        .concatMap(followModel -> itemFetcher.fetch(followModel.getUri(), fetchOptions))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(content -> {
                            // The widget's saved position is reset to 0 before it is redrawn.
                            getSharedPreferences("widget_shared_position", Context.MODE_PRIVATE).edit().putInt(String.valueOf(id), 0).apply();
                            // Finally, populate the widget.
                            refreshWidget(id, className);
                        }, e -> { // on error ...
                                    // A failed fetch still redraws the widget.
                                    BBCLog.e(TAG, "Widget image fetch error: " + e.getMessage());
                                    refreshWidget(id, className); });
                continue;
            } else {
                // We have a specific topic selected, fetch it and
                // continue on with it
                itemFetcher.fetch(widgetTopics, fetchOptions)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(content -> {
                            getSharedPreferences("widget_shared_position", Context.MODE_PRIVATE).edit().putInt(String.valueOf(id), 0).apply();
                            // Finally, populate the widget.
                            refreshWidget(id, className);
                        }, e -> { // on error ...
                            BBCLog.e(TAG, "Widget image fetch error: " + e.getMessage());
                            refreshWidget(id, className); });
            }
        }
    }
}
