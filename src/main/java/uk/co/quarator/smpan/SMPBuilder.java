/*
 * Collects the player's dependencies through fluent setters, then build() wires a new player to a
 * new event bus. The helpers that report, log and react to calls are made in build() and attached
 * to the player or its bus. Setters only record values, so they may be called in any order before
 * build().
 */
package uk.co.quarator.smpan;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.httpclient.useragent.UserAgent;
import uk.co.quarator.smpan.android.DefaultBroadcastReceiverRegistrar;
import uk.co.quarator.smpan.avmonitoring.PeriodicExecutorCommonAvReportingBeater;
import uk.co.quarator.smpan.avmonitoring.RandomSessionIdentifierProvider;
import uk.co.quarator.smpan.avmonitoring.TelemetryManager;
import uk.co.quarator.smpan.avmonitoring.rdot.JavaClientSender;
import uk.co.quarator.smpan.avmonitoring.rdot.RDotCommonAVReporting;
import uk.co.quarator.smpan.logging.AndroidLogger;
import uk.co.quarator.smpan.logging.DeveloperLog;
import uk.co.quarator.smpan.monitoring.MonitorBitrate;
import uk.co.quarator.smpan.monitoring.MonitoringClient;
import uk.co.quarator.smpan.stats.ui.MediaSelectorErrorStat;
import uk.co.quarator.smpan.stats.ui.PausePressedStat;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.telephony.TelephonyManagement;
import uk.co.quarator.smpan.timing.MainThreadPeriodicExecutor;
import uk.co.quarator.smpan.ui.config.UiConfigOptions;
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

/**
 * Builds an {@link SMP}: the app's user agent (for the decoder's requests), its user interaction
 * statistics, and the optional artwork fetcher, plugins, monitoring client and embedded UI options.
 * Each player plays through the ExoPlayer decoder, pauses for phone calls while it plays, reports its
 * playbacks (intent to play, success, heartbeats, errors) by RDot, logs to the Android log and reports
 * pause presses and media selector errors to the statistics provider.
 */
public final class SMPBuilder {

    private final Context context;
    private final UserAgent userAgent;
    private final UserInteractionStatisticsProvider userInteractionStatisticsProvider;
    /**
     * Plugin factories accumulate: each with(PluginFactory) call adds one, duplicates included.
     */
    private final List<PlayoutWindow.PluginFactory> pluginFactories = new ArrayList<>();
    private ArtworkFetcher artworkFetcher;
    private MonitoringClient monitoringClient;
    private UiConfigOptions embeddedUiConfigOptions;
    private boolean subtitlesOn;

    private SMPBuilder(Context context, UserAgent userAgent, UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
        // Keeps the application context when there is one, so the player does not hold on to an
        // activity. It falls back to the given context when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userAgent = userAgent;
        this.userInteractionStatisticsProvider = userInteractionStatisticsProvider;
    }

    public static SMPBuilder create(Context context, UserAgent userAgent,
                                    UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
        return new SMPBuilder(context, userAgent, userInteractionStatisticsProvider);
    }

    public static SMPBuilder create(Context context, String productName, String productVersion,
                                    UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
        // The product user agent is extended through product() with the player's own name and
        // version.
        return new SMPBuilder(context, new UserAgent(productName, productVersion)
                .product(SMP.PlayerMetadata.PLAYER_NAME, SMP.PlayerMetadata.VERSION), userInteractionStatisticsProvider);
    }

    /**
     * Calling again replaces the earlier fetcher; the same holds for the monitoring client and UI
     * options setters.
     */
    public SMPBuilder with(ArtworkFetcher artworkFetcher) {
        this.artworkFetcher = artworkFetcher;
        return this;
    }

    public SMPBuilder with(PlayoutWindow.PluginFactory pluginFactory) {
        pluginFactories.add(pluginFactory);
        return this;
    }

    public SMPBuilder with(MonitoringClient monitoringClient) {
        this.monitoringClient = monitoringClient;
        return this;
    }

    public SMPBuilder withEmbeddedUiConfigOptions(UiConfigOptions uiConfigOptions) {
        this.embeddedUiConfigOptions = uiConfigOptions;
        return this;
    }

    /**
     * One-way: no call here turns the default back off.
     */
    public SMPBuilder withSubtitlesDefaultedOn() {
        subtitlesOn = true;
        return this;
    }

    /**
     * Each call makes a new player with its own bus. The player copies the plugin list, so later
     * with(PluginFactory) calls don't reach players already built.
     */
    public SMP build() {
        EventBus eventBus = new EventBus();
        SMP smp = new SMPImpl(context, eventBus, new ExoDecoderFactoryBuilder(context, userAgent).build(),
                new MainThreadPeriodicExecutor(), artworkFetcher, embeddedUiConfigOptions, pluginFactories, subtitlesOn);
        // The objects made from here on are not kept, so each must hook itself onto the player or
        // bus in its constructor to have any effect.
        new TelephonyManagement(smp, new DefaultBroadcastReceiverRegistrar(context));
        // Heartbeats run on their own main-thread periodic executor, separate from the one handed
        // to the player.
        new TelemetryManager(smp, new RDotCommonAVReporting(new JavaClientSender(new AndroidLogger(), userAgent),
                new RandomSessionIdentifierProvider(), SMP.PlayerMetadata.PLAYER_NAME, SMP.PlayerMetadata.VERSION),
                eventBus, new PeriodicExecutorCommonAvReportingBeater(new MainThreadPeriodicExecutor()));
        new FatalErrorListenerAdapter(eventBus);
        new DeveloperLog(new AndroidLogger(), eventBus);
        new PausePressedStat(userInteractionStatisticsProvider, eventBus);
        new MediaSelectorErrorStat(userInteractionStatisticsProvider, eventBus);
        // Bitrate monitoring is attached only when a monitoring client was given.
        if (monitoringClient != null) {
            new MonitorBitrate(monitoringClient, eventBus);
        }
        return smp;
    }
}
