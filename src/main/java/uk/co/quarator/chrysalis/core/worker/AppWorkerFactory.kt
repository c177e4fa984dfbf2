/*
 * Gives WorkManager an offline-sync worker factory whose feed URLs depend on the app flavour. The
 * constructor registers this delegate once, and the flavour decides which screens' feed URLs the
 * sync worker receives.
 */
package uk.co.quarator.chrysalis.core.worker

import androidx.work.DelegatingWorkerFactory
import dagger.Reusable
import javax.inject.Inject
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase
import uk.co.quarator.chrysalis.core.feed.Screen
import uk.co.quarator.chrysalis.sync.factory.OfflineSyncWorkerFactory

@Reusable
class AppWorkerFactory @Inject constructor(
  fetchContentUseCase: FetchBusinessResponseUseCase,
  private val buildFeedUrlUseCase: BuildFeedUrlUseCase,
  private val appFlavour: AppFlavour,
) : DelegatingWorkerFactory() {

  init {
    addFactory(
      OfflineSyncWorkerFactory(
        fetchContentUseCase = fetchContentUseCase,
        syncFeedUrlsProvider = SyncFeedUrlsProvider(::getSyncFeedUrls)
      )
    )
  }

  /**
   * For example, Hindi yields the Home, Topics and Videos URLs in that order, and any flavour not
   * named in a branch gets the Home URL only.
   */
  private fun getSyncFeedUrls() = when (appFlavour) {
    AppFlavour.Uk -> listOf(buildFeedUrlUseCase.build(Screen.Home))
    AppFlavour.Cymru,
    AppFlavour.Mundo,
    AppFlavour.Arabic -> listOf(
      buildFeedUrlUseCase.build(Screen.Home),
      buildFeedUrlUseCase.build(Screen.Topics)
    )

    AppFlavour.Russian,
    AppFlavour.Hindi -> listOf(
      buildFeedUrlUseCase.build(Screen.Home),
      buildFeedUrlUseCase.build(Screen.Topics),
      buildFeedUrlUseCase.build(Screen.Videos)
    )

    else -> listOf(buildFeedUrlUseCase.build(Screen.Home))
  }
}
