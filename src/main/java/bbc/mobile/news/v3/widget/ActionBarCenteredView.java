package bbc.mobile.news.v3.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import bbc.mobile.news.v3.R;

/**
 * The app's name in the centre of a toolbar, in place of the toolbar's own title. Touches on it go to the given gesture listener, so a
 * screen can react to taps on its title (a double tap, say).
 */
@SuppressLint("ViewConstructor")
public class ActionBarCenteredView extends AppCompatTextView {

    private final GestureDetector gestureDetector;

    public ActionBarCenteredView(Context context, GestureDetector.SimpleOnGestureListener gestureListener) {
        super(context);
        gestureDetector = new GestureDetector(context, gestureListener);
        setText(R.string.app_name);
        // It stands in the toolbar's title place: the action bar's own title (the same name) stays off.
        ActionBar actionBar = context instanceof AppCompatActivity ? ((AppCompatActivity) context).getSupportActionBar() : null;
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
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
