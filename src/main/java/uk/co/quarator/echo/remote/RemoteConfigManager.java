package uk.co.quarator.echo.remote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.echo.factory.RemoteConfigFactory;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.StringUtils;

/**
 * Process-wide holder for the producer and masterbrand configs. init must run before getInstance.
 */
public class RemoteConfigManager {
    protected static RemoteConfigManager instance;
    private RemoteConfig producerConfig;
    private RemoteConfig masterbrandConfig;

    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private List<RemoteConfig> configs = new ArrayList<>();

    public RemoteConfigManager(HashMap<String, String> remoteConfigSettings) throws RuntimeException {
        String remoteUrl = remoteConfigSettings.get("remote_config_url");
        if(StringUtils.isNullOrEmpty(remoteUrl)){
            // Each setting falls back to a default when absent or empty.
            remoteUrl = "https://remote-config.example/analytics-remote-config/";
        }

        String fileName = remoteConfigSettings.get("producer_config_filename");
        if (StringUtils.isNullOrEmpty(fileName)) {
            fileName = "producers.json";
        }

        String mbfileName = remoteConfigSettings.get("masterbrand_config_filename");
        if (StringUtils.isNullOrEmpty(mbfileName)) {
            mbfileName = "masterbrands.json";
        }

        this.producerConfig = RemoteConfigFactory.create(remoteUrl, fileName);
        this.masterbrandConfig = RemoteConfigFactory.create(remoteUrl, mbfileName);

        configs.add(this.producerConfig);
        configs.add(this.masterbrandConfig);
    }

    public static void init(HashMap<String, String> remoteConfigSettings) {
        // Calling init again replaces the instance. Schedules started earlier keep running and
        // fetch through getInstance, so they act on the new one.
        RemoteConfigManager previous = instance;
        instance = new RemoteConfigManager(remoteConfigSettings);
        if (previous != null) {
            // Keep earlier schedules on their existing thread rather than starting another one.
            instance.scheduler.shutdown();
            instance.scheduler = previous.scheduler;
        }
    }

    public static void destroy() {
        if (instance != null) {
            instance.scheduler.shutdown();
            instance = null;
        }
    }

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            throw new RuntimeException("RemoteConfigManager not initialised.");
        }
        return instance;
    }

    /**
    * Fetches producer and masterbrand config asynchronously.
    */
    public void fetchConfig() throws RuntimeException {
        // Returns before any response arrives, and lookups fail until a fetch has loaded data.
        for (RemoteConfig config : this.configs) {
            config.fetchConfig();
        }
    }

    /**
    * Gets the producer's ID from remote config for the given producer label.
     * @param label: The producer label to fetch the ID for.
     * @return The producer ID.
     * @throws RuntimeException When the producer or data cannot be found.
    */
    public Integer getProducer(String label) throws RuntimeException {
        // Keys are upper-cased with Locale.ROOT so matching does not depend on the device locale.
        // A null label becomes empty and is reported as not found.
        String key = (label != null) ? label.toUpperCase(Locale.ROOT) : "";
        if (
            this.producerConfig == null
            || this.producerConfig.isEmpty()
        ) {
            throw new RuntimeException("No producer data found. Please fetch remote config.");
        }
        if (
            key.isEmpty()
            || !this.producerConfig.getConfig().containsKey(key)
        ) {
            throw new RuntimeException("Producer not found in remote config.");
        }

        try {
            // Config values are strings. A missing or non-numeric value makes parseInt throw, and
            // that is rethrown with the label.
            return Integer.parseInt(this.producerConfig.getConfig().get(key));
        } catch (RuntimeException rntexc) {
            throw new RuntimeException("Error occurred while trying to parse producer ID for " + label);
        }
    }

    /**
    * Gets the producer label from remote config for the given masterbrand.
     * @param label: The masterbrand label to find the producer label for.
     * @return The producer label.
     * @throws RuntimeException When the masterbrand or data cannot be found.
     */
    public String getProducerByMasterbrand(String label) throws RuntimeException{
        String key = (label != null) ? label.toUpperCase(Locale.ROOT) : "";
        if (
            this.masterbrandConfig == null
            || this.masterbrandConfig.isEmpty()
        ) {
            throw new RuntimeException("No masterbrand data found. Please fetch remote config.");
        }
        if (
            key.isEmpty()
            || !this.masterbrandConfig.getConfig().containsKey(key)
        ) {
            String warningMessage = ((key.isEmpty()) ? "No masterbrand provided, cannot perform lookup." : "Masterbrand: " + key + "  not found in remote config.");
            throw new RuntimeException(warningMessage);
        }

        return this.masterbrandConfig.getConfig().get(key);
    }

    /**
     * Runs a scheduled task to fetch remote config.
     * @param msDelay The number of milliseconds to wait between executions.
     */
    public void runFetchConfigSchedule(Integer msDelay) {
        Runnable fetchRunnable = new Runnable() {
            public void run() {
                try {
                    // Looked up on each run, so a run still in progress at destroy throws and is
                    // only reported.
                    RemoteConfigManager.getInstance().fetchConfig();
                } catch (RuntimeException exc) {
                    // Catching here keeps the schedule alive, since an escaping exception would
                    // cancel later runs.
                    EchoDebug.reportError(exc, true);
                }
            }
        };

        // The first run is immediate, then one follows every msDelay ms. msDelay must be non-null
        // and positive, and each call adds a further schedule.
        scheduler.scheduleAtFixedRate(fetchRunnable, 0, msDelay, TimeUnit.MILLISECONDS);
    }

    /**
    * Checks if the manager has masterbrand config loaded.
     * @return True if not empty, false otherwise.
     */
    public boolean hasMasterbrandConfig() {
        return (
            this.masterbrandConfig != null
            && !this.masterbrandConfig.isEmpty()
        );
    }

    /**
     * Checks if the manager has producer config loaded.
     * @return True if not empty, false otherwise.
     */
    public boolean hasProducerConfig() {
        return (
            this.producerConfig != null
                && !this.producerConfig.isEmpty()
        );
    }
}
