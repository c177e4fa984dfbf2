package uk.co.quarator.authtoolkitnativeauthui.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInViewModel

/**
 * What the sign-in fields are sized for: a car screen gets the taller touch targets of its buttons,
 * and the height follows the user's font scale.
 */
class DeviceType(
    val model: NativeSignInViewModel,
    val isAutomotive: Boolean,
    val orientation: Int,
    private val fontScaleProvider: () -> Float,
) {
    val fieldHeight: Dp
        get() = (if (isAutomotive) 76.dp else 56.dp) * fontScaleProvider().coerceAtLeast(1f)
}
