/*
 * Holds the available editions and the current edition, both refreshed by calling
 * reloadAvailableEditionsAndSetCurrent.
 */
package uk.co.quarator.chrysalis.core.wsu.domain

import uk.co.quarator.news.wsu.editionsconfig.data.WSUEdition
import uk.co.quarator.news.wsu.editionsconfig.data.WSUEditionsConfig

interface WSUEditionStateHolder {
  suspend fun reloadAvailableEditionsAndSetCurrent()
  val availableEditions: WSUEditionsConfig
  val currentEdition: WSUEdition?
}
