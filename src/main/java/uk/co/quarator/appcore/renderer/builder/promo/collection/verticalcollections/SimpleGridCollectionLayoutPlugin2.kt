/*
 * Declares a second internal layout plugin with no body, so every interface default applies.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import uk.co.quarator.appcore.renderer.theme.api.responsive.ResponsiveLayoutPlugin

internal class SimpleGridCollectionLayoutPlugin2 : ResponsiveLayoutPlugin
