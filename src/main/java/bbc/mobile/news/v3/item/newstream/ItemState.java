/*
 * Immutable, parcelable pair of a zero-based position and a total, whose getTitle formats them
 * through a string resource.
 */
package bbc.mobile.news.v3.item.newstream;

import android.os.Parcelable;

import androidx.annotation.CheckResult;

import com.google.auto.value.AutoValue;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ContextManager;

@AutoValue
public abstract class ItemState implements Parcelable {

    @CheckResult
    public static ItemState create(int position, int total) {
        return new AutoValue_ItemState(position, total);
    }

    public abstract int getPosition();

    public abstract int getTotal();

    public String getTitle() {
        if (getPosition() < getTotal()) {
            // The position is shown one-based, so position 2 of 5 passes 3 and 5 to the format
            // string.
            return String.format(String.valueOf(ContextManager.getContext().getText(R.string.newstream_x_of_x)), getPosition() + 1, getTotal());
        } else {
            // A position at or past the total gives an empty title.
            return "";
        }
    }
}
