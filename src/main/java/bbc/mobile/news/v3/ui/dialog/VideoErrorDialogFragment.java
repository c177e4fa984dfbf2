/*
 * Shows a video error message supplied by the caller, with one OK button that only dismisses.
 * newInstance stores the message in the arguments under "msg", and onCreateDialog reads it back.
 * The dialog cannot be cancelled, so OK is the only way to close it.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.DialogFragment;

import bbc.mobile.news.v3.R;

public class VideoErrorDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static VideoErrorDialogFragment newInstance(final CharSequence message) {

        VideoErrorDialogFragment frag = new VideoErrorDialogFragment();
        Bundle args = new Bundle();
        args.putCharSequence("msg", message);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closing the dialog leaves the hosting activity running, so the user can stay on the
        // screen that raised the error.
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        return new AlertDialog.Builder(ctw)
                .setMessage(getArguments().getCharSequence("msg"))
                .setPositiveButton(android.R.string.ok, this)
                .create();
    }
}
