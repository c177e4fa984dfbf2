/*
 * A placeholder row for a banner ad in a diffable list. It holds no data, so diffing treats any
 * two instances as the same row with the same contents.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.items;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public class BannerAdMyNewsByTimeItem implements Diffable {

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        return BannerAdMyNewsByTimeItem.class == other.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || BannerAdMyNewsByTimeItem.class != obj.getClass()) {
            return false;
        }

        BannerAdMyNewsByTimeItem item = (BannerAdMyNewsByTimeItem) obj;
        // Both hash codes come from one constant string, so once the class check passes this is
        // always true.
        return this.hashCode() == item.hashCode();
    }

    @Override
    public int hashCode() {
        return "banner_ad".hashCode();
    }
}
