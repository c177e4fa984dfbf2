package uk.co.quarator.cubit.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The entry point of the generated API for {@link GlideAppUtil}: request managers come back as
 * {@link GlideRequests}, which com.bumptech.glide.GeneratedRequestManagerFactory builds.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
