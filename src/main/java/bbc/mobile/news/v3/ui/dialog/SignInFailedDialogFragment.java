/*
 * Tells the user that sign-in failed, with a title, a message and one OK button that only
 * dismisses. It extends the platform DialogFragment and gets its builder from
 * DialogBuilderCreator. It carries no arguments, so newInstance just calls the constructor.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import bbc.mobile.news.v3.R;

import uk.co.quarator.cubit.dialog.DialogBuilderCreator;

public class SignInFailedDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static SignInFailedDialogFragment newInstance() {
        return new SignInFailedDialogFragment();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing is the only action, so the user stays on the current screen.
        dialog.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        return DialogBuilderCreator.okButtonHighlighted(ctw)
                .setTitle(getString(R.string.dialog_sign_in_failed_title))
                .setMessage(getString(R.string.dialog_sign_in_failed))
                .setPositiveButton(android.R.string.ok, this)
                .create();
    }
}
