/*
 * Item collection preset with the My News id, an index page_type stats label and advertising
 * allowed.
 */
package bbc.mobile.news.v3.fragments.mynews;

import bbc.mobile.news.v3.model.content.ItemCollection;

import java.util.HashMap;

public class MyNewsItemCollection extends ItemCollection {

    public MyNewsItemCollection() {
        mId = "/newsapps/mynews";
        mIStatsLabels = new HashMap<>();
        mIStatsLabels.put("page_type", "index");
        mAllowAdvertising = true;
    }
}
