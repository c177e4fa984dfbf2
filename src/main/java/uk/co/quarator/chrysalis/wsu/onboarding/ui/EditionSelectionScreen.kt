/*
 * Renders the edition-picking step as a Material 3 scaffold: a top bar with a back button, then a
 * vertically scrolling column with a title, a subtitle and the edition list. The screen holds no
 * selection state itself. The editions, the selected index and both callbacks come from the
 * caller, and all three are passed straight to EditionSelectionList, which reports picks through
 * onEditionSelected.
 */
package uk.co.quarator.chrysalis.wsu.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appdesignsystem.theme.api.GeneralTheme
import uk.co.quarator.appdesignsystem.theme.api.ServiceTheme
import uk.co.quarator.chrysalis.wsu.onboarding.R

/**
 * The defaults let the screen render with no wiring: index 0 is the initial selection and both
 * callbacks do nothing, so a caller must pass onEditionSelected for a pick to have any effect.
 */
@Composable
fun EditionSelectionScreen(
    editions: List<String>,
    selectedIndex: Int = 0,
    onBackClick: () -> Unit = {},
    onEditionSelected: (String) -> Unit = {},
) = Scaffold(
    topBar = {
        TopAppBar(
            title = { Text(text = stringResource(id = R.string.edition_selection_settings_edition_text)) },
            navigationIcon = {
                IconButton(
                    onClick = onBackClick,
                    colors =
                        IconButtonDefaults.iconButtonColors()
                            .copy(
                                contentColor = ServiceTheme.extendedColors.navigation.top.tint,
                            ),
                ) {
                    editionSelectionBackIcon()
                }
            },
            colors =
                TopAppBarDefaults.topAppBarColors().copy(
                    containerColor = ServiceTheme.extendedColors.navigation.top.container,
                ),
        )
    },
) { paddingValues: PaddingValues ->
    val scrollState = rememberScrollState()
    // Screen Content here
    Column(
        modifier =
            Modifier
                .padding(paddingValues)
                .verticalScroll(scrollState)
                .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In the column modifier, the scaffold padding comes before verticalScroll, so the title
        // and everything below it scroll inside the area left by the top bar rather than beneath
        // it.
        Text(
            text = stringResource(id = R.string.edition_selection_title),
            modifier =
                Modifier
                    .align(Alignment.Start)
                    .padding(all = GeneralTheme.spacing.static.su4),
            textAlign = TextAlign.Start,
            style = ServiceTheme.typography.bodyLarge,
        )

        // The subtitle uses the same spacing token as the title, so both share one start inset;
        // only the type style differs.
        Text(
            text = stringResource(id = R.string.edition_selection_subtitle),
            modifier =
                Modifier
                    .align(Alignment.Start)
                    .padding(all = GeneralTheme.spacing.static.su4),
            textAlign = TextAlign.Start,
            style = ServiceTheme.typography.bodyMedium,
        )
        // The arguments are passed on unchanged, so an empty editions list or an out-of-range
        // selectedIndex is left to EditionSelectionList to handle.
        EditionSelectionList(editions, selectedIndex, onEditionSelected)
    }
}

/**
 * Sample data with four labels; selectedIndex falls back to 0, and back and selection both do
 * nothing here.
 */
@Preview(showBackground = false)
@Composable
fun EditionSelectionScreenLoadedPreview() {
    EditionSelectionScreen(editions =
        listOf(
            "BBC News Mundo (español)",
            "BBC News Russian (русский)",
            "BBC News Arabic (عربي)",
            "BBC News Hindi (हिन्दी)",
        ),
    )
}
