/*
 * Target of a link: url, id, presentation and its source format.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class Destination(
    val sourceFormat: SourceFormat,
    val url: String,
    val id: String,
    val presentation: Presentation
) {
    /**
     * Each value string matches its constant name.
     */
    enum class SourceFormat(val value: String) {
        TREVOR("TREVOR"),
        ABL("ABL"),
        HTML("HTML")
    }
}
