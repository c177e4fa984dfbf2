/*
 * Provides a FrameLayout that keeps touches from its children while it is enabled;
 * setEnabled(false) lets them through again.
 */
package bbc.mobile.news.v3.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class BlockTouchLayout extends FrameLayout {

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting the down event sends the whole gesture to this layout instead of to any
        // child.
        return isEnabled();
    }

    public BlockTouchLayout(Context context) {
        super(context);
    }

    public BlockTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Matches the four-argument FrameLayout constructor, which exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BlockTouchLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
