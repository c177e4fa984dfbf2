/*
 * Dagger component that injects WebBrowserFragment from what CoreComponent exports. Its factory
 * builds it from a CoreComponent instance.
 */
package uk.co.quarator.chrysalis.webbrowser.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragment

@Component(dependencies = [CoreComponent::class])
interface WebComponent {
    fun inject(fragment: WebBrowserFragment)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): WebComponent
    }
}
