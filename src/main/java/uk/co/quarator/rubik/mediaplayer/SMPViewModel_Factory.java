/*
 * Builds SMPViewModel objects for Dagger. The constructor or create() stores four providers. Each
 * get() reads the context, SMP, notification metadata controller and media player option from
 * them, in that order, and passes them to newInstance, which calls the SMPViewModel constructor.
 * Callers that already hold the four values can call newInstance directly and skip the providers.
 */
package uk.co.quarator.rubik.mediaplayer;

import dagger.internal.Factory;

import android.content.Context;
import uk.co.quarator.rubik.medianotification.NotificationMetadataController;
import uk.co.quarator.smpan.SMP;

import javax.inject.Provider;

/**
 * Dagger factory for SMPViewModel: every get() builds a new view model, which sets the notification style on the controller.
 */
public final class SMPViewModel_Factory implements Factory<SMPViewModel> {
  /**
   * The providers are read only inside get(), so each new view model gets whatever they hand out
   * at that moment.
   */
  private final Provider<Context> context;

  private final Provider<SMP> smp;

  private final Provider<NotificationMetadataController> notificationMetadataController;

  private final Provider<MediaPlayerOption> mediaPlayerOption;

  public SMPViewModel_Factory(
      Provider<Context> context,
      Provider<SMP> smp,
      Provider<NotificationMetadataController> notificationMetadataController,
      Provider<MediaPlayerOption> mediaPlayerOption) {
    this.context = context;
    this.smp = smp;
    this.notificationMetadataController = notificationMetadataController;
    this.mediaPlayerOption = mediaPlayerOption;
  }

  @Override
  public SMPViewModel get() {
    return newInstance(context.get(), smp.get(), notificationMetadataController.get(), mediaPlayerOption.get());
  }

  public static SMPViewModel_Factory create(
      Provider<Context> context,
      Provider<SMP> smp,
      Provider<NotificationMetadataController> notificationMetadataController,
      Provider<MediaPlayerOption> mediaPlayerOption) {
    return new SMPViewModel_Factory(context, smp, notificationMetadataController, mediaPlayerOption);
  }

  public static SMPViewModel newInstance(
      Context context,
      SMP smp,
      NotificationMetadataController notificationMetadataController,
      MediaPlayerOption mediaPlayerOption) {
    return new SMPViewModel(context, smp, notificationMetadataController, mediaPlayerOption);
  }
}
