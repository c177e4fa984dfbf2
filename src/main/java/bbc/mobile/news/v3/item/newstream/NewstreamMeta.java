/*
 * Immutable, parcelable value holding a title, timestamp, id and displayed flag, built through
 * create, whose argument order differs from the getter order.
 */
package bbc.mobile.news.v3.item.newstream;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NewstreamMeta implements Parcelable {

    public static NewstreamMeta create(final String title, final long timestamp, final String id, boolean displayed) {
        return new AutoValue_NewstreamMeta(title, timestamp, id, displayed);
    }

    public abstract String getId();

    public abstract long getTimestamp();

    public abstract String getTitle();

    public abstract boolean isDisplayed();

}
