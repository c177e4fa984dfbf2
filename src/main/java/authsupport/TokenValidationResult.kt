package authsupport

import android.os.Handler
import android.os.Looper
import uk.co.quarator.authtoolkit.MainThreadHandler

/**
 * The toolkit's main-thread handler: runs work on the main thread.
 */
class TokenValidationResult : MainThreadHandler {
    private val handler = Handler(Looper.getMainLooper())

    override fun run(work: () -> Unit) {
        handler.post(work)
    }
}
