package uk.co.quarator.appcore.renderer.atoms.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.testlib.Tag

/** Sets tag's name as the test tag, or nothing when there is no tag. */
fun Modifier.testTagOptional(tag: Tag?): Modifier = if (tag != null) testTag(tag.name) else this
