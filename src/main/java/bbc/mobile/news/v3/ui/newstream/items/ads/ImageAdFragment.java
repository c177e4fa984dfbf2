/*
 * Full-page image ad. Its factory creates a fragment that holds only the ad index, and the base
 * class inflates the header and the image ad layout. onViewCreated then fills the image view,
 * either from the ad's bitmap when the ad is already loaded or by fetching the image URL with
 * Picasso. The learn-more click needs no extra action here beyond showing the ad in the base
 * class.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamImageAd;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;

import com.google.auto.value.AutoValue;
import com.squareup.picasso.Picasso;

public class ImageAdFragment extends AdFragment {

    @AutoValue
    public static abstract class ImageAdFragmentFactory implements ParcelableFragmentFactory {

        /**
         * The returned factory is Parcelable, so it can be kept and later build a fresh fragment
         * for the same index through createFragment.
         */
        public static ImageAdFragmentFactory create(int index) {
            return new AutoValue_ImageAdFragment_ImageAdFragmentFactory(index);
        }

        abstract int getIndex();

        @NonNull
        @Override
        public Fragment createFragment() {
            return newInstance(getIndex());
        }
    }

    /**
     * Arguments come from newArguments, which onCreate in the base class requires.
     */
    private static ImageAdFragment newInstance(int index) {
        ImageAdFragment fragment = new ImageAdFragment();
        fragment.setArguments(newArguments(index));
        return fragment;
    }

    @Override void onLearnMoreClicked() { }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NewstreamAd ad = getAd();
        // If the ad is not an image ad, or is null, the image view is left untouched.
        if (ad instanceof NewstreamImageAd) {
            NewstreamImageAd imageAd = (NewstreamImageAd) ad;
            ImageView imageView = view.findViewById(R.id.image_view);

            // A loaded ad already holds its bitmap, so it is shown directly; otherwise Picasso
            // loads the URL into the view asynchronously.
            if (ad.isLoaded()) {
                imageView.setImageBitmap(imageAd.getImage());
            } else {
                Picasso.with(getContext())
                        .load(imageAd.getImageUrl())
                        .into(imageView);
            }
        }
    }

    @Override int removePendingCallbacks() { return R.layout.newstream_image_ad_fragment; }
}
