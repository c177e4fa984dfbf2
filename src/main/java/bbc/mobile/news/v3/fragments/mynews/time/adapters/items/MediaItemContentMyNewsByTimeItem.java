package bbc.mobile.news.v3.fragments.mynews.time.adapters.items;

/**
 * Adds nothing. The class alone separates it from the plain content row in itemTheSame.
 */
public class MediaItemContentMyNewsByTimeItem extends BaseItemContentMyNewsByTimeItem {

}
