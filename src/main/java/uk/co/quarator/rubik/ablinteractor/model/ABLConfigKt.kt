/*
 * Converts ABL params into a string map, with the variant lowercased under the service key.
 */
@file:JvmName("ABLConfigKt")

package uk.co.quarator.rubik.ablinteractor.model

fun ABLParamsConfiguration.toMap(): Map<String, String> {
    return mapOf(Pair("clientVersion", version),
            Pair("service", variant.lowercase()),
            Pair("type", type))
}
