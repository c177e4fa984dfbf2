/*
 * Builds a configured SMP player. createBuilder sets up the common base: the user agent, a logging
 * statistics provider, a plugin that leaves fullscreen when playback ends, a fallback plugin
 * factory and the news UI options. It also adds a monitoring client that does nothing when
 * analytics is not allowed. create then adds a no-op artwork fetcher and, if one is given, a
 * chrome visibility factory before building. NullMonitoringClient accepts every metric call and
 * drops it.
 */
package bbc.mobile.news.v3.media;

import android.content.Context;

import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.smp.controls.NoopArtworkFetcher;
import bbc.mobile.news.v3.smp.controls.SMPChromeVisibilityPlugin;
import bbc.mobile.news.v3.smp.upstream.NewsUiConfigOptions;
import bbc.mobile.news.v3.util.UserAgentUtilKt;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPBuilder;
import uk.co.quarator.smpan.fallback.BBCMediaPlayerFallbackPluginFactory;
import uk.co.quarator.smpan.monitoring.MonitoringClient;
import uk.co.quarator.smpan.playercontroller.media.TimeStamp;
import uk.co.quarator.smpan.ui.ExitFullscreenWhenEndedPlugin;

public class SMPFactory {
    /**
     * chromeVisibilityFactory may be null, and then no chrome visibility plugin is added. Each
     * call starts from a new builder and returns a newly built SMP.
     */
    public static SMP create(Context applicationContext,
                             SMPChromeVisibilityPlugin.Factory chromeVisibilityFactory) {
        SMPBuilder builder = createBuilder(applicationContext);
        builder.with(new NoopArtworkFetcher());

        if (chromeVisibilityFactory != null) {
            builder.with(chromeVisibilityFactory);
        }
        return builder.build();
    }

    private static SMPBuilder createBuilder(Context applicationContext) {
        SMPBuilder builder = SMPBuilder.create(applicationContext,
                UserAgentUtilKt.createUserAgent(),
                new LoggingUserInteractionStatisticsProvider());

        builder.with(new ExitFullscreenWhenEndedPlugin.Factory());
        // The fallback plugin gets its own LoggingUserInteractionStatisticsProvider instance
        // rather than the one given to SMPBuilder.create.
        builder.with(BBCMediaPlayerFallbackPluginFactory
                .createPluginFactory(applicationContext, new LoggingUserInteractionStatisticsProvider()));
        builder.withEmbeddedUiConfigOptions(new NewsUiConfigOptions());

        if (!SharedPreferencesManager.isAllowAnalytics()) { // Without analytics consent, monitoring is disabled.
            builder.with(new NullMonitoringClient());
        }
        return builder;
    }

    /**
     * Implements MonitoringClient with empty methods, so timers, counters, gauges, errors and
     * parameters are all discarded.
     */
    private static class NullMonitoringClient implements MonitoringClient {

        @Override
        public void timer(String name, TimeStamp start) {
            // NOOP
        }

        @Override
        public void counter(String name, int value, String unit) {
            // NOOP
        }

        @Override
        public void gauge(String name, String value) {
            // NOOP
        }

        @Override
        public void gaugeReset(String name) {
            // NOOP
        }

        @Override
        public void error(String exceptionCode, int stackHash, String name) {
            // NOOP
        }

        @Override
        public void setParameter(String key, String value) {
            // NOOP
        }
    }
}
