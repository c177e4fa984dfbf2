/*
 * Internal ResponsiveLayoutPlugin that overrides nothing, so it behaves exactly as the interface's
 * members already do.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import uk.co.quarator.appcore.renderer.theme.api.responsive.ResponsiveLayoutPlugin

internal class FifthSimpleCollectionLayoutPlugin : ResponsiveLayoutPlugin
