/*
 * A pair of callbacks for a task's outcome, each expected on the main thread.
 */
package bbc.mobile.news.v3.common.executors.tasks;

import androidx.annotation.UiThread;

public interface TaskResult<T> {
    @UiThread
    void onError(Throwable throwable);
    @UiThread
    void onSuccess(T result);
}
