/*
 * Builds one GlideAppUtil when Glide makes this module and passes Glide's set-up calls straight to
 * it. Its only behaviour of its own is an empty exclusion set and a new request manager factory on
 * each request.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import uk.co.quarator.cubit.glide.GlideAppUtil;

/**
 * Glide finds the app's module under this name: it hands each call on to
 * {@link GlideAppUtil} and builds GlideRequests through GeneratedRequestManagerFactory.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final GlideAppUtil appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    // The Context argument is not used; GlideAppUtil is made with no arguments.
    appGlideModule = new GlideAppUtil();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set excludes no module classes.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // The factory holds no state, so a new one on every call behaves the same as a shared one.
    return new GeneratedRequestManagerFactory();
  }
}
