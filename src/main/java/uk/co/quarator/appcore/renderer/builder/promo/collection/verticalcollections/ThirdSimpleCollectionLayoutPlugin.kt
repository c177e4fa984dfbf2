/*
 * Internal ResponsiveLayoutPlugin that adds and overrides nothing, relying only on the interface's
 * existing members.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import uk.co.quarator.appcore.renderer.theme.api.responsive.ResponsiveLayoutPlugin

internal class ThirdSimpleCollectionLayoutPlugin : ResponsiveLayoutPlugin
