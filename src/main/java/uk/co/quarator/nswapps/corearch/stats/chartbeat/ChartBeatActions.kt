package uk.co.quarator.nswapps.corearch.stats.chartbeat

import timber.log.Timber

/**
 * The app's Chartbeat tracker: a session opened with the account and domain settings, the view on
 * screen with the reader's user type, leaving it, and the reader's engagement with it. No
 * Chartbeat SDK is available to this build, so the tracker keeps the session itself and logs each
 * hit (no network). Nothing is tracked while the session is stopped.
 */
class ChartBeatActions(private val appId: String) {

    private var config: Config? = null

    private var currentView: ViewInfo? = null

    fun start(config: Config) {
        this.config = config
        log("start ${config.accountId} ${config.domain} app $appId")
    }

    fun stop() {
        if (config == null) return
        leaveView()
        config = null
        log("stop")
    }

    fun trackView(view: ViewInfo, signedIn: Boolean) {
        val config = config ?: return
        if (currentView != null) leaveView()
        currentView = view
        val userType = if (signedIn) USER_SIGNED_IN else USER_ANONYMOUS
        log("view ${config.domain} ${view.id} \"${view.title}\" authors=${view.authors} sections=${view.sections} user=$userType")
    }

    fun leaveView() {
        val view = currentView ?: return
        currentView = null
        log("leave ${view.id}")
    }

    fun userInteracted() {
        val view = currentView ?: return
        log("engaged ${view.id}")
    }

    private fun log(hit: String) {
        Timber.tag(TAG).d(hit)
    }

    companion object {
        const val TAG = "ChartBeat"
        const val USER_SIGNED_IN = "signed-in"
        const val USER_ANONYMOUS = "anonymous"
    }
}
