/*
 * Dagger factory for SignInViewBinder. get() takes a SignInProvider from its provider and builds a
 * new binder through newInstance on every call.
 */
package bbc.mobile.news.v3.ui.preference;

import bbc.mobile.news.signin.SignInProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewBinder_Factory implements Factory<SignInViewBinder> {
  private Provider<SignInProvider> signInProvider;

  public SignInViewBinder_Factory(Provider<SignInProvider> signInProvider) {
    this.signInProvider = signInProvider;
  }

  /**
   * Static, so a caller that already holds a SignInProvider can build a binder without the
   * factory.
   */
  public static SignInViewBinder newInstance(SignInProvider signInProvider) {
    return new SignInViewBinder(signInProvider);
  }

  @Override
  public SignInViewBinder get() {
    return newInstance(signInProvider.get());
  }
}
