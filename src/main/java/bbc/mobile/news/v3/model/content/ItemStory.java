/*
 * Plain content item; RelationModel uses it for item-type content that is not commentary.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;

public class ItemStory extends ItemContent implements Serializable {
    private static final long serialVersionUID = 1L;
}
