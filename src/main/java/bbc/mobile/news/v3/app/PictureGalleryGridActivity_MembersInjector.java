package bbc.mobile.news.v3.app;

import dagger.MembersInjector;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class PictureGalleryGridActivity_MembersInjector implements MembersInjector<PictureGalleryGridActivity> {
    /**
     * Assigns the launcher straight into the activity's field. It must run before the activity
     * first uses screenLauncher.
     */
    public static void setLauncher(PictureGalleryGridActivity instance, ScreenLauncherContract.Launcher launcher) {
        instance.screenLauncher = launcher;
    }
}
