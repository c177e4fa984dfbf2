package bbc.mobile.news.v3.fragments.mynews.time.adapters.items;

import bbc.mobile.news.v3.common.managers.ItemCollectionManager;

/**
 * Adds nothing but its constructor. The class alone separates it from the plain content row in
 * itemTheSame.
 */
public class MediaItemContentMyNewsByTimeItem extends BaseItemContentMyNewsByTimeItem {

    public MediaItemContentMyNewsByTimeItem(ItemCollectionManager.Response response) {
        super(response);
    }
}
