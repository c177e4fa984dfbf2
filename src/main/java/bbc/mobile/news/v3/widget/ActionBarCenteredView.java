package bbc.mobile.news.v3.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import bbc.mobile.news.v3.R;

/**
 * The app's name in the centre of a toolbar. Touches on it go to the given gesture listener, so a
 * screen can react to taps on its title (a double tap, say).
 */
@SuppressLint("ViewConstructor")
public class ActionBarCenteredView extends AppCompatTextView {

    private final GestureDetector gestureDetector;

    public ActionBarCenteredView(Context context, GestureDetector.SimpleOnGestureListener gestureListener) {
        super(context);
        gestureDetector = new GestureDetector(context, gestureListener);
        setText(R.string.app_name);
        setGravity(Gravity.CENTER);
        setLayoutParams(new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
