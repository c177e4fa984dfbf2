package bbc.mobile.news.v3.ui.common.model;

import android.os.Parcelable;

import bbc.mobile.news.v3.model.content.ItemContentFormat;

/**
 * Media content metadata for {@link ItemContent}
 */
public interface ItemContentMetadata extends Parcelable {
    ItemContentFormat getFormat();

    String getId();

    String getName();
}
