/*
 * Presents one fetched collection as a header followed by a single carousel cell. release()
 * subscribes to the collection helper's fetch; each emitted collection replaces the stored one and
 * calls the callback, so the owner can ask getItems() again. getItems() rebuilds the cell from the
 * latest collection on every call. Identity for list diffing rests on the collection id, not on
 * the fetched stories.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model.group;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.fragments.mynews.topic.model.CollectionHelper;
import bbc.mobile.news.v3.fragments.mynews.topic.model.Component;
import bbc.mobile.news.v3.fragments.mynews.topic.model.Group;
import bbc.mobile.news.v3.fragments.mynews.topic.model.MyNewsResponseMapper;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.RelationModel;

import com.quarator.news.remoteconfiguration.model.PolicyConfig;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.index.header.model.IndexSectionHeaderViewModel;

public class Carousel implements Group {
    private final CollectionHelper collectionHelper;
    private final Component.Callback callback;
    private final IndexSectionHeaderViewModel<ItemClickIntent> header;
    private final CarouselCellPlugin cellPlugin;
    /**
     * Null until the first fetch emits, and the only field that changes after construction.
     */
    private ItemCollection collection;
    private final PolicyConfig policyConfig;

    public Carousel(IndexSectionHeaderViewModel<ItemClickIntent> header,
                    CollectionHelper collectionHelper,
                    Component.Callback callback,
                    CarouselCellPlugin cellPlugin,
                    @NonNull PolicyConfig policyConfig) {
        this.collectionHelper = collectionHelper;
        this.callback = callback;
        this.header = header;
        this.policyConfig = policyConfig;
        this.cellPlugin = cellPlugin;
    }

    @Override
    public List<Diffable> getItems() {
        final List<Diffable> groupItems = new ArrayList<>();
        groupItems.add(header);
        // Before any collection arrives, only the header is returned.
        if (collection != null) {
            final List storyPromos = new ArrayList<>();
            // All relation ids are gathered first, so each promo built below gets the carousel's
            // full id list; for example, three relations give three promos that each see all three
            // ids.
            final List<String> idList = new LinkedList<>();

            for (RelationModel relationModel : collection.getRelations()) {
                idList.add(relationModel.getContent().getId());
            }
            for (RelationModel relationModel : collection.getRelations()) {
                // The cast requires every relation's content to be an ItemContent. The false flag
                // differs from Compact, which passes true.
                storyPromos.add(MyNewsResponseMapper.toStoryPromo((ItemContent) relationModel.getContent(), false, policyConfig, idList));
            }
            final uk.co.quarator.rubik.usecases.model.Carousel carousel = new uk.co.quarator.rubik.usecases.model.Carousel(storyPromos);
            groupItems.add(cellPlugin.map(carousel));
        }
        return groupItems;
    }

    @Override
    public void release() {
        // The first handler runs on every emission, so the carousel updates with each new
        // collection. An error reaches the second handler, which leaves the stored collection
        // unchanged and does not call the callback.
        collectionHelper.fetchCollection().subscribe(
                itemCollection -> {
                    collection = itemCollection;
                    callback.onChanged();
                },
                throwable -> {
                });
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable newItem) {
        return equals(newItem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Carousel))
            return false;
        Carousel carousel = (Carousel) o;
        // Two carousels are equal when their helpers report the same collection id, so
        // contentsTheSame does not notice changes in the fetched stories.
        return Objects.equals(collectionHelper.getCollectionId(), carousel.collectionHelper.getCollectionId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(collectionHelper.getCollectionId());
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable item) {
        return Carousel.class == item.getClass();
    }
}
