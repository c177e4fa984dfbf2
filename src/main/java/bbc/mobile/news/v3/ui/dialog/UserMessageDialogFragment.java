/*
 * Shows a policy message whose buttons and behaviour depend on whether the user may continue. The
 * message object is stored serialized in the arguments and read back in onCreate. That object then
 * drives cancelability, the buttons added in onCreateDialog, the click handling and the dimming in
 * onStart, so onCreate must run first. A message that allows continuing gets an OK button and can
 * be cancelled. A blocking one gets a quit button, cannot be cancelled, and fully dims the screen
 * behind it.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.model.app.PolicyModel;

public class UserMessageDialogFragment extends DialogFragment implements
        DialogInterface.OnClickListener {
    /**
     * This is set from the arguments in onCreate, and every later callback reads it without a null
     * check.
     */
    private PolicyModel.UserMessage userMessage;

    public static UserMessageDialogFragment newInstance(PolicyModel.UserMessage userMessage) {
        UserMessageDialogFragment dialogFragment = new UserMessageDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("userMessage", userMessage);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The positive button is only added when the message has both a URL and button text, so
        // getUrl is non-null here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(userMessage.getUrl()));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), R.string.something_went_wrong,
                        Toast.LENGTH_SHORT).show();
            }

            // A blocking message finishes the activity whether or not the link opened.
            if (!userMessage.canContinue()) {
                getActivity().finish();
            }
        }
        // Negative is the quit button, which only exists for blocking messages.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            if (!userMessage.canContinue()) {
                getActivity().finish();
            }
        }
        // Neutral is the OK button, which is only added when continuing is allowed.
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userMessage = (PolicyModel.UserMessage) this.getArguments().getSerializable("userMessage");
        // The dialog can be cancelled only when the user is allowed to continue.
        setCancelable(userMessage.canContinue());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctw)
                .setMessage(userMessage.getText());
        if (userMessage.canContinue()) {
            builder.setNeutralButton(android.R.string.ok, this);
        }
        if (!userMessage.canContinue()) {
            builder.setNegativeButton(getString(R.string.quit), this);
            // This repeats the setting from onCreate for the blocking case.
            setCancelable(false);
        }
        // Both values are needed, so a URL without button text gives no link button.
        if (userMessage.getUrl() != null && userMessage.getUrlButtonText() != null) {
            builder.setPositiveButton(userMessage.getUrlButtonText(), this);
        }
        if (userMessage.getTitle() != null) {
            builder.setTitle(userMessage.getTitle());
        }
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!userMessage.canContinue()) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // A dimAmount of 1.0 is the maximum, and FLAG_DIM_BEHIND turns the dimming on, so a
            // blocking message hides the screen beneath it. This is done in onStart because the
            // dialog and its window exist by then.
            layoutParams.dimAmount = 1.0f;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(layoutParams);
        }
    }
}
