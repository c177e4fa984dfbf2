/*
 * A Glide RequestManager subclass that narrows return types, so callers get GlideRequest and
 * GlideRequests back without casting. The as() override is where typed requests are built. The
 * asX, download and load overrides delegate to RequestManager, which routes through as(), and then
 * cast the result. setRequestOptions keeps the stored options object a GlideOptions. The
 * default-options and listener methods return this same manager for chaining.
 */
package uk.co.quarator.cubit.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
  public GlideRequests(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode,
      @NonNull Context context) {
    // All four arguments pass through unchanged; RequestManager uses the given lifecycle to start
    // and stop this manager's requests.
    super(glide, lifecycle, treeNode, context);
  }

  @SuppressWarnings("rawtypes")
  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // RequestManager hands applied options, such as the defaults, to this method. The instanceof
    // check stores a GlideOptions as it is instead of copying it into a new one.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      // Wrap plain options so the stored options are always GlideOptions.
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
    // Returns this manager after the listener is registered, so calls can be chained.
    return (GlideRequests) super.addDefaultRequestListener(listener);
  }

  @NonNull
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions options) {
    return (GlideRequests) super.applyDefaultRequestOptions(options);
  }

  @CheckResult
  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Typed requests start here: the shared Glide instance, this manager and its context go into a
    // GlideRequest for resourceClass, and the downcasts below rely on it.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // RequestManager builds this via as(Bitmap.class), which the override above turns into a
    // GlideRequest; the raw cast only narrows the declared type.
    return (GlideRequest) super.asBitmap();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest) super.asDrawable();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    // The model is loaded onto the downloadOnly() request, so the result is a File request that
    // carries Glide's download-only options.
    return (GlideRequest<File>) super.download(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions options) {
    return (GlideRequests) super.setDefaultRequestOptions(options);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(
      @DrawableRes @RawRes @Nullable Integer resourceId) {
    // An Integer rather than an int lets null reach RequestManager; the annotations accept either
    // a drawable or a raw resource id.
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  /**
   * @deprecated {@inheritDoc}
   */
  @CheckResult
  @Override
  @Deprecated
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Object model) {
    // Catch-all for models with no typed overload; RequestManager makes it a Drawable request like
    // the other load methods.
    return (GlideRequest<Drawable>) super.load(model);
  }
}
