/*
 * Concrete media item with no additions; relations of the video type deserialize into it.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;

public class ItemVideo extends ItemMedia implements Serializable {

    private static final long serialVersionUID = 1L;

}
