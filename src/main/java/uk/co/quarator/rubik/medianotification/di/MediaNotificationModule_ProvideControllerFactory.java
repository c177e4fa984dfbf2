/*
 * Exposes AlbumArtNotificationController under the NotificationMetadataController type by routing
 * it through MediaNotificationModule's provideController method. get() takes a controller from its
 * provider and passes it to the static provideController(), which calls the module's INSTANCE and
 * rejects a null result.
 */
package uk.co.quarator.rubik.medianotification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.medianotification.AlbumArtNotificationController;
import uk.co.quarator.rubik.medianotification.NotificationMetadataController;

public final class MediaNotificationModule_ProvideControllerFactory
    implements Factory<NotificationMetadataController> {
  private final Provider<AlbumArtNotificationController> controller;

  public MediaNotificationModule_ProvideControllerFactory(
      Provider<AlbumArtNotificationController> controller) {
    this.controller = controller;
  }

  @Override
  public NotificationMetadataController get() {
    // A controller is requested from the provider on every call before the module sees it.
    return provideController(controller.get());
  }

  public static MediaNotificationModule_ProvideControllerFactory create(
      Provider<AlbumArtNotificationController> controller) {
    return new MediaNotificationModule_ProvideControllerFactory(controller);
  }

  /**
   * Delegates to the shared MediaNotificationModule instance. The concrete controller goes
   * in, and the result is exposed as NotificationMetadataController.
   */
  public static NotificationMetadataController provideController(
      AlbumArtNotificationController controller) {
    NotificationMetadataController returnedObject = MediaNotificationModule.INSTANCE.provideController(controller);
    // If the module returns null, this throws with the message below, so callers of get() never
    // receive null.
    Preconditions.checkNotNull(
        returnedObject,
        "Cannot return null from a non-@Nullable @Provides method");
    return returnedObject;
  }
}
