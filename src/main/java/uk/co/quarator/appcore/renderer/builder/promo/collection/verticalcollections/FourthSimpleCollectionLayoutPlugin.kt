/*
 * Internal ResponsiveLayoutPlugin declaring no members, so it relies entirely on what the
 * interface already provides.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import uk.co.quarator.appcore.renderer.theme.api.responsive.ResponsiveLayoutPlugin

internal class FourthSimpleCollectionLayoutPlugin : ResponsiveLayoutPlugin
