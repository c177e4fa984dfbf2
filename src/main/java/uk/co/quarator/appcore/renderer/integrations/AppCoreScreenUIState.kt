package uk.co.quarator.appcore.renderer.integrations

/** An appcore screen's state: whether it is refreshing, whether it should scroll to the top, and what it shows. */
data class AppCoreScreenUIState(
    val isRefreshing: Boolean,
    val scrollToTop: Boolean,
    val screenContentType: ScreenContentType,
)
