package uk.co.quarator.chrysalis.core.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * Makes the fragments a screen's component provides (those that take constructor arguments);
 * any other fragment is made the default way.
 */
class AppFragmentFactory @Inject constructor(
    private val fragments: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>,
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        return fragments[fragmentClass]?.get() ?: super.instantiate(classLoader, className)
    }
}
