/*
 * Base for prioritised callables whose work lives in compute. call delegates to it, and submit
 * hands the task to the shared priority executor and returns a future holding compute's result.
 */
package bbc.mobile.news.v3.common.executors.tasks;

import androidx.annotation.WorkerThread;

import bbc.mobile.news.v3.common.executors.ExecutorManager;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class PriorityTask<T> implements Callable<T>, Priority.PrioritisedObject {


    public PriorityTask() {

    }


    public Future<?> submit() {
        return ExecutorManager.getExecutor().submit(this);
    }



    /**
     * @return result of the computation on a worker thread
     */
    @WorkerThread
    protected abstract T compute() throws Exception;

    @Override
    public T call() throws Exception {
        return compute();
    }
}
