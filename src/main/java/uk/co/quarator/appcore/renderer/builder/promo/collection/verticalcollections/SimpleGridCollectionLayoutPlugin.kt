/*
 * Declares an internal layout plugin that keeps every default of ResponsiveLayoutPlugin unchanged.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import uk.co.quarator.appcore.renderer.theme.api.responsive.ResponsiveLayoutPlugin

internal class SimpleGridCollectionLayoutPlugin : ResponsiveLayoutPlugin
