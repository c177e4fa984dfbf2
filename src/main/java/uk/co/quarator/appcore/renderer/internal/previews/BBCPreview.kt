package uk.co.quarator.appcore.renderer.internal.previews

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** A component's previews in light and in dark mode, on the background. */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
annotation class BBCPreview
