/*
 * Single-method callback interface through which implementers receive a list of Tracker objects.
 */
package uk.co.quarator.rubik.baseui.listeners

import uk.co.quarator.rubik.usecases.model.Tracker

interface OnViewedListener {
    fun onViewed(trackers: List<Tracker>)
}
