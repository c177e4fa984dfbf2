package bbc.mobile.news.v3.view.support.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

/**
 * Pull to refresh around a fragment's state views. Its direct child is a view animator, which never
 * scrolls itself, so the pull starts only when the state shown (the list) is at its top, and only
 * while the fragment it belongs to is added.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    private Fragment fragment;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canChildScrollUp() {
        if (fragment != null && !fragment.isAdded()) {
            return true;
        }
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        while (child instanceof ViewAnimator) {
            child = ((ViewAnimator) child).getCurrentView();
        }
        if (child == null) {
            return super.canChildScrollUp();
        }
        return canScrollUp(child);
    }

    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE && canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
