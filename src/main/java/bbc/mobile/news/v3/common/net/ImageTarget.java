/*
 * Holds a configured Picasso RequestCreator and offers the ways to run it: into an ImageView, with
 * or without a Callback, or as a fetch that has no view.
 */
package bbc.mobile.news.v3.common.net;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

public final class ImageTarget {

    private final RequestCreator creator;

    ImageTarget(RequestCreator creator) {
        this.creator = creator;
    }

    public void intoWithCallback(ImageView view, Callback callback) {
        if (callback != null) {
            creator.into(view, callback);
        } else {
            into(view);
        }
    }

    public void into(ImageView view) {
        creator.into(view);
    }

    public void fetch() {
        creator.fetch();
    }
}
