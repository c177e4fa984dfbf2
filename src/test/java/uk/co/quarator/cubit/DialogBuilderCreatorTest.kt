/*
 * Builds an alert dialog through DialogBuilderCreator.okButtonHighlighted with OK and Cancel
 * buttons and shows it. It then idles the main looper so that work queued by show runs before the
 * buttons' typefaces are read.
 */
package uk.co.quarator.cubit

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.cubit.dialog.DialogBuilderCreator

/** Job: the sign-in/sign-out dialogs show their OK (positive) button highlighted. */
@RunWith(RobolectricTestRunner::class)
class DialogBuilderCreatorTest {
    @Test
    fun positiveButtonIsBoldOnceShown() {
        // The wrapper puts an alert dialog theme on top of the application context for the
        // builder.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), android.R.style.Theme_DeviceDefault_Dialog_Alert)
        val dialog = DialogBuilderCreator.okButtonHighlighted(context)
            .setMessage("Signed in")
            .setPositiveButton("OK", null)
            .setNegativeButton("Cancel", null)
            .create()
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Typeface.BOLD, dialog.getButton(DialogInterface.BUTTON_POSITIVE).typeface.style)
        // The negative button may have no typeface, and that counts as not bold.
        assertEquals(false, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).typeface?.isBold ?: false)
    }
}
