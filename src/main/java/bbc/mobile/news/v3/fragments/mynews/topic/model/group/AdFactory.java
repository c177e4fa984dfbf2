/*
 * Builds groups that each hold a single ad slot, so an ad can sit in a list of groups beside
 * content groups. Each factory call makes a fresh group around a new Ad with a fixed index: 0 for
 * the first group and 1 for the second.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model.group;

import bbc.mobile.news.v3.fragments.mynews.topic.model.Group;
import bbc.mobile.news.v3.ui.adapters.ad.Ad;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public final class AdFactory {

    /**
     * Holds exactly one item, added in the constructor, so items.get(0) in equals and hashCode
     * always has an element to read.
     */
    private static class AdGroup implements Group{
        private final List<Diffable> items = new ArrayList<>();

        @Override
        public List<Diffable> getItems() {
            return items;
        }

        @Override
        public void release() {

        }

        @Override
        public boolean contentsTheSame(@NotNull Diffable newItem) {
            return equals(newItem);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof AdGroup))
                return false;
            AdGroup that = (AdGroup) o;
            return Objects.equals(items.get(0), that.items.get(0));
        }

        @Override
        public int hashCode() {
            return Objects.hash(items.get(0));
        }

        @Override
        public boolean itemTheSame(@NotNull Diffable item) {
            // Any two ad groups count as the same item; contentsTheSame then tells them apart by
            // comparing their ads.
            return AdGroup.this.getClass() == item.getClass();
        }

        private AdGroup(Diffable ad) {
            this.items.add(ad);
        }
    }

    public static Group createFirstAdGroup() {

        return new AdGroup(new Ad(0));
    }

    public static Group createSecondAdGroup() {

        return new AdGroup(new Ad(1));
    }
}
