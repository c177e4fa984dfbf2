package uk.co.quarator.smpan.stats.av;

import java.util.HashMap;

/** Labels the app adds to every AV statistic of one play session. */
public final class AppGeneratedAVStatsLabels {
    private final HashMap<String, String> labels;

    public AppGeneratedAVStatsLabels(HashMap<String, String> labels) {
        this.labels = labels;
    }

    public HashMap<String, String> hashMap() {
        return labels;
    }
}
