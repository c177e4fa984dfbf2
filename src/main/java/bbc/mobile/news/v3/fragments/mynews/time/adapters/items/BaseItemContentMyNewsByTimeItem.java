/*
 * Gives content rows built from an ItemCollectionManager.Response one shared diff identity.
 * itemTheSame checks only the runtime class, so DiffUtil pairs any two rows of the same subclass.
 * contentsTheSame then compares the key made from the content id and the homed collection id.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.items;

import bbc.mobile.news.v3.common.managers.ItemCollectionManager;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public abstract class BaseItemContentMyNewsByTimeItem implements Diffable {

    private ItemCollectionManager.Response response;

    protected BaseItemContentMyNewsByTimeItem(ItemCollectionManager.Response response) {
        // Stored without a null check, yet getItemKey dereferences it and its content on every
        // equals and hashCode call.
        this.response = response;
    }

    // Item id followed by the id of its homed collection, if it has one
    private String getItemKey() {
        return response.getContent().getId() + (response.getContent().getHomedCollection() != null ? response.getContent().getHomedCollection().getId() : "");
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        return this.getClass() == other.getClass();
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

        // The instanceof check lets a plain row and a media row with the same key be equal, even
        // though itemTheSame tells them apart.
        if (!(obj instanceof BaseItemContentMyNewsByTimeItem)) {
            return false;
        }

        BaseItemContentMyNewsByTimeItem item = (BaseItemContentMyNewsByTimeItem) obj;

        return Objects.equals(this.getItemKey(), item.getItemKey());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getItemKey());
    }
}
