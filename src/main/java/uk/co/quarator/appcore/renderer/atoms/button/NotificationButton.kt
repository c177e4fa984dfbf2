/*
 * Draws a circular notification bell button whose fill, border and bell colours follow a
 * NotificationState, and plays a haptic pulse before each click is passed on. NotificationButton
 * gets its theme colours from notificationButtonColour. It sizes the circle and the bell with the
 * local damped font-scale helper. It then gives an IconButton a remembered click lambda built by
 * performClickWithHaptic. The four previews show the disabled state in both colour modes for two
 * services.
 */
package uk.co.quarator.appcore.renderer.atoms.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.R
import uk.co.quarator.appcore.renderer.atoms.extension.scaledByFontScale
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.NotificationState
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

/**
 * The caller's modifier, plus the test tag "NotificationButton", goes on the outer Box only, so
 * the circle and bell sizes come from the theme and cannot be changed by the caller.
 */
@Composable
fun NotificationButton(
    contentDescription: String,
    modifier: Modifier = Modifier,
    state: NotificationState,
    onNotificationButtonClick: () -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    // notificationButtonColour is itself composable and reads AppCoreTheme, so it has to be called
    // here during composition rather than inside the click handler.
    val colors = notificationButtonColour(state)
    // The raw font scale feeds the damped scaling, where only 40% of the change from 1 is applied;
    // for example a 40dp size becomes 40 × (1 + 0.5 × 0.4) = 48dp at fontScale 1.5, and 40 × 0.9 =
    // 36dp at 0.75.
    val fontScale = LocalDensity.current.fontScale
    val notificationButtonModifier = modifier
        .testTag("NotificationButton")

    Box(
        modifier = notificationButtonModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The circle's size uses the local scaleByFontScale, while the border width uses the
        // shared scaledByFontScale extension, so the two sizes are scaled by different functions.
        val circularShape = CircleShape
        // This chain starts from a fresh Modifier, so the caller's modifier applies only to the
        // Box. The clip comes last so the IconButton's press indication stays
        // inside the circle.
        val notificationBackgroundModifier = Modifier
            .size(AppCoreTheme.sizes.iconMaterialLarge.scaleByFontScale(fontScale))
            .background(color = colors.backgroundColor, shape = circularShape)
            .border(
                width = AppCoreTheme.sizes.outlineSmall.scaledByFontScale(),
                color = colors.borderColor,
                shape = circularShape,
            )
            .clip(circularShape)
        IconButton(
            // the click handler is kept across recompositions until the haptic or callback changes
            onClick = remember(haptic, onNotificationButtonClick) {
                // performClickWithHaptic only builds and returns a lambda, so nothing runs here;
                // on each tap that lambda fires the long-press haptic first and then the callback.
                performClickWithHaptic(haptic, onNotificationButtonClick)
            },
            modifier = notificationBackgroundModifier,
        ) {
            // The bell uses the same damped scaling as the circle, so the two grow together as the
            // font scale rises.
            val notificationBellModifier = Modifier
                .size(size = AppCoreTheme.sizes.iconCustomSmallXL.scaleByFontScale(fontScale))

            Icon(
                painter = painterResource(id = R.drawable.notification_bell),
                contentDescription = contentDescription,
                tint = colors.iconColor,
                modifier = notificationBellModifier,
            )
        }
    }
}

/**
 * The "= { }" expression body makes the return value a () -> Unit lambda, so calling this function
 * has no effect until the returned lambda is invoked.
 */
private fun performClickWithHaptic(
    haptic: HapticFeedback,
    onClick: () -> Unit,
) = {
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    onClick()
}

/**
 * Scales icon size by the current fontScale so that the icon scales with text,
 * using 40% of the font scale's change from 1.
 */
private fun Dp.scaleByFontScale(fontScale: Float): Dp = this * (1 + ((fontScale - 1) * .4f))

/**
 * The when is used as a value and has no else branch, so every NotificationState needs a branch
 * here.
 */
@Composable
private fun notificationButtonColour(state: NotificationState) =
    when (state) {
        // When enabled, the border has the same primary colour as the fill, so no separate ring
        // shows, and the bell is tinted onPrimary to stand out on it.
        NotificationState.Enabled -> NotificationColors(
            backgroundColor = AppCoreTheme.colors.primary,
            iconColor = AppCoreTheme.colors.onPrimary,
            borderColor = AppCoreTheme.colors.primary,
        )
        // When disabled, the circle is transparent so the background shows through, with an
        // outline-coloured ring around a primary bell.
        NotificationState.Disabled -> NotificationColors(
            backgroundColor = Color.Transparent,
            iconColor = AppCoreTheme.colors.primary,
            borderColor = AppCoreTheme.colors.outline,
        )
    }

/**
 * Every preview passes NotificationState.Disabled and changes only the colour mode and service, so
 * the Enabled colours do not appear in any preview.
 */
@Preview(showBackground = true)
@Composable
fun NotificationButtonNewsDarkModePreview() {
    ApplyAppCoreTheme(
        mode = ColourMode.Dark,
        service = Service.News,
    ) {
        NotificationButton(
            contentDescription = "Notify",
            state = NotificationState.Disabled,
            onNotificationButtonClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NotificationButtonNewsLightModePreview() {
    ApplyAppCoreTheme(
        mode = ColourMode.Light,
        service = Service.News,
    ) {
        NotificationButton(
            contentDescription = "Notify",
            state = NotificationState.Disabled,
            onNotificationButtonClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NotificationButtonSportDarkModePreview() {
    ApplyAppCoreTheme(
        mode = ColourMode.Dark,
        service = Service.Sport,
    ) {
        NotificationButton(
            contentDescription = "Notify",
            state = NotificationState.Disabled,
            onNotificationButtonClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NotificationButtonSportLightModePreview() {
    ApplyAppCoreTheme(
        mode = ColourMode.Light,
        service = Service.Sport,
    ) {
        NotificationButton(
            contentDescription = "Notify",
            state = NotificationState.Disabled,
            onNotificationButtonClick = {},
        )
    }
}
