package bbc.mobile.news.v3.fragments.mynews.time.adapters.items;

/**
 * Adds nothing. itemTheSame tells it apart from the media variant by class alone.
 */
public class ItemContentMyNewsByTimeItem extends BaseItemContentMyNewsByTimeItem {

}
