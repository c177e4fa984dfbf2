/*
 * A Dagger members injector that fills the signInProvider field of SignOutDialogFragment.
 * injectMembers asks the held Provider for an instance on each call and passes it to the static
 * setter, which writes the package-visible field directly.
 */
package bbc.mobile.news.v3.ui.dialog;

import bbc.mobile.news.signin.SignInProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignOutDialogFragment_MembersInjector implements MembersInjector<SignOutDialogFragment> {
  private final Provider<SignInProvider> signInProviderProvider;

  public SignOutDialogFragment_MembersInjector(
      Provider<SignInProvider> signInProviderProvider) {
    this.signInProviderProvider = signInProviderProvider;
  }

  @Override
  public void injectMembers(SignOutDialogFragment instance) {
    injectSignInProvider(instance, signInProviderProvider.get());
  }

  public static void injectSignInProvider(SignOutDialogFragment instance,
      SignInProvider signInProvider) {
    instance.signInProvider = signInProvider;
  }
}
