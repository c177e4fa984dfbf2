/*
 * Pulls the collection and topic relations out of an ItemCollection and returns their content as
 * ItemCollection objects, always in a new list that is empty when nothing matches.
 */
package bbc.mobile.news.v3.content.model.content;

import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemFilterer;
import bbc.mobile.news.v3.model.content.RelationModel;
import bbc.mobile.news.v3.model.content.TrevorItem;

import java.util.ArrayList;
import java.util.List;

public class ContentUtils {


    public static List<ItemCollection> getRelatedCollections(ItemCollection item) {
        List<ItemCollection> results = new ArrayList<>();
        List<RelationModel> relationModelList = ItemFilterer.filterRelations(
                new TrevorItem.RelationFilter(
                        "bbc.mobile.news.collection",
                        "bbc.mobile.news.topic"
                ), item.getRelations()
        );
        // A null result from the filter yields an empty list rather than null. Each kept
        // relation's content is cast, so content of another class throws ClassCastException.
        if (relationModelList != null) {
            for (RelationModel relationModel : relationModelList) {
                results.add((ItemCollection) relationModel.getContent());
            }
        }
        return results;
    }
}
