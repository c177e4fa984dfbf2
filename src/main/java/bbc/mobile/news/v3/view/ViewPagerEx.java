/*
 * Widens ViewPager's single page-change listener into a list. Each constructor installs one
 * internal listener with the base class, and that listener forwards every callback to all
 * listeners given to setOnPageChangeListener, in the order they were added.
 */
package bbc.mobile.news.v3.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerEx extends ViewPager {
public ViewPagerEx(Context context) {
		super(context);
		// Field initializers run after super returns and before this line, so internalPageListener
		// is already built here.
		super.setOnPageChangeListener(internalPageListener);
	}

	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		// Appends instead of replacing, so each call adds another listener and none is ever
		// removed.
		pageChangeListeners.add(listener);
	}

	private List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();

	public ViewPagerEx(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnPageChangeListener(internalPageListener);
	}

	private OnPageChangeListener internalPageListener = new OnPageChangeListener() {

		@Override
		public void onPageScrollStateChanged(int state) {
			for (OnPageChangeListener pageListener : pageChangeListeners) {
				pageListener.onPageScrollStateChanged(state);
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {
			for (OnPageChangeListener pageListener : pageChangeListeners) {
				pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageSelected(int position) {

			for (OnPageChangeListener pageListener : pageChangeListeners) {
				pageListener.onPageSelected(position);
			}

			// After all listeners run, an announcement event lets accessibility services report
			// the new page on API 16 and up.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
			}
		}
	};
}
