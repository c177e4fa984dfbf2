package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

/**
 * The brand a badge is styled with; each value matches its constant's name.
 */
@Keep
enum class Brand(val value: String) {
    DEFAULT("DEFAULT")
}
