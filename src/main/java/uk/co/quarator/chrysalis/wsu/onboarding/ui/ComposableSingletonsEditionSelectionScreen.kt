package uk.co.quarator.chrysalis.wsu.onboarding.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.quarator.appdesignsystem.theme.api.ServiceTheme
import uk.co.quarator.chrysalis.wsu.onboarding.R

// Title shown in the edition selection screen's top bar
internal val editionSelectionTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.settings_edition),
        color = ServiceTheme.extendedColors.navigation.top.tint,
        style = ServiceTheme.typography.bodyLarge,
    )
}

// Back navigation icon of the edition selection screen's top bar
internal val editionSelectionBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = stringResource(id = R.string.back),
    )
}
