/*
 * Shows a vertical selectable group of edition names with dividers between them and a full-width
 * confirm button below. The highlighted choice lives in saveable local state and reaches the
 * caller through onSelected only when the button is pressed. The two previews differ only in the
 * starting index, one valid and one out of range, and each prints the confirmed edition under the
 * list.
 */
package uk.co.quarator.chrysalis.wsu.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appdesignsystem.theme.api.GeneralTheme
import uk.co.quarator.chrysalis.wsu.onboarding.R

@Composable
@Suppress("LongMethod")
internal fun EditionSelectionList(
    editions: List<String>,
    selectedIndex: Int,
    onSelected: (String) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // An out-of-range index falls back to 0: with four editions the range is 0..3, so 100 becomes
    // 0 while 1 stays 1. Editions must be non-empty, because index 0 is read next.
    @Suppress("MagicNumber")
    val indexToSelect = if (selectedIndex !in 0..editions.size - 1) 0 else selectedIndex

    // The initializer runs only on first composition, so later changes to selectedIndex or
    // editions do not reset the user's pick.
    var selectedEdition by rememberSaveable {
        mutableStateOf(editions[indexToSelect])
    }
    Column(
        modifier.selectableGroup().padding(GeneralTheme.spacing.static.su4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        for ((index, edition) in editions.withIndex()) {
            // Matching is by string value, so duplicate edition names would all show as selected.
            val isSelected = edition == selectedEdition
            // Tapping an option only updates local state and does not call onSelected.
            EditionSelectionListOption(edition, isSelected, { selectedEdition = it })
            // Dividers go only between items, so four editions get three dividers.
            if (index != editions.lastIndex) {
                HorizontalDivider(
                    thickness = dimensionResource(R.dimen.divider_thickness_edition_selection_list_item),
                )
            }
        }

        // Reports the current pick, which may still be the initial one if nothing was tapped.
        Button(
            onClick = {
                onSelected(selectedEdition)
            },
            modifier = Modifier.fillMaxWidth(),
            content = selectEditionText,
        )
    }
}

@Preview(showBackground = false)
@Composable
fun EditionSelectionListPreview() {
    // Starts empty, so the Text below stays blank until the button is pressed.
    val selectedEdition = remember { mutableStateOf("") }

    val editions = listOf(
        "BBC News Mundo (español)",
        "BBC News Russian (русский)",
        "BBC News Arabic (عربي)",
        "BBC News Hindi (हिन्दी)",
    )

    EditionSelectionList(
        editions = editions,
        selectedIndex = 1,
        onSelected = {
            selectedEdition.value = it
        },
    )

    Text(text = selectedEdition.value)
}

@Preview(showBackground = false)
@Composable
fun EditionSelectionListPreviewInvalidInitialSelection() {
    val selectedEdition = remember { mutableStateOf("") }

    val editions = listOf(
        "BBC News Mundo (español)",
        "BBC News Russian (русский)",
        "BBC News Arabic (عربي)",
        "BBC News Hindi (हिन्दी)",
    )

    EditionSelectionList(
        editions = editions,
        selectedIndex = 100,
        onSelected = {
            selectedEdition.value = it
        },
    )

    Text(text = selectedEdition.value)
}
