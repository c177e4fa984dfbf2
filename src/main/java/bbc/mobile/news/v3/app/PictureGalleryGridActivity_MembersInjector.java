/*
 * Fills the launcher field of a picture gallery grid activity through the dependency injection
 * framework. An instance holds one provider. On each injectMembers call it asks that provider for
 * a value and hands it to the static setLauncher. setLauncher writes the activity field directly
 * and can also be called on its own, without an injector instance.
 */
package bbc.mobile.news.v3.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class PictureGalleryGridActivity_MembersInjector implements MembersInjector<PictureGalleryGridActivity> {
    private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

    public PictureGalleryGridActivity_MembersInjector(
            Provider<ScreenLauncherContract.Launcher> launcherProvider) {
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<PictureGalleryGridActivity> create(
            Provider<ScreenLauncherContract.Launcher> launcherProvider) {
        return new PictureGalleryGridActivity_MembersInjector(launcherProvider);
    }

    @Override
    public void injectMembers(PictureGalleryGridActivity instance) {
        // One get() per injection, so each activity receives whatever the provider yields for that
        // call.
        setLauncher(instance, launcherProvider.get());
    }

    public static void setLauncher(PictureGalleryGridActivity instance, ScreenLauncherContract.Launcher launcher) {
        instance.screenLauncher = launcher;
    }
}
