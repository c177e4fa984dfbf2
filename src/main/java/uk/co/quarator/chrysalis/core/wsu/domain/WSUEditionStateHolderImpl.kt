/*
 * Keeps the editions config and the current edition in memory, updating both from one fetch of the
 * config service. Until a reload succeeds, callers see an empty config and a null edition.
 */
package uk.co.quarator.chrysalis.core.wsu.domain

import uk.co.quarator.news.wsu.editionsconfig.WSUConfigApiState
import uk.co.quarator.news.wsu.editionsconfig.WSUEditionsConfigService
import uk.co.quarator.news.wsu.editionsconfig.data.WSUEdition
import uk.co.quarator.news.wsu.editionsconfig.data.WSUEditionsConfig

class WSUEditionStateHolderImpl(
  private val configService: WSUEditionsConfigService?,
  private val editionSelectionUseCase: WSUEditionCurrentSelectionUseCase,
) : WSUEditionStateHolder {
  override var currentEdition: WSUEdition? = null
    private set
  override var availableEditions: WSUEditionsConfig = WSUEditionsConfig(emptyList())
    private set

  /**
   * Fetches the editions config and selects the current edition.
   * Does nothing when no [configService] is available.
   */
  override suspend fun reloadAvailableEditionsAndSetCurrent() {
    configService?.run {
      val state = fetchConfig()
      when (state) {
        // Loading and Failed both throw, which leaves the previously held values unchanged;
        // Loading is treated as a state fetchConfig cannot return and fails with
        // IllegalStateException.
        WSUConfigApiState.Loading -> error("fetchConfig should not produce WSUConfigApiState.Loading!")
        is WSUConfigApiState.Failed -> throw RuntimeException(state.error)
        is WSUConfigApiState.ContentLoaded -> {
          val wsuConfig = state.config
          // A null result means the saved edition is not in the fetched list.
          currentEdition = editionSelectionUseCase.determineCurrentWSUEdition(wsuConfig.editions)
          availableEditions = wsuConfig
        }
      }
    }
  }
}
