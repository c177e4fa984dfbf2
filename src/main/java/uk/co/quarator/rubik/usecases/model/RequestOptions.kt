/*
 * With no arguments, selectedId is null and both flags are false.
 */
package uk.co.quarator.rubik.usecases.model

data class RequestOptions(
    val selectedId: String? = null,
    val fetchImagesOnly: Boolean = false,
    val isCompactMode: Boolean = false
)
