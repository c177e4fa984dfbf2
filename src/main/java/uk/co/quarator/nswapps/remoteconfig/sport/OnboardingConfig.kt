/*
 * Serializable remote-config switch for onboarding; @Keep stops the shrinker removing or renaming
 * it.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OnboardingConfig(val enabled: Boolean)
