/*
 * Carries an index title; advertising is off unless set to true.
 */
package uk.co.quarator.rubik.indexinteractor.model

data class Metadata(
        val title: String,
        val allowAdvertising: Boolean = false
)
