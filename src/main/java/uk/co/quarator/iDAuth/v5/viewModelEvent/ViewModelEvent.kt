/*
 * Base for view-model events that track whether they've been handled.
 */
package uk.co.quarator.iDAuth.v5.viewModelEvent

abstract class ViewModelEvent {
    private var handledFlag = false
    fun getHandled(): Boolean {
        return handledFlag
    }
    open fun handled() {
        handledFlag = true
    }
}
