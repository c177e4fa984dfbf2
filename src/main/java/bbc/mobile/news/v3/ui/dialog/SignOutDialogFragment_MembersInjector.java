package bbc.mobile.news.v3.ui.dialog;

import bbc.mobile.news.signin.SignInProvider;

import dagger.MembersInjector;

public final class SignOutDialogFragment_MembersInjector implements MembersInjector<SignOutDialogFragment> {
  /**
   * Assigns the field directly, so signInProvider must stay non-private.
   */
  public static void injectSignInProvider(SignOutDialogFragment instance,
      SignInProvider signInProvider) {
    instance.signInProvider = signInProvider;
  }
}
