/*
 * Creates ViewModels by looking up the requested class in an injected map of providers, so each
 * ViewModel type must be bound in that map under its exact class.
 */
package bbc.mobile.news.v3.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(private val viewModelsMap: Map<Class<out ViewModel>,
        @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An unbound class throws, and the unchecked cast relies on the map pairing each class
        // with a provider of that same type.
        return (viewModelsMap[modelClass]
                ?: throw IllegalArgumentException("unknown model class $modelClass")).get() as T
    }
}
