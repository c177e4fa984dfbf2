/*
 * Dagger factory for StateManagingViewModel that keeps a MediaPlayerOption provider and, for each
 * get, resolves one option and constructs a fresh view model from it. The static create wraps a
 * provider, while newInstance skips providers entirely.
 */
package uk.co.quarator.rubik.videowall.ui.state;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption;

public final class StateManagingViewModel_Factory implements Factory<StateManagingViewModel> {
  private final Provider<MediaPlayerOption> optionProvider;

  public StateManagingViewModel_Factory(Provider<MediaPlayerOption> optionProvider) {
    this.optionProvider = optionProvider;
  }

  @Override
  public StateManagingViewModel get() {
    return newInstance(optionProvider.get());
  }

  public static StateManagingViewModel_Factory create(
      Provider<MediaPlayerOption> optionProvider) {
    return new StateManagingViewModel_Factory(optionProvider);
  }

  public static StateManagingViewModel newInstance(MediaPlayerOption option) {
    return new StateManagingViewModel(option);
  }
}
