/*
 * Content item that groups other items. getItems streams the content of each relation matching the
 * news item type, and ItemCollectionRequest carries only an id for ItemCollectionManager.
 */
package bbc.mobile.news.v3.model.content;

import bbc.mobile.news.v3.common.managers.ItemCollectionManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ItemCollection extends ItemContent {

    private static final long serialVersionUID = 1L;

    public Observable<ItemContent> getItems() {

        // Each matching relation's content is cast to ItemContent. A relation holding any other
        // type ends the stream with a ClassCastException error.
        return Observable.fromIterable(
                filter(new RelationFilter("bbc.mobile.news.item", null)))
                .map(new Function<RelationModel, ItemContent>() {
                    @Override
                    public ItemContent apply(RelationModel itemModel) {
                        return (ItemContent) itemModel.getContent();
                    }
                });
    }

    /**
     * Wraps just the collection id to satisfy the manager's Request interface.
     */
    public static class ItemCollectionRequest implements ItemCollectionManager.Request {

        private String id;

        public ItemCollectionRequest(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

    }
}
