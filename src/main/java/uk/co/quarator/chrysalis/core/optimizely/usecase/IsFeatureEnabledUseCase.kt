package uk.co.quarator.chrysalis.core.optimizely.usecase

import uk.co.quarator.android.optimizely.Flag

/**
 * Whether a feature flag is on for this user, a local override first.
 */
interface IsFeatureEnabledUseCase {
    @Deprecated("Use invokeAsync(flag) instead", ReplaceWith("invokeAsync(flag)"))
    operator fun invoke(flag: Flag): Boolean

    suspend fun invokeAsync(flag: Flag): Boolean
}
