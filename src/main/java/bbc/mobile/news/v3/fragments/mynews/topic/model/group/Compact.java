/*
 * Shows a fetched collection as a header followed by up to three content cards. Before data
 * arrives it shows three placeholder cards instead, and it shows an inline error message when a
 * fetch failed and nothing has loaded yet. release() subscribes to the collection helper: each
 * success clears the shared error, replaces the stored contents with the sorted items and calls
 * the callback, while a failure records the error and also calls the callback. getItems() reads
 * this state on every call, so callers rebuild their items after the callback fires.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model.group;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.mynews.topic.model.CollectionHelper;
import bbc.mobile.news.v3.fragments.mynews.topic.model.Component;
import bbc.mobile.news.v3.fragments.mynews.topic.model.Group;
import bbc.mobile.news.v3.fragments.mynews.topic.model.MyNewsResponseMapper;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemFilterer;
import bbc.mobile.news.v3.ui.adapters.cards.content.LegacyStoryCardMapper;
import bbc.mobile.news.v3.ui.adapters.inline.message.InlineMessage;

import com.quarator.news.remoteconfiguration.model.PolicyConfig;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.index.header.model.IndexSectionHeaderViewModel;

public class Compact implements Group {
    /**
     * Replaced wholesale on each successful fetch, and empty until then.
     */
    private final List<ItemContent> contents;
    private final CollectionHelper collectionHelper;
    private final Component.Callback callback;
    private final bbc.mobile.news.v3.fragments.mynews.topic.model.Error error;
    private final IndexSectionHeaderViewModel<ItemClickIntent> header;
    private final LegacyStoryCardMapper cardMapper;
    private final ContentCardCellPlugin cellPlugin;
    private final PolicyConfig policyConfig;

    public Compact(IndexSectionHeaderViewModel<ItemClickIntent> header,
                   CollectionHelper collectionHelper,
                   bbc.mobile.news.v3.fragments.mynews.topic.model.Error error,
                   Component.Callback callback,
                   ContentCardCellPlugin cellPlugin,
                   @NonNull PolicyConfig policyConfig) {
        this.contents = new ArrayList<>();
        // This mapper is used only to make the placeholder cards.
        this.cardMapper = new LegacyStoryCardMapper(R.layout.item_card_row);
        this.collectionHelper = collectionHelper;
        this.error = error;
        this.callback = callback;
        this.header = header;
        this.cellPlugin = cellPlugin;
        this.policyConfig =policyConfig;
    }

    private List<Diffable> createPlaceholders() {
        final List<Diffable> diffables = new ArrayList<>();
        // Three placeholders match the three cards that limitContents allows.
        for (int i = 0; i < 3; i += 1) {
            diffables.add(cardMapper.createCard(R.style.AppTheme));
        }
        return diffables;
    }

    @Override
    public List<Diffable> getItems() {
        final List<Diffable> groupItems = new ArrayList<>();
        groupItems.add(header);
        // Loaded contents win over an error: if a refresh fails after an earlier success, the old
        // cards stay and no message is shown.
        if (error.hasError() && contents.isEmpty()) {
            groupItems.add(InlineMessage.of(error.getMessage()));
        } else if (contents.isEmpty()) {
            groupItems.addAll(createPlaceholders());
        } else {
            groupItems.addAll(buildCardItems(header.getTitleName()));
        }
        return groupItems;
    }

    @Override
    public void release() {
        // doOnNext clears the error before the subscriber runs, so a getItems() call made from
        // onChanged already sees no error.
        collectionHelper.fetchCollection().doOnNext(itemCollection -> error.clearError())
                .subscribe(itemCollection -> {
                            contents.clear();
                            contents.addAll(ItemFilterer.getSortedContent(itemCollection));
                            callback.onChanged();
                        },
                        throwable -> {
                            error.setError(throwable);
                            callback.onChanged();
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
        if (!(o instanceof Compact))
            return false;
        Compact compact = (Compact) o;
        // Equality, and so contentsTheSame, depends only on the collection id, not on the loaded
        // contents.
        return Objects.equals(collectionHelper.getCollectionId(), compact.collectionHelper.getCollectionId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(collectionHelper);
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable item) {
        return Compact.class == item.getClass();
    }

    private List<ItemContent> limitContents(@NonNull final List<ItemContent> contents) {
        // subList returns a view of the first three items; for example, five items give items 0 to
        // 2, while three or fewer are returned as they are.
        return contents.size() > 3 ? contents.subList(0, 3) : contents;
    }

    private List<Diffable> buildCardItems(@NonNull final String groupId) {
        final List<Diffable> cards = new ArrayList<>();
        // The id list covers all contents, not only the three shown, so with five items each promo
        // gets all five ids.
        final List<String> idList = new LinkedList<>();

        for (ItemContent ic : contents) {
            idList.add(ic.getId());
        }

        for (ItemContent ic : limitContents(contents)) {
            // True is passed to the mapper here, while Standard and Carousel pass false.
            cards.add(cellPlugin.map(MyNewsResponseMapper.toStoryPromo(ic, true, policyConfig, idList)));
        }
        return cards;
    }
}
