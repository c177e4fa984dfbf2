/*
 * Creates ViewModels for ViewModelProvider by looking the requested class up in an injected map of
 * providers and asking the matching provider for an instance.
 */
package uk.co.quarator.chrysalis.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider

@Reusable
class ViewModelFactory @Inject constructor(
  private val viewModelMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // An exact key match wins; otherwise the first entry whose key is modelClass or a subtype of
    // it is used, in map iteration order, and no match throws.
    val viewModelProvider = viewModelMap[modelClass] ?: viewModelMap.entries
      .firstOrNull { (key, _) -> modelClass.isAssignableFrom(key) }
      ?.value
      ?: throw IllegalArgumentException("unknown model class $modelClass")

    try {
      return viewModelProvider.get() as T
    } catch (e: Exception) {
      throw RuntimeException(e)
    }
  }
}
