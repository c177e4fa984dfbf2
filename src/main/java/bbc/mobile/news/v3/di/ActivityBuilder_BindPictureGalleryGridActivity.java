/*
 * Holds the AndroidInjector subcomponent for PictureGalleryGridActivity together with its
 * Subcomponent.Factory; the outer class has no instances and serves just as the name that follows
 * bindPictureGalleryGridActivity.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.PictureGalleryGridActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPictureGalleryGridActivity {
  private ActivityBuilder_BindPictureGalleryGridActivity() {
  }

  @Subcomponent
  public interface PictureGalleryGridActivitySubcomponent extends AndroidInjector<PictureGalleryGridActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PictureGalleryGridActivity> {
    }
  }
}
