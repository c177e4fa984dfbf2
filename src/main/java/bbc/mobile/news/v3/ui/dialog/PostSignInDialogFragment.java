/*
 * Shows a one-button notice with a sign-in title and heading, and the button only dismisses it. It
 * extends the platform DialogFragment, not the androidx one, and gets its builder from
 * DialogBuilderCreator instead of building an AlertDialog directly.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import bbc.mobile.news.v3.R;

import uk.co.quarator.cubit.dialog.DialogBuilderCreator;

public class PostSignInDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closing the dialog is the whole effect; no other state changes.
        dialog.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        return DialogBuilderCreator.okButtonHighlighted(ctw)
                .setTitle(getString(R.string.sign_in))
                .setMessage(getString(R.string.dialog_sign_in_heading))
                .setPositiveButton(getString(R.string.wt_hint_close), this)
                .create();
    }
}
