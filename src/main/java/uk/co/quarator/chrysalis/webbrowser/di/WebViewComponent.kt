/*
 * Dagger component that fills WebViewFragment's fields from CoreComponent plus
 * SearchAuditSharedStatsModule. The inject() extension builds a component and uses it in one call.
 */
package uk.co.quarator.chrysalis.webbrowser.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment

@Component(dependencies = [CoreComponent::class], modules = [SearchAuditSharedStatsModule::class])
interface WebViewComponent {
    fun inject(fragment: WebViewFragment)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): WebViewComponent
    }
}

/**
 * Builds a fresh component on every call, so the fragment must already be attached:
 * requireActivity() throws otherwise.
 */
fun WebViewFragment.inject() =
    DaggerWebViewComponent.factory().create(requireActivity().provideCoreComponent()).inject(this)
