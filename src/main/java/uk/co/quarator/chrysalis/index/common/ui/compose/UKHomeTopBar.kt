/*
 * Builds the home screen's centered top app bar, with a logo in the title slot that scrolls to the
 * top when tapped and a person icon in the navigation slot that opens the account. HomeTopBar
 * keeps no state and hands each callback straight to a private child composable. Colors come from
 * the ServiceTheme top-navigation palette.
 */
package uk.co.quarator.chrysalis.index.common.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import uk.co.quarator.appdesignsystem.theme.api.AdsConstants
import uk.co.quarator.appdesignsystem.theme.api.ServiceTheme
import uk.co.quarator.chrysalis.index.common.R

@Composable
fun HomeTopBar(
    onScrollToTop: () -> Unit,
    onAccount: () -> Unit,
) {
    // Default bar colors are copied so that only the container color changes.
    CenterAlignedTopAppBar(
        title = {
            TopBarLogo(onClick = onScrollToTop)
        },
        navigationIcon = {
            AccountButton(onClick = onAccount)
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors().copy(
            containerColor = ServiceTheme.extendedColors.navigation.top.container,
        ),
    )
}

@Composable
private fun TopBarLogo(onClick: () -> Unit) {
    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // lambda below.
    val logoDescription = stringResource(R.string.toolbar_bbc_blocks)
    val minimumHitSize = AdsConstants.minimumHitSize

    // clearAndSetSemantics replaces the image's semantics with the one description, so
    // contentDescription stays null. sizeIn keeps the tap target at least the design system's
    // minimum hit size even if the logo is smaller.
    Image(
        painter = painterResource(R.drawable.authtoolkit_bbc_logo),
        contentDescription = null,
        modifier = Modifier
            .clearAndSetSemantics { contentDescription = logoDescription }
            .sizeIn(
                minWidth = minimumHitSize.width,
                minHeight = minimumHitSize.height,
            )
            .clickable(
                onClick = onClick,
            ),
        colorFilter = ColorFilter.tint(ServiceTheme.extendedColors.navigation.top.logo),
    )
}

@Composable
private fun AccountButton(onClick: () -> Unit) {
    // Content color is forced to white instead of taking a theme color.
    IconButton(
        onClick = onClick,
        colors = IconButtonDefaults.iconButtonColors().copy(
            contentColor = Color.White,
        ),
    ) {
        Icon(
            Icons.Default.Person,
            contentDescription = "Account",
        )
    }
}
