/*
 * Runs one test on a worker thread that saves three metric rows, replaces one by inserting a
 * changed copy, then checks lookup by id and the ranked listing.
 */
package bbc.mobile.news.v3.common.database.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Job: the metrics database keeps topic visits: saved, found by id, replaced, and listed by score. */
@RunWith(RobolectricTestRunner.class)
public class MetricsDatabaseTest {

    /**
     * Maps the test's terms onto the model: name goes to key, id to value, visits to count, and
     * score to size, with timestamp 1000 + visits. For example, World becomes count 3, size 9,
     * timestamp 1003.
     */
    private static MetricsDatabaseModel metric(String name, String id, int visits, int score) {
        MetricsDatabaseModel model = new MetricsDatabaseModel();
        model.setKey(name);
        model.setValue(id);
        model.setTimestamp(1000L + visits);
        model.setCount(visits);
        model.setSize(score);
        return model;
    }

    @Test
    public void savesFindsReplacesAndRanksTopics() throws Exception {
        // The database is built through RoomModule with the application, the same way the program
        // builds it.
        MetricsDao dao = new RoomModule().provideAppDatabase(RuntimeEnvironment.getApplication()).metricsDao();
        // Room refuses the main thread: the program calls it from a worker
        Executors.newSingleThreadExecutor().submit(() -> {
            dao.insert(metric("World", "/cps/news/world", 3, 9));
            dao.insert(metric("Tech", "/cps/news/technology", 1, 2));
            dao.insert(metric("Science", "/cps/news/science", 4, 7));
            MetricsDatabaseModel world = dao.findByKey("/cps/news/world");
            world.setSize(6);
            // Inserting the fetched row again with size 6 replaces the stored row rather than
            // adding a second one, which the next assertion checks.
            dao.insert(world);
            assertEquals(6, dao.findByKey("/cps/news/world").getSize());
            assertNull(dao.findByKey("/cps/news/none"));
            // Expects two of the three rows: Science ahead of World and Tech left out. Science
            // leads on both size (7 against 6) and count (4 against 3). Tech has size 2 and count
            // 1.
            List<MetricsDatabaseModel> ranked = dao.getAll();
            assertEquals(2, ranked.size());
            assertEquals("Science", ranked.get(0).getKey());
            assertEquals("/cps/news/world", ranked.get(1).getValue());
            // Returning null makes the lambda a Callable. get() then rethrows any assertion
            // failure from the worker as an ExecutionException, which fails the test. It also
            // waits at most ten seconds.
            return null;
        }).get(10, TimeUnit.SECONDS);
    }
}
