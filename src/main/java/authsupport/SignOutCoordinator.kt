package authsupport

import android.os.Handler
import android.os.Looper
import uk.co.quarator.authtoolkit.CurrentThreadWorker

/**
 * The toolkit's current-thread worker: runs work on the thread a request was made from (when it
 * has a looper; otherwise on the main thread).
 */
class SignOutCoordinator : CurrentThreadWorker {
    @Volatile
    private var handler = Handler(Looper.getMainLooper())

    override fun updateCurrentThread() {
        handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    }

    override fun post(work: () -> Unit) {
        handler.post(work)
    }
}
