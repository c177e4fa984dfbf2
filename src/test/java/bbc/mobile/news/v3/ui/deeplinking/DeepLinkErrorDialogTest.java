/*
 * Shows the network error dialog fragment in a bare AppCompatActivity and works its buttons. The
 * helper commits the fragment, finds it by tag and returns its AlertDialog. The test then reads
 * the message and clicks Retry, then Cancel on a second dialog.
 */
package bbc.mobile.news.v3.ui.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import bbc.mobile.news.v3.ui.dialog.NetworkErrorDialogFragment;

/**
 * Job: a deep link whose item cannot be loaded. The error dialog says so; Retry loads again and
 * Cancel closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkErrorDialogTest {

    /**
     * Builds the dialog with the error_other string and the given retry callback, and shows it
     * under a fixed tag.
     */
    private AlertDialog show(AppCompatActivity activity, NetworkErrorDialogFragment.RetryListener retry) {
        NetworkErrorDialogFragment.newInstance(activity.getString(bbc.mobile.news.v3.R.string.error_other), retry)
                .show(activity.getSupportFragmentManager(), "ERROR_DIALOG");
        // Idling commits the show transaction; without it the tag lookup below would find no
        // fragment.
        ShadowLooper.idleMainLooper();
        NetworkErrorDialogFragment fragment =
                (NetworkErrorDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ERROR_DIALOG");
        return (AlertDialog) fragment.getDialog();
    }

    @Test
    public void retryLoadsAgainAndCancelCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array lets the lambda bump a count the test can read afterwards.
        int[] retries = {0};
        AlertDialog dialog = show(activity, () -> retries[0]++);
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertEquals("Sorry, this content could not be loaded. Sorry, something went wrong.", message);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, retries[0]);
        assertFalse(activity.isFinishing());

        // Cancel on a fresh dialog leaves the retry count at 1 and finishes the activity.
        show(activity, () -> retries[0]++).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, retries[0]);
        assertTrue(activity.isFinishing());
    }
}
