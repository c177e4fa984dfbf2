package bbc.mobile.news.v3.fragments.mynews.time.adapters.items;

import bbc.mobile.news.v3.common.managers.ItemCollectionManager;

/**
 * Adds nothing but its constructor. itemTheSame tells it apart from the media variant by class
 * alone.
 */
public class ItemContentMyNewsByTimeItem extends BaseItemContentMyNewsByTimeItem {

    public ItemContentMyNewsByTimeItem(ItemCollectionManager.Response response) {
        super(response);
    }
}
