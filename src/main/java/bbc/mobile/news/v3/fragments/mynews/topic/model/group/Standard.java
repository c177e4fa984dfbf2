/*
 * Shows a fetched collection as a header plus a grid of content cards that the user can expand
 * from one page to two. release() subscribes to the collection helper: on success the shared error
 * is cleared and the contents are replaced by the sorted items, on failure the error is recorded,
 * and both paths call the callback. The expand control toggles the expanded flag through
 * setExpanded, which also calls the callback, so getItems() is rebuilt with pageSize or twice
 * pageSize cards. The control is appended only while the loaded contents are longer than one page.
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
import bbc.mobile.news.v3.ui.adapters.chrome.Expand;
import bbc.mobile.news.v3.ui.adapters.common.span.SpanSize;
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
import uk.co.quarator.rubik.usecases.model.Destination;

public class Standard implements Group {
    private final List<ItemContent> contents;
    /**
     * The number of cards in one page, and also the number of placeholders shown before data
     * arrives.
     */
    private final int pageSize;
    private final CollectionHelper collectionHelper;
    private final bbc.mobile.news.v3.fragments.mynews.topic.model.Error error;
    private final Component.Callback callback;
    /**
     * Starts false and is changed only through the expand control's callback.
     */
    private boolean expanded;
    private final IndexSectionHeaderViewModel<ItemClickIntent> header;
    private final Expand expandControl;
    private final LegacyStoryCardMapper cardMapper;
    private final ContentCardCellPlugin cellPlugin;
    private final PolicyConfig policyConfig;

    public Standard(IndexSectionHeaderViewModel<ItemClickIntent> header,
                    CollectionHelper collectionHelper,
                    bbc.mobile.news.v3.fragments.mynews.topic.model.Error error,
                    int cols,
                    int pageSize,
                    Component.Callback callback,
                    ContentCardCellPlugin cellPlugin,
                    @NonNull PolicyConfig policyConfig) {
        this.contents = new ArrayList<>();
        this.pageSize = pageSize;
        this.collectionHelper = collectionHelper;
        this.error = error;
        this.callback = callback;
        this.header = header;
        // The control's id comes from the first destination in the header's click payload, so the
        // header must carry at least one destination and that element must be a Destination, or
        // construction throws.
        this.expandControl = new Expand(((Destination) header
                .getClickIntent()
                .getPayload()
                .getDestinations()
                .get(0))
                .getId(), this::setExpanded);
        // The cols argument is used only here, to set the card span.
        this.cardMapper = new LegacyStoryCardMapper(R.layout.item_card_grid_cell)
                .setSpanSize(SpanSize.forColumns(cols));
        this.cellPlugin = cellPlugin;
        this.policyConfig = policyConfig;
    }

    private boolean hasMoreItems() {
        return contents.size() > pageSize;
    }

    private List<Diffable> createPlaceholders() {
        final List<Diffable> diffables = new ArrayList<>();
        for (int i = 0; i < pageSize; i += 1) {
            diffables.add(cardMapper.createCard(R.style.AppTheme));
        }
        return diffables;
    }

    // An expanded group shows up to twice the page size.
    private List<ItemContent> visibleContents() {
        // For example, with pageSize 4 and 10 items, the collapsed view shows 4 and the expanded
        // view 8; with 6 items, the expanded view shows all 6.
        final int size = expanded ? pageSize * 2 : pageSize;
        return contents.size() < size ? contents : contents.subList(0, size);
    }

    @Override
    public List<Diffable> getItems() {
        final List<Diffable> groupItems = new ArrayList<>();
        groupItems.add(header);
        if (error.hasError() && contents.isEmpty()) {
            groupItems.add(InlineMessage.of(error.getMessage()));
        } else if (contents.isEmpty()) {
            groupItems.addAll(createPlaceholders());
        } else {
            groupItems.addAll(buildCardItems(header.getTitleName()));
        }
        // Checked against all contents, not only the visible ones, so the control stays after
        // expanding; with pageSize 4 and 5 items it shows in both states. It also shows when an
        // error is set but older contents are still held.
        if (hasMoreItems()) {
            groupItems.add(expandControl);
        }
        return groupItems;
    }

    @Override
    public void release() {
        collectionHelper.fetchCollection()
                .doOnNext(itemCollection -> error.clearError())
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
        if (!(o instanceof Standard))
            return false;
        Standard standard = (Standard) o;
        return Objects.equals(collectionHelper.getCollectionId(), standard.collectionHelper.getCollectionId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(collectionHelper.getCollectionId());
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable item) {
        return Standard.class == item.getClass();
    }

    private List<Diffable> buildCardItems(String groupId) {
        final List<Diffable> cards = new ArrayList<>();
        final List<String> idList = new LinkedList<>();
        // Each promo receives the ids of all contents, not only those on the visible page.
        for (ItemContent ic : contents) {
            idList.add(ic.getId());
        }

        for (ItemContent ic : visibleContents()) {
            cards.add(cellPlugin.map(MyNewsResponseMapper.toStoryPromo(ic, false, policyConfig, idList)));
        }
        return cards;
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Notifying after the change lets the owner rebuild the items with the new visible count.
        callback.onChanged();
    }
}
