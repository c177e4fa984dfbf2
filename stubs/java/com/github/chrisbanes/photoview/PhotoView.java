// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview, not on Maven Central): an AppCompatImageView
// that zooms and pans through the served PhotoView 1.2.4's PhotoViewAttacher (uk.co.senab.photoview).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoView extends AppCompatImageView {
  private final PhotoViewAttacher attacher;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhotoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    super.setScaleType(ScaleType.MATRIX);
    attacher = new PhotoViewAttacher(this);
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    // the attacher is not there yet while the super constructor sets android:src
    if (attacher != null) {
      attacher.update();
    }
  }
}
