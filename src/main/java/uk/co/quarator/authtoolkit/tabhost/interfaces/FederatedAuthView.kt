package uk.co.quarator.authtoolkit.tabhost.interfaces

/**
 * The screen that hosts the sign-in page in a custom tab.
 */
interface FederatedAuthView {
    fun dismiss()

    fun setPresenter(presenter: FederatedAuthPresenter)

    fun clearPresenter()

    fun launchCustomTab(urlString: String, packageName: String)
}
