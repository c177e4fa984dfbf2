/*
 * A result task that forwards each main-thread success or error notification to the TaskResult
 * given at construction, so callers get outcomes without subclassing.
 */
package bbc.mobile.news.v3.common.executors.tasks;

import androidx.annotation.UiThread;

public abstract class PriorityCallbackTask<T> extends PriorityResultTask<T> implements TaskResult<T> {

    TaskResult<T> callback;

    public PriorityCallbackTask(TaskResult<T> callback) {
        this.callback = callback;
    }

    @UiThread
    @Override
    public final void onError(Throwable throwable) {
        // A null callback is allowed; the notification is then simply dropped.
        if (callback != null) {
            callback.onError(throwable);
        }
    }

    @UiThread
    @Override
    public final void onSuccess(T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
