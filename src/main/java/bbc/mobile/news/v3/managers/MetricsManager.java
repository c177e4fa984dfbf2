/*
 * Keeps, for each topic collection, a view count and a weighted size in the Room metrics table,
 * and reads back the heaviest topics. The runnables call updateMetrics to add one view plus a
 * weight. getTopMetrics sorts every stored row by size, largest first, and returns up to the
 * requested number of id and name pairs.
 */
package bbc.mobile.news.v3.managers;

import bbc.mobile.news.v3.common.database.room.AppDatabase;
import bbc.mobile.news.v3.common.database.room.MetricsDao;
import bbc.mobile.news.v3.common.database.room.MetricsDatabaseModel;
import bbc.mobile.news.v3.model.app.MetricsModel;
import bbc.mobile.news.v3.model.content.ItemCollection;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MetricsManager {
    static final String TAG = "MetricsManager";

    private final AppDatabase database;

    public MetricsManager(final AppDatabase database) {
        this.database = database;
    }

    /**
     * Update weights for provided collection
     */
    final void updateMetrics(final ItemCollection collection, int weight) {
        MetricsDao metricsDao = database.metricsDao();
        // A null collection does nothing, so callers can pass an item's homed collection without
        // checking it first.
        if (collection != null) {
            MetricsDatabaseModel model = metricsDao.findByKey(collection.getId());
            if (model != null) {
                // An existing row gets one more view and the weight added to its size, so count 3
                // and size 5 with weight 2 become 4 and 7.
                model.setCount(model.getCount() + 1);
                model.setSize(model.getSize() + weight);
            } else {
                // A new row starts at one view with a size equal to the weight.
                model = new MetricsDatabaseModel();
                model.setSize(weight);
                model.setCount(1);
            }
            model.setKey(collection.getName());
            model.setValue(collection.getId());
            model.setTimestamp(System.currentTimeMillis());
            metricsDao.insert(model);
        }
    }

    /**
     * Query database and return top selected topics
     * Priority is given to size
     */
    private List<MetricsModel> queryTopMetrics(int top) {
        try {
            List<MetricsDatabaseModel> models = database.metricsDao().getAll();
            Collections.sort(models, new MetricsComparator());
            List<MetricsModel> result = new ArrayList<>();
            for (MetricsDatabaseModel model : models) {
                MetricsModel metricsModel = new MetricsModel(model.getValue(), model.getKey());
                result.add(metricsModel);
                // Stops once top rows are collected; a top of zero or less never matches, so every
                // row is returned.
                if (result.size() == top) break;
            }
            return result;
        } catch (Exception e) {
            // Any failure while reading or sorting gives an empty list instead of an error.
            return Collections.emptyList();
        }
    }

    /**
     * Fetches metrics sorted by weight {@link MetricsComparator}
     */
    public Observable<List<MetricsModel>> getTopMetrics(final int top) {
        // The query runs only when the observable is subscribed, on the subscribing thread unless
        // the caller adds a scheduler.
        return Observable.fromCallable(() -> queryTopMetrics(top));
    }

    /**
     * Sorts collection of topics
     */
    private class MetricsComparator implements Comparator<MetricsDatabaseModel> {
        @Override
        public int compare(MetricsDatabaseModel model1, MetricsDatabaseModel model2) {
            // A pair that includes a null row compares as equal.
            if (model1 != null && model2 != null) {
                // Larger sizes come first
                return Integer.compare(model2.getSize(), model1.getSize());
            }
            return 0;
        }
    }

}
