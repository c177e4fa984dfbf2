package uk.co.quarator.authtoolkit.profiles.view

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * This function is used to register a callback on the on back pressed event of the activity
 * that hosts this fragment. The callback is tied to the fragment's view lifecycle and is
 * removed when that view is destroyed.
 * It also handles the compatibility with the predictive back feature available in Android 13.
 *
 * @param onBackPressed The callback that will be invoked when the back button is pressed.
 */
fun Fragment.onBackPressHandler(onBackPressed: () -> Unit) {
    // Needs the fragment's view to exist, because viewLifecycleOwner throws before onCreateView
    // and after onDestroyView. API 33+ uses the platform dispatcher for predictive back.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val callback =
            OnBackInvokedCallback {
                onBackPressed()
            }
        requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            callback,
        )
        // The platform callback is not lifecycle-aware, so it is removed when the view is
        // destroyed. Otherwise it would keep firing for a dead view.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    requireActivity().onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback)
                }
            },
        )
    } else {
        // Passing viewLifecycleOwner lets the dispatcher drop the callback with the view. Enabled
        // from the start, so back is always intercepted.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            },
        )
    }
}
