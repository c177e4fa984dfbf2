/*
 * Picks the edition that matches the one the user saved in preferences.
 */
package uk.co.quarator.chrysalis.core.wsu.domain

import javax.inject.Inject
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.news.wsu.editionsconfig.data.WSUEdition

@Suppress("UnusedPrivateProperty")
class WSUEditionCurrentSelectionUseCase @Inject constructor(
  private val sharedPreferencesRepository: PreferencesRepository
) {
  fun determineCurrentWSUEdition(editions: List<WSUEdition>): WSUEdition? {
    val userSelectedWSUEdition = sharedPreferencesRepository.getUserSelectedWSUEdition()
    // Returns null when the list is empty or no edition equals the saved value; if several match,
    // the first one wins.
    return editions.firstOrNull{ it.edition == userSelectedWSUEdition }
  }
}
