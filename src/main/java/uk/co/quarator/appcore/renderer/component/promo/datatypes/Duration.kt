package uk.co.quarator.appcore.renderer.component.promo.datatypes

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** A media duration as shown ("0:30") and as read out ("30 seconds"). */
data class Duration(val text: String, val contentDescription: String) {
    fun applyDurationDescription(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = contentDescription
    }
}
