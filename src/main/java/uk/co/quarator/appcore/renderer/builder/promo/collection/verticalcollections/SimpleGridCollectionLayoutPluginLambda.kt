/*
 * Declares an internal ResponsiveLayoutPlugin with no members of its own, only inherited defaults.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import uk.co.quarator.appcore.renderer.theme.api.responsive.ResponsiveLayoutPlugin

internal class SimpleGridCollectionLayoutPluginLambda : ResponsiveLayoutPlugin
