/*
 * Live event subtype that adds nothing; RelationModel picks it for the extended live event type.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;

public class ItemLiveEventExt extends ItemLiveEvent implements Serializable {

    private static final long serialVersionUID = 1L;

}
