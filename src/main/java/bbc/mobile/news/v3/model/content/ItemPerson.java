/*
 * Person model with a name, a function and a thumbnail URL. ItemFilterer uses the name-only
 * constructor to join several names and the three-argument constructor to merge a thumbnail into a
 * byline.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;

public class ItemPerson extends TrevorItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mFunction;
    private String mName;
    private String mThumbnailUrl;

    public String getFunction() {
        return mFunction;
    }

    public String getName() {
        return mName;
    }

    public String getThumbImageUrl() {
        return mThumbnailUrl;
    }

    public ItemPerson(String name) {
        mName = name;
    }

    public ItemPerson() {
    }

    public ItemPerson(String name, String function, String thumbUrl) {
        mName = name;
        mFunction = function;
        mThumbnailUrl = thumbUrl;
    }
}
