/*
 * Fills every core thread of the shared executor with a blocked task, so that three priority tasks
 * have to wait in its queue. It then frees one thread and records the order in which those tasks
 * run.
 */
package bbc.mobile.news.v3.common.executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import bbc.mobile.news.v3.common.executors.tasks.Priority;
import bbc.mobile.news.v3.common.executors.tasks.PriorityRunnable;

/** Job: the shared task pool runs waiting tasks by their priority. */
@RunWith(RobolectricTestRunner.class)
public class TaskPoolTest {

    @Test
    public void waitingTasksRunByPriority() throws Exception {
        PriorityThreadPoolExecutor pool = ExecutorManager.getExecutor();
        Semaphore busy = new Semaphore(0);
        for (int i = 0; i < pool.getCorePoolSize(); i++) {
            // Each blocker waits on a semaphore that starts with no permits, so it holds its
            // thread until the test releases it.
            pool.submit(() -> busy.acquireUninterruptibly());
        }
        // A synchronised list, because pool threads add to it while the test thread reads it.
        List<Priority> ran = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(3);
        // Submitted in the order METRICS, DATABASE_WRITE, INIT_POLICY, but expected to run in
        // reverse, so the queue's priority ordering decides, not arrival order.
        for (Priority priority : Arrays.asList(Priority.METRICS, Priority.DATABASE_WRITE, Priority.INIT_POLICY)) {
            new PriorityRunnable() {
                @Override
                public Priority getPriority() {
                    return priority;
                }

                @Override
                public void run() {
                    ran.add(priority);
                    done.countDown();
                }
            }.submit();
        }
        // one thread frees up and takes the waiting tasks one at a time
        busy.release();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Releases the remaining blockers so the shared executor is not left with stuck threads
        // after the test.
        busy.release(pool.getCorePoolSize());
        assertEquals(Arrays.asList(Priority.INIT_POLICY, Priority.DATABASE_WRITE, Priority.METRICS), ran);
    }
}
