/*
 * Sets the context field of an IndexLauncher from a Context provider, which is asked again on
 * every injectMembers call; injectContext assigns a context the caller already holds.
 */
package bbc.mobile.news.v3.ui.index;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexLauncher_MembersInjector implements MembersInjector<IndexLauncher> {
  @Override
  public void injectMembers(IndexLauncher instance) {
    injectContext(instance, context.get());
  }

  private final Provider<Context> context;

  public IndexLauncher_MembersInjector(Provider<Context> context) {
    this.context = context;
  }

  public static void injectContext(IndexLauncher instance, Context context) {
    instance.context = context;
  }
}
