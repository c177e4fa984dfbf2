package uk.co.quarator.chrysalis.sdkpersonalisation.framework.ui.animations

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable

/**
 * The ripple of the personalisation screens' buttons: the content colour at the default alphas.
 */
@Composable
fun newsRippleConfiguration(): RippleConfiguration = RippleConfiguration(color = LocalContentColor.current)
