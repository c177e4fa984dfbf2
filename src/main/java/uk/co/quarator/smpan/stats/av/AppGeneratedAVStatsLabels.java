package uk.co.quarator.smpan.stats.av;

import java.util.HashMap;
import java.util.Map;

/** Labels the app adds to every AV statistic of one play session. */
public final class AppGeneratedAVStatsLabels {
    private final HashMap<String, String> labels;

    public AppGeneratedAVStatsLabels(HashMap<String, String> labels) {
        this.labels = labels;
    }

    /** Labels holding a copy of the map, so later changes to the map do not reach them. */
    public static AppGeneratedAVStatsLabels createImmutableAppGeneratedAVStatsLabelsFromMap(Map<String, String> labels) {
        return new AppGeneratedAVStatsLabels(new HashMap<>(labels));
    }

    public HashMap<String, String> hashMap() {
        return labels;
    }
}
