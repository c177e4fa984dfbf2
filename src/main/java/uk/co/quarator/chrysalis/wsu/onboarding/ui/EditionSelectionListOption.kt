/*
 * Draws one tappable row of a single-choice edition list, showing a title with a radio button, and
 * hands the chosen title back to the caller.
 */
package uk.co.quarator.chrysalis.wsu.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.chrysalis.wsu.onboarding.R

@Composable
fun EditionSelectionListOption(editionTitle: String, selected: Boolean, onOptionSelected: (editionTitle: String) -> Unit) {
    // The whole row is the click target and reports editionTitle upward; this composable keeps no
    // selection state, so the caller must pass the updated selected value back in.
    Row(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.height_edition_selection_list_item))
            .selectable(
                selected = selected,
                role = Role.RadioButton,
                onClick = { onOptionSelected(editionTitle) }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(text = editionTitle)

        // The weighted spacer takes all leftover width, pushing the radio button to the row's end.
        Spacer(modifier = Modifier.weight(1f))

        // With onClick null the button handles no taps itself and only shows state, leaving the
        // row's selectable as the single click target.
        RadioButton(selected=selected, onClick = null)
    }
}

@Composable
@Preview
fun EditionSelectionListOptionPreview() {
    EditionSelectionListOption(editionTitle = "Daily Herald (español)", selected = true, onOptionSelected = {})
}
