/*
 * Base dialog fragment for walkthrough screens. It inflates the wt_dialog layout, keeps references
 * to its WalkThroughLayout and its FakeDialogWindowLayout, and places the view returned by a
 * subclass's createContent inside the window layout. On detach it clears the manager's showing
 * flag, if a manager is set, so that another hint can be shown.
 */
package bbc.mobile.news.v3.common.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import bbc.mobile.news.v3.common.R;

public abstract class WalkThoughDialogFragment extends DialogFragment {

    private WalkThroughManager walkThroughManager;
    protected WalkThroughLayout walkThroughLayout;
    private FakeDialogWindowLayout windowLayout;

    protected FakeDialogWindowLayout getWindowLayout() {
        return windowLayout;
    }

    protected WalkThroughLayout getWalkThroughLayout() {
        return walkThroughLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the style in onCreate so that it applies before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_WalkThrough);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View wtLayout = inflater.inflate(R.layout.wt_dialog, container, false);

        walkThroughLayout = (WalkThroughLayout) wtLayout.findViewById(R.id.wt_layout);

        windowLayout = (FakeDialogWindowLayout) wtLayout.findViewById(R.id.wt_dialog);

        // The window layout is passed as the container only to supply layout parameters. The
        // returned view must not already be attached, because it is added below.
        View contentView = createContent(inflater, windowLayout, savedInstanceState);

        if (contentView != null) {
            windowLayout.addView(contentView);
        }

        return wtLayout;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Resets the flag that makes WalkThroughManager.showHint refuse to show a new hint.
        if (walkThroughManager != null) walkThroughManager.setShowing(false);
    }

    protected abstract View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
