/*
 * Asks the user whether to turn on accessible mode and passes the answer to the shared
 * accessibility manager singleton. The dialog cannot be cancelled, so the user has to press one of
 * its two buttons. Both buttons use the same click handler, which tells them apart by the which
 * value.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.DialogFragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.managers.BBCAccessibilityManager;

public class AccessibleModeDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positive turns the mode on and negative turns it off. Any other which value leaves the
        // setting as it was, but the dialog is still dismissed below.
        if (which == DialogInterface.BUTTON_POSITIVE)
            BBCAccessibilityManager.getInstance().enableAccessibleMode();
        if (which == DialogInterface.BUTTON_NEGATIVE)
            BBCAccessibilityManager.getInstance().disableAccessibleMode();
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before onCreateDialog runs, so a back press or a touch outside the dialog
        // cannot close it without an answer.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        return new AlertDialog.Builder(ctw)
                .setTitle(R.string.dialog_accessibility_title)
                .setMessage(R.string.dialog_accessibility_summary)
                .setPositiveButton(R.string.dialog_accessibility_yes, this)
                .setNegativeButton(R.string.dialog_accessibility_no, this)
                .create();
    }
}
