package uk.co.quarator.authtoolkit

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each remote config's browser allow list and fallback custom-tab browser to its listeners
 * (e.g. the custom-tab allow list).
 */
class ConfigReporter {
    interface Listener {
        fun onConfigReported(allowList: List<String>, fallBackCustomTab: String)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    private var last: Pair<List<String>, String>? = null

    /** A listener added after a report hears the last one at once. */
    fun addListener(listener: Listener) {
        listeners.add(listener)
        last?.let { (allowList, fallBack) -> listener.onConfigReported(allowList, fallBack) }
    }

    fun report(allowList: List<String>, fallBackCustomTab: String) {
        last = allowList to fallBackCustomTab
        listeners.forEach { it.onConfigReported(allowList, fallBackCustomTab) }
    }
}
