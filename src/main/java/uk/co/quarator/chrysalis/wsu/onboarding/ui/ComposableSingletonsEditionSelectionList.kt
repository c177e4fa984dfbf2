package uk.co.quarator.chrysalis.wsu.onboarding.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.quarator.chrysalis.wsu.onboarding.R

// Content of the confirm button in the edition selection list
internal val selectEditionText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.edition_selection_select_edition),
    )
}
