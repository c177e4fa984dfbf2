package bbc.mobile.news.v3.app;

import android.content.res.Configuration;
import android.preference.PreferenceManager;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.AppState;
import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.managers.UserPreferences;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.di.ApplicationInjector;
import bbc.mobile.news.v3.di.DaggerComponentApplicationInjector;
import bbc.mobile.news.v3.di.DaggerMultiDexApplication;
import bbc.mobile.news.v3.managers.SyncManager;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;
import bbc.mobile.news.v3.model.app.newstream.NoopNewstreamAdProvider;
import bbc.mobile.news.v3.provider.SyncActivityLifecycleListener;
import bbc.mobile.news.v3.util.LocaleUtils;
import bbc.mobile.news.v3.util.WidgetAlarmUtils;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.quarator.news.push.PushService;
import uk.co.quarator.news.push.analytics.Analytics;

public class BBCNewsApp extends DaggerMultiDexApplication implements PushService.Dependencies {

    /**
     * Set in the constructor, so getInstance returns this object from the moment the application
     * is constructed, before onCreate.
     */
    private static BBCNewsApp instance;
    @Inject
    OkHttpClientFactory okHttpClientFactory;
    @Inject
    ImageManager imageManager;
    @Inject
    NewstreamAdProvider newstreamAdProvider;
    @Inject
    AnalyticsConfigurationProvider analyticsConfigurationProvider;
    @Inject
    PushService pushService;
    @Inject
    PushService.UIConfigurator pushUiConfigurator;
    @Inject
    Analytics analytics;
    @Inject
    AnalyticsService analyticsService;

    private ApplicationInjector injector;

    public BBCNewsApp() {
        instance = this;
    }

    public static BBCNewsApp getInstance() {
        return instance;
    }

    private void installRxErrorHandler() {
        // RxJava sends errors that no subscriber can receive here; with no handler installed,
        // RxJava crashes the app by default.
        RxJavaPlugins.setErrorHandler(error -> {
            if (error instanceof UndeliverableException) {
                // Unwrapped so the type checks below see the underlying failure.
                error = error.getCause();
            }

            // I/O failures and interruptions arriving after a subscription has ended are dropped
            // silently; anything else is logged.
            if (error instanceof IOException) {
                return;
            }

            if (error instanceof InterruptedException) {
                return;
            }

            Timber.c(error, "Undeliverable exception received, not sure what to do");
        });
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Registered before the component is created and before this app's fields are injected.
        ContextManager.setContextFactory(() -> {
            return this;
        });
        injector = DaggerComponentApplicationInjector.newFactory().create(this, getResources().getConfiguration());
        // DaggerApplication calls this from super.onCreate, so the fields are filled before the
        // rest of onCreate reads them.
        injector.inject(this);
        return injector;
    }

    public ApplicationInjector getApplicationInjector() {
        return injector;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleUtils.updateConfiguration(this, newConfig);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate() {
        // Must come first: it runs the injection that sets analyticsConfigurationProvider,
        // pushService and the other fields used below.
        super.onCreate();
        // Installed before the startup work that follows, so errors from that work reach the
        // handler.
        installRxErrorHandler();
        AppState.init();
        boolean privacyPreferencesApplied = analyticsConfigurationProvider.isTrackingEnabled();
        pushService.configure(getApplicationContext(), privacyPreferencesApplied, pushUiConfigurator);
        SyncManager.getInstance().init();
        LocaleUtils.initialise(this);
        LocaleUtils.updateConfiguration(this, getBaseContext().getResources().getConfiguration());
        UserPreferences.getInstance();
        WidgetAlarmUtils.refreshWidgetFlag(this);
        WidgetAlarmUtils.scheduleWidgetAlarm(this);
        registerActivityLifecycleCallbacks(new SyncActivityLifecycleListener());
        analyticsService.initProviders(analyticsConfigurationProvider.isTrackingEnabled());
        // The reset is skipped for the no-op provider.
        if (!(newstreamAdProvider instanceof NoopNewstreamAdProvider)) {
            newstreamAdProvider.reset();
        }
        // With false, the defaults from settings are written only once and existing user choices
        // are left unchanged.
        PreferenceManager.setDefaultValues(this, R.xml.settings, false);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        imageManager.clear();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        WidgetAlarmUtils.unscheduleWidgetAlarm(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The image cache is cleared for these levels, both while the app is running low and after
        // its UI is hidden.
        if (level == TRIM_MEMORY_BACKGROUND ||
                level == TRIM_MEMORY_MODERATE ||
                level == TRIM_MEMORY_UI_HIDDEN ||
                level == TRIM_MEMORY_RUNNING_LOW ||
                level == TRIM_MEMORY_RUNNING_CRITICAL) {
            imageManager.clear();
        }
    }

    @Override
    public Analytics getAnalytics() {
        return analytics;
    }
}
