/*
 * Decides whether a feature flag is on, letting a locally stored selection override Optimizely.
 * ENABLED and DISABLED answer directly, and only USE_OPTIMIZELY asks optimizelyService.
 * invokeAsync runs the check on the injected dispatcher, which is IO by default, while the
 * deprecated invoke runs it on the caller's thread.
 */
package uk.co.quarator.chrysalis.core.optimizely.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.quarator.android.optimizely.Flag
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.sharedpreferences.FeatureFlagSelection
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository

class IsFeatureEnabledUseCaseImpl(
    private val preferencesRepository: PreferencesRepository,
    private val optimizelyService: OptimizelyService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IsFeatureEnabledUseCase {

    private fun isFlagEnabled(flag: Flag): Boolean {
        // The when is used as an expression with no else branch, so it must cover every
        // FeatureFlagSelection value; adding a new value stops this compiling until it is handled.
        return when (
            preferencesRepository
                .getFeatureFlagSelection(flag)
        ) {
            FeatureFlagSelection.ENABLED -> true
            FeatureFlagSelection.DISABLED -> false
            FeatureFlagSelection.USE_OPTIMIZELY -> optimizelyService.isFeatureEnabled(flag = flag)
        }
    }

    @Deprecated("Use invokeAsync(flag) instead", ReplaceWith("invokeAsync(flag)"))
    override operator fun invoke(flag: Flag): Boolean = isFlagEnabled(flag)

    override suspend fun invokeAsync(flag: Flag): Boolean = withContext(dispatcher) {
        isFlagEnabled(flag)
    }
}
