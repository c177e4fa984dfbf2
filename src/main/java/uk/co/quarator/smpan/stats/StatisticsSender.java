package uk.co.quarator.smpan.stats;

import java.util.Collections;
import java.util.Map;

/** What every statistic the player sends carries. */
public final class StatisticsSender {
    /** The player adds no custom parameters of its own. */
    public static final Map<String, String> CUSTOM_PARAMS = Collections.emptyMap();

    private StatisticsSender() {
    }
}
