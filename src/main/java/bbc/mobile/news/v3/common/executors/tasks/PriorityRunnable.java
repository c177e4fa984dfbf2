/*
 * Base for prioritised runnables. submit queues this on the shared priority executor, and the
 * future it returns completes with null.
 */
package bbc.mobile.news.v3.common.executors.tasks;

import bbc.mobile.news.v3.common.executors.ExecutorManager;

import java.util.concurrent.Future;

public abstract class PriorityRunnable implements Runnable, Priority.PrioritisedObject {


    public PriorityRunnable() {

    }

    public Future<?> submit() {
        return ExecutorManager.getExecutor().submit(this);
    }

}
