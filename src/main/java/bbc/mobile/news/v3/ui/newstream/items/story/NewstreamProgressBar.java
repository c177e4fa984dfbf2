/*
 * A text view that draws a progress track around its label: a short line and a dot to the left of
 * the text, and a line from the end of the text to the right edge. Sizes, colour and starting
 * progress come from styled attributes, with dp defaults. The left padding reserves room for the
 * dot, so the text sits after it. Progress only switches the dot between outline and filled at
 * 0.25. setText records the measured text width that onDraw and getLabelWidth use.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Utils;

public class NewstreamProgressBar extends AppCompatTextView {
	private Paint linePaint;
	private Paint circlePaint;
	private float dotRadius;
	private float dotOffset;
	private float strokeWidth;
	private boolean mirrored;
	private int color;
	private int edgePadding;
	private int textWidth;

	public NewstreamProgressBar(final Context context) {
		super(context);
		initAttributes(null);
	}

	public NewstreamProgressBar(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	public NewstreamProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(attrs);
	}

	private void initAttributes(final AttributeSet set) {
		final TypedArray a = getContext()
				.getTheme()
				.obtainStyledAttributes(set, R.styleable.NewstreamProgressBar, 0, 0);

		final boolean offsetUp;
		try {
			dotRadius = a.getDimension(R.styleable.NewstreamProgressBar_progressCircleRadius,
					Utils.dpToPx(getContext(), 6F));
			dotOffset = a.getDimension(R.styleable.NewstreamProgressBar_progressSegmentWidth,
					Utils.dpToPx(getContext(), 50F));
			strokeWidth = a.getDimension(R.styleable.NewstreamProgressBar_progressLineWidth,
					Utils.dpToPx(getContext(), 2.2F));
			edgePadding = (int) a.getDimension(R.styleable.NewstreamProgressBar_progressSidePadding,
					Utils.dpToPx(getContext(), 10F));
			offsetUp = a.getBoolean(R.styleable.NewstreamProgressBar_progressCentered, false);
			color = a.getColor(R.styleable.NewstreamProgressBar_progressColor, Color.WHITE);
			// Read by updatePaints at the end of this method to choose the dot style.
			progress = a.getFloat(R.styleable.NewstreamProgressBar_progressRatio, 0);
		} finally {
			a.recycle();
		}

		this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.linePaint.setColor(this.color);
		this.linePaint.setStrokeWidth(this.strokeWidth);

		// When progressCentered is set, the top padding shrinks by half a line height. A 40 px
		// line height lifts the text by 20 px.
		int vOffset = offsetUp ? -(getLineHeight() / 2) : 0;
		// Left padding is dotOffset plus edgePadding, so the text starts after the dot segment.
		// With the 50 dp and 10 dp defaults, the text begins 60 dp in.
		setPadding((int) dotOffset + edgePadding, getPaddingTop() + vOffset, edgePadding,
				getPaddingBottom());
		setGravity(Gravity.CENTER_VERTICAL);
		updatePaints();
	}

	private void updatePaints() {
		this.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.circlePaint.setColor(this.color);
		this.circlePaint.setStrokeWidth(this.strokeWidth);
		// For example, 0.2 gives an outline dot and 0.25 or more gives a filled one. No other
		// change in progress alters the drawing.
		circlePaint.setStyle(
				progress >= 0.25 ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
		invalidate();
	}

	public int getLabelWidth() {
		// Counts the text, a dot segment on each side and both edge paddings. With 100 px text, a
		// 150 px dotOffset and 30 px padding, it gives 100 + 300 + 60 = 460.
		return (int) (textWidth + dotOffset * 2 + edgePadding * 2);
	}

	private float progress;

	public float getProgress() {
		return progress;
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		// Takes the centre of the content area, so padding changes such as the centred offset move
		// the line together with the text.
		final int vCenter = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2 + getPaddingTop();

		// The line stops two radii before dotOffset and the dot is centred one radius before it,
		// so the line ends at the dot's left edge.
		canvas.drawLine(0, vCenter, dotOffset - dotRadius * 2, vCenter, linePaint);
		canvas.drawCircle(dotOffset - dotRadius, vCenter, dotRadius, circlePaint);

		if (mirrored) {
			canvas.drawCircle(getWidth() - dotOffset + dotRadius, vCenter, dotRadius, circlePaint);
			canvas.drawLine(getWidth() - dotOffset + dotRadius * 2, vCenter, getWidth(), vCenter,
					linePaint);
		} else if (length() != 0) { // don't draw the line if there is no content
			canvas.drawLine(
					getPaddingLeft() + getPaddingRight() + textWidth,
					vCenter, getWidth(), vCenter, linePaint);
		}
	}

	public void setColorResource(int resource) {
		// Updates both paints in place. updatePaints rebuilds circlePaint from color, so later
		// progress changes keep this colour.
		this.color = ContextCompat.getColor(getContext(), resource);
		this.linePaint.setColor(this.color);
		this.circlePaint.setColor(this.color);
		invalidate();
	}

	public void setProgress(final float progress) {
		this.progress = progress;
		updatePaints();
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		super.setText(text, type);
		final Rect bounds = new Rect();
		// Null text is measured as empty, which gives a width of zero.
		final CharSequence shown = text == null ? "" : text;
		getPaint().getTextBounds(shown.toString(), 0, shown.length(), bounds);
		textWidth = bounds.width();
	}
}
