/*
 * Runs compute on a worker thread and posts its outcome to the main looper, as onSuccess with the
 * result or onError with the thrown exception.
 */
package bbc.mobile.news.v3.common.executors.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.UiThread;

public abstract class PriorityResultTask<T> extends PriorityTask<T> implements TaskResult<T> {

    /**
     * Bound to the main looper when the task is constructed.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    public PriorityResultTask() {

    }

    @Override
    public T call() throws Exception {
        try {
            final T result = super.call();

            handler.post(() -> onSuccess(result));
            return result;
        } catch (final Exception e) {
            // The exception is consumed here, so the returned future completes normally with null
            // instead of failing.
            handler.post(() -> onError(e));
        }

        return null;
    }

    @UiThread
    @Override
    public abstract void onError(Throwable throwable);

    @UiThread
    @Override
    public abstract void onSuccess(final T result);
}
