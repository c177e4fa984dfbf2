package uk.co.quarator.nswapps.corearch.stats.chartbeat

import android.content.Context
import uk.co.quarator.rubik.content.link.Tracker

/**
 * Chartbeat page tracking: started with the account settings when analytics are on, told of each
 * page viewed (by its trackers), of leaving it and of the reader's interactions.
 */
interface ChartBeat {
    fun startTracker(context: Context, config: Config)
    fun stopTracker()
    fun trackView(context: Context, trackers: List<Tracker>)
    fun leaveCurrentView()
    fun trackUserInteraction()
}
