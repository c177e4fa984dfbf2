/*
 * Supplies SMPMediaPlayer to the Dagger graph from two providers, the play-request creator and the
 * ViewModelFactory.
 */
package uk.co.quarator.rubik.mediaplayer;

import dagger.internal.Factory;

import uk.co.quarator.rubik.di.ViewModelFactory;

import javax.inject.Provider;

/**
 * Dagger factory for SMPMediaPlayer: every get() resolves both providers again and builds a new player.
 */
public final class SMPMediaPlayer_Factory implements Factory<SMPMediaPlayer> {
  private final Provider<SMPPlayRequestCreator> smpPlayRequestCreator;

  private final Provider<ViewModelFactory> viewModelFactory;

  public SMPMediaPlayer_Factory(
      Provider<SMPPlayRequestCreator> smpPlayRequestCreator,
      Provider<ViewModelFactory> viewModelFactory) {
    this.smpPlayRequestCreator = smpPlayRequestCreator;
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public SMPMediaPlayer get() {
    // Arguments go in constructor order, the creator first and the factory second.
    return newInstance(smpPlayRequestCreator.get(), viewModelFactory.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public static SMPMediaPlayer_Factory create(
      Provider<SMPPlayRequestCreator> smpPlayRequestCreator,
      Provider<ViewModelFactory> viewModelFactory) {
    return new SMPMediaPlayer_Factory(smpPlayRequestCreator, viewModelFactory);
  }

  /**
   * Builds from ready objects and skips the providers entirely.
   */
  public static SMPMediaPlayer newInstance(
      SMPPlayRequestCreator smpPlayRequestCreator,
      ViewModelFactory viewModelFactory) {
    return new SMPMediaPlayer(smpPlayRequestCreator, viewModelFactory);
  }
}
