package uk.co.quarator.chrysalis.mynews.model

/**
 * The tabs of My News when My Topics has its own tab. The ordinal is the tab index sent with a
 * fetch and the position of the Optimizely variation that picks the tab: 0 is the latest tab, 1 the
 * topics tab.
 */
enum class MyNewsScreenTab {
    LATEST,
    MY_TOPICS,
}
