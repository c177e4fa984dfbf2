/*
 * Shows a two-button dialog titled with the app name. Pressing the positive button calls signIn on
 * an injected SignInProvider. Dagger sets that provider during onAttach, before the dialog is
 * created or any click can reach it.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import bbc.mobile.news.signin.SignInProvider;
import bbc.mobile.news.v3.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import uk.co.quarator.cubit.dialog.DialogBuilderCreator;

public class SignOutDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    @Inject SignInProvider signInProvider;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so signInProvider is set before any later
        // lifecycle callback. The generated members injector is what assigns the field.
        AndroidInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Only the positive button makes a call; a negative press does nothing in this method.
        if (which == DialogInterface.BUTTON_POSITIVE)
            signInProvider.signIn();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        return DialogBuilderCreator.okButtonHighlighted(ctw)
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.dialog_sign_out_title))
                .setNegativeButton(getString(R.string.dialog_sign_out_button_negative), this)
                .setPositiveButton(getString(R.string.dialog_sign_out_button_positive), this)
                .create();
    }
}
