/*
 * Text view that draws a progress marker to the right of its text: a circle, then a horizontal
 * line running to the right edge, both vertically centered in the padded area. initAttributes
 * reads the styled radius, bar width, line width, padding, color, centering flag and ratio once at
 * construction, with dp defaults. It adds the bar width to the right padding so the text never
 * runs under the drawing. A ratio of 0.25 or more fills the circle; below that only its outline is
 * drawn.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Utils;

/** A Progress bar implemented as a text view. */
public class RightHandProgressBarNode extends AppCompatTextView {
	private float circleRadius;
	private float progressBarWidth;
	private Paint linePaint;
	private Paint circlePaint;

	public RightHandProgressBarNode(final Context context) {
		super(context);
		initAttributes(null);
	}

	public RightHandProgressBarNode(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	public RightHandProgressBarNode(final Context context, final AttributeSet attrs,
			final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(attrs);
	}

	private void initAttributes(final AttributeSet attrs) {
		final TypedArray ta = getContext().getTheme()
				.obtainStyledAttributes(attrs, R.styleable.NewstreamProgressBar, 0, 0);
		final float lineWidth;
		final int padding;
		final boolean centered;
		final int color;
		final float ratio;
		try {
			circleRadius = ta.getDimension(R.styleable.NewstreamProgressBar_progressCircleRadius, Utils
					.dpToPx(getContext(), 6));
			progressBarWidth = ta.getDimension(R.styleable.NewstreamProgressBar_progressSegmentWidth, Utils
					.dpToPx(getContext(), 50));
			lineWidth = ta.getDimension(R.styleable.NewstreamProgressBar_progressLineWidth, Utils
					.dpToPx(getContext(), 2.2f));
			padding = (int) ta.getDimension(R.styleable.NewstreamProgressBar_progressSidePadding, Utils
					.dpToPx(getContext(), 10f));
			centered =
					ta.getBoolean(R.styleable.NewstreamProgressBar_progressCentered, false);
			color = ta.getColor(R.styleable.NewstreamProgressBar_progressColor, Color.WHITE);
			ratio = ta.getFloat(R.styleable.NewstreamProgressBar_progressRatio, 0f);
		} finally {
			// The styled array is recycled in finally, so it is returned even if reading an
			// attribute throws.
			ta.recycle();
		}

		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(color);
		linePaint.setStrokeWidth(lineWidth);

		int topPadding = getPaddingTop();

		// optionally shift the text up by half a line
		topPadding += centered ? -(getLineHeight() / 2) : 0;

		// The right padding reserves the bar width plus the padding, for example 50dp + 10dp = 60dp
		// with the defaults.
		setPadding(padding, topPadding, (int) progressBarWidth + padding, getPaddingBottom());
		setGravity(Gravity.CENTER_VERTICAL);

		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint.setColor(color);
		circlePaint.setStrokeWidth(lineWidth);
		// A missing ratio defaults to 0, which gives an outlined circle.
		if (ratio >= .25) {
			circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		} else {
			circlePaint.setStyle(Paint.Style.STROKE);
		}
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		final int heightWithoutLineSpacing =
				(getHeight() - getPaddingTop() - getPaddingBottom());
		// The padded height is halved with integer division before the top padding is added. For
		// example, an inner height of 41px gives 20, not 20.5.
		final float lineYPosition =
				heightWithoutLineSpacing / 2 + getPaddingTop();
		final float diameter = circleRadius * 2;
		// The circle starts at the left edge of the reserved bar area. With width 300px, bar 150px
		// and radius 18px, the circle centre is at 168 and the line runs from 186 to 300.
		final float startCircleXPosition = getWidth() - progressBarWidth;

		// draw circle
		canvas.drawCircle(startCircleXPosition + circleRadius, lineYPosition,
				circleRadius, circlePaint);

		canvas.drawLine(getWidth() - progressBarWidth + diameter, lineYPosition, getWidth(),
				lineYPosition, linePaint);
	}
}
