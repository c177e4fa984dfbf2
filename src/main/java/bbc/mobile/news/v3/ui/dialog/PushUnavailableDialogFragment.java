/*
 * Shows a message supplied by the caller, with one OK button that closes the dialog and finishes
 * the hosting activity. The message travels in the arguments bundle under "msg", so it is
 * available again if the fragment is recreated. The dialog cannot be cancelled, which leaves OK as
 * the only way out.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import bbc.mobile.news.v3.R;

public class PushUnavailableDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static PushUnavailableDialogFragment newInstance(final CharSequence message) {

        PushUnavailableDialogFragment frag = new PushUnavailableDialogFragment();
        Bundle args = new Bundle();
        args.putCharSequence("msg", message);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Finishing after dismissing means the user leaves the screen behind this dialog once they
        // acknowledge it.
        getActivity().finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        // This reads the same "msg" key that newInstance wrote. A fragment created without
        // newInstance has no arguments to read here.
        return new AlertDialog.Builder(ctw)
                .setMessage(getArguments().getCharSequence("msg"))
                .setPositiveButton(android.R.string.ok, this)
                .create();
    }
}
