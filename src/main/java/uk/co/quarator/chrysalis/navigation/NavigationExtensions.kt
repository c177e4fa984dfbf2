package uk.co.quarator.chrysalis.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates from whichever of the app's screens is current with that screen's directions: the
 * first of them whose action the current destination holds. Nothing happens when none does.
 */
fun Fragment.tryToNavigateSafely(
    discovery: NavDirections,
    myNews: NavDirections,
    search: NavDirections,
    index: NavDirections,
    article: NavDirections,
    web: NavDirections,
) {
    val navController = findNavController()
    val current = navController.currentDestination ?: return
    listOf(discovery, myNews, search, index, article, web)
        .firstOrNull { current.getAction(it.actionId) != null }
        ?.let { navController.navigate(it) }
}
