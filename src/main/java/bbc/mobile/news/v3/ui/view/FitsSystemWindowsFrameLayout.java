package bbc.mobile.news.v3.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Extension of {@link FrameLayout} that passes the window insets it receives
 * down to each of its subviews.
 *
 * <p>The last received {@link WindowInsetsCompat} is kept and also dispatched
 * to subviews that are added afterwards.</p>
 */
public class FitsSystemWindowsFrameLayout extends FrameLayout {
    /**
     * Stays null until the first insets arrive, so children added before then receive nothing from
     * addView.
     */
    private WindowInsetsCompat lastInsets;

    /**
     * Initializes a new {@link FitsSystemWindowsFrameLayout} programmatically.
     * @param context the current {@link Context}
     */
    public FitsSystemWindowsFrameLayout(Context context) {
        this(context, null);
    }

    /**
     * Initializes a new {@link FitsSystemWindowsFrameLayout} from within an xml
     * layout file.
     * @param context the current {@link Context}
     * @param attrs {@link View} properties in xml format
     */
    public FitsSystemWindowsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Initializes a new {@link FitsSystemWindowsFrameLayout} from within an xml
     * layout file.
     * @param context the current {@link Context}
     * @param attrs {@link View} properties in xml format
     * @param defStyleAttr default style to apply to this view
     */
    public FitsSystemWindowsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Drawing starts off and is switched by the listener below each time insets arrive.
        setWillNotDraw(true);

        ViewCompat.setOnApplyWindowInsetsListener(
            this,
            (v, insets) -> {
                lastInsets = insets;
                setWillNotDraw(lastInsets.isConsumed());

                // Every child is handed the same full insets rather than what a sibling left over.
                for (int i = 0; i < getChildCount(); i++) {
                    ViewCompat.dispatchApplyWindowInsets(getChildAt(i), insets);
                }

                ViewCompat.postInvalidateOnAnimation(FitsSystemWindowsFrameLayout.this);
                return insets;
            }
        );
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        // The listener runs only on a new inset dispatch. Children added after that are given the
        // stored insets straight away instead of waiting for the next one.
        if (lastInsets != null) {
            ViewCompat.dispatchApplyWindowInsets(child, lastInsets);
        }
    }
}
