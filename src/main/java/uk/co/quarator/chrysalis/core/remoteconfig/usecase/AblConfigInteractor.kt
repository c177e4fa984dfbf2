package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import uk.co.quarator.chrysalis.ablinteractor.ABLConfigUseCase
import uk.co.quarator.chrysalis.ablinteractor.model.ABLConfig
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.ablinteractor.model.ContentConfig

/**
 * The config of each content request: the requested address, fresh for 5 minutes and kept up to
 * 30 days for use when the network fails (the remote config holds no ABL cache times).
 */
class AblConfigInteractor @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : ABLConfigUseCase {

    override fun fetchAblConfig(request: String): Observable<ABLConfig> =
        Observable.fromCallable {
            ABLConfig(
                ContentConfig(
                    request,
                    FetchOptions.Builder()
                        .maxAge(MAX_AGE_MINUTES, TimeUnit.MINUTES)
                        .maxStale(MAX_STALE_DAYS, TimeUnit.DAYS)
                        .staleOnError()
                        .build(),
                ),
            )
        }

    companion object {
        private const val MAX_AGE_MINUTES = 5L
        private const val MAX_STALE_DAYS = 30L
    }
}
