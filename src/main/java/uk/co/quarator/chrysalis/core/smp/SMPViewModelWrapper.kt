package uk.co.quarator.chrysalis.core.smp

/**
 * The player of a screen, following the screen's lifecycle.
 */
interface SMPViewModelWrapper {
    fun onResume()

    fun onPause()

    fun onDestroy()
}
