/*
 * RequestOptions subclass whose apply() returns GlideOptions so that chained calls keep the type;
 * the cast holds because super.apply returns the same object.
 */
package uk.co.quarator.cubit.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Typed RequestOptions that GlideRequests stores as its default options.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }
}
