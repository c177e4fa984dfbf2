package uk.co.quarator.nswapps.corearch.json

import kotlinx.serialization.json.JsonBuilder

/**
 * The app's usual Json settings: keys a model does not know are skipped, and a value that does not
 * fit its property (an unknown enum constant, a null for a non-null property) takes the property's
 * default.
 */
fun JsonBuilder.applyDefaultJsonConfiguration() {
    ignoreUnknownKeys = true
    coerceInputValues = true
    isLenient = true
}
