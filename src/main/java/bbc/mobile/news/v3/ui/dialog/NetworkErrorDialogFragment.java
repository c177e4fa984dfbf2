/*
 * Shows a network error message with a retry button and a negative button. The factory stores an
 * optional extra message in the arguments and keeps the retry listener in a field. Pressing retry
 * calls the listener and closes the dialog. The other button closes the dialog and finishes the
 * hosting activity.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.DialogFragment;

import bbc.mobile.news.v3.R;

public class NetworkErrorDialogFragment extends DialogFragment implements
		DialogInterface.OnClickListener {
	/**
	 * The listener is held only in this field, outside the arguments bundle. When it is null, a
	 * retry press neither calls anything nor dismisses in onClick.
	 */
	private RetryListener listener;

	public static NetworkErrorDialogFragment newInstance(final String msg,
			RetryListener listener) {

		NetworkErrorDialogFragment frag = new NetworkErrorDialogFragment();
		Bundle args = new Bundle();
		args.putCharSequence("msg", msg);
		frag.setArguments(args);
		frag.setRetryListener(listener);

		return frag;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			if (listener != null) {
				listener.retry();
				dialog.dismiss();
			}
		} else {
			dialog.dismiss();
			// Leaving the hosting activity is the only way forward offered besides retrying.
			getActivity().finish();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(),
				R.style.BaseDialogTheme);
		String msg = getArguments().getString("msg");
		StringBuilder message = new StringBuilder();
		message.append(getString(R.string.error_content));
		// The base error text is always shown. When an extra message is present it is appended
		// after one space, so a base text "A" with msg "B" gives "A B".
		if (msg != null) {
			message.append(" ").append(msg);
		}
		return new AlertDialog.Builder(ctw).setMessage(message)
				.setNegativeButton(R.string.dialog_sign_out_button_negative,
						this)
				.setPositiveButton(R.string.retry, this).create();

	}

	public void setRetryListener(RetryListener listener) {
		this.listener = listener;
	}

	public interface RetryListener {
		void retry();
	}
}
