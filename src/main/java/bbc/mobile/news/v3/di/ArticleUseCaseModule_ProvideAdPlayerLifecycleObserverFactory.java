/*
 * Dagger factory for a LifecycleObserver obtained from the article use-case module's
 * provideLifecycleObserver with no arguments. get forwards to the static
 * provideAdPlayerLifecycleObserver, which throws NullPointerException if the module returns null.
 */
package bbc.mobile.news.v3.di;

import androidx.lifecycle.LifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleUseCaseModule_ProvideAdPlayerLifecycleObserverFactory implements Factory<LifecycleObserver> {
  public static LifecycleObserver provideAdPlayerLifecycleObserver() {
    return Preconditions.checkNotNull(ArticleUseCaseModule.INSTANCE.provideLifecycleObserver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LifecycleObserver get() {
    return provideAdPlayerLifecycleObserver();
  }

  private static final class InstanceHolder {
    static {
      new ArticleUseCaseModule_ProvideAdPlayerLifecycleObserverFactory();
    }
  }
}
