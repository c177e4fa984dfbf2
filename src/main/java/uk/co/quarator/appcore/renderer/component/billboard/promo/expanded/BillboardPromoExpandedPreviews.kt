/*
 * Wraps two image content previews, with and without a vignette, in composable lambdas.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.expanded

import androidx.compose.runtime.Composable

private val withoutVignettePreviewLambda: @Composable () -> Unit = { Without_Vignette_ImageContentPreview() }
private val withVignettePreviewLambda: @Composable () -> Unit = { With_Vignette_ImageContentPreview() }
