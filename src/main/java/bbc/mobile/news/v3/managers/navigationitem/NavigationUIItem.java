/*
 * Splits a flat list of drawer items into three views, all fixed at construction. The first is the
 * secondary list. The second is the selected item. The third is the top-level list, which holds
 * either the groups plus their my news children or the groups alone. Both top-level variants are
 * sorted with a comparator that keeps list order but moves MyNewsItem entries after everything
 * else.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NavigationUIItem {

    private final List<NavDrawerItemModel> items;
    private final NavDrawerItemModel selectedItem;
    private final List<NavDrawerItemModel> topLevelItems;

    /**
     * selectedItemId must be non-null, because findItemById calls equals on it. Only top-level
     * entries of allItems are searched, not children; an unmatched id leaves selectedItem null.
     */
    NavigationUIItem(List<NavDrawerItemModel> allItems, String selectedItemId, boolean includeGroupsOnly) {
        items = filterItems(allItems);
        selectedItem = findSelectedItem(allItems, selectedItemId);
        if (!includeGroupsOnly) {
            topLevelItems = collectTopLevelItems(allItems);
        } else {
            topLevelItems = collectGroupItems(allItems);
        }
    }

    public List<NavDrawerItemModel> getItems() {
        return items;
    }

    public NavDrawerItemModel getSelectedItem() {
        return selectedItem;
    }

    public List<NavDrawerItemModel> getTopLevelItems() {
        return topLevelItems;
    }

    /**
     * Keeps GroupSecondary and LocalNewsItem entries unconditionally, in input order. Every other
     * type, GroupPrimary included, is dropped.
     */
    private List<NavDrawerItemModel> filterItems(List<NavDrawerItemModel> items) {
        List<NavDrawerItemModel> filtered = new ArrayList<>();

        for (NavDrawerItemModel item : items) {
            switch (item.getType()) {
                case MyNewsGroup:
                    // a my news group is only kept when it has children
                    if (item.getChildren().size() > 0) {
                        filtered.add(item);
                    }
                    break;
                case GroupSecondary:
                case LocalNewsItem:
                    filtered.add(item);
                    break;
            }
        }
        return filtered;
    }

    /**
     * Adds each GroupPrimary and MyNewsGroup, and right after a group its MyNewsItem children; the
     * sort then moves those children to the end. Example: [A primary, G my news group with m1, m2,
     * B primary] collects A, G, m1, m2, B and sorts to A, G, B, m1, m2.
     */
    private List<NavDrawerItemModel> collectTopLevelItems(List<NavDrawerItemModel> items) {
        List<NavDrawerItemModel> topLevelItems = new ArrayList<>();

        for (NavDrawerItemModel item : items) {
            switch (item.getType()) {
                case GroupPrimary:
                    topLevelItems.add(item);
                    break;
                case MyNewsGroup:
                    topLevelItems.add(item);
                    for (NavDrawerItemModel child : item.getChildren()) {
                        if (child.getType() == NavDrawerItemType.MyNewsItem) {
                            topLevelItems.add(child);
                        }
                    }
                    break;
            }
        }
        Collections.sort(topLevelItems, new TopLevelItemComparator(topLevelItems));

        return topLevelItems;
    }

    /**
     * Same as collectTopLevelItems but without children. No MyNewsItem can occur here, so the
     * comparator keeps the input order.
     */
    private List<NavDrawerItemModel> collectGroupItems(List<NavDrawerItemModel> items) {
        List<NavDrawerItemModel> groupLevelItems = new ArrayList<>();

        for (NavDrawerItemModel item : items) {
            switch (item.getType()) {
                case GroupPrimary:
                case MyNewsGroup:
                    groupLevelItems.add(item);
                    break;
            }
        }
        Collections.sort(groupLevelItems, new TopLevelItemComparator(groupLevelItems));

        return groupLevelItems;
    }

    private NavDrawerItemModel findSelectedItem(List<NavDrawerItemModel> items, String selectedItemId) {
        return findItemById(items, selectedItemId);
    }

    private NavDrawerItemModel findItemById(List<NavDrawerItemModel> items, String id) {
        for (NavDrawerItemModel item : items) {
            if (id.equals(item.getId())) {
                return item;
            }
        }
        return null;
    }

    // Keeps the list order, but moves my news items after all other items.
    private class TopLevelItemComparator implements Comparator<NavDrawerItemModel> {

        private final List<NavDrawerItemModel> orderedItems;

        TopLevelItemComparator(List<NavDrawerItemModel> orderedItems) {
            this.orderedItems = orderedItems;
        }

        /**
         * Two non-MyNewsItem entries, or two entries of the same type, compare by their index in
         * the list. In a mixed pair the MyNewsItem sorts after the other entry.
         */
        @Override
        public int compare(NavDrawerItemModel model1, NavDrawerItemModel model2) {
            if ((model1.getType() != NavDrawerItemType.MyNewsItem && model2.getType() != NavDrawerItemType.MyNewsItem)
                    || model1.getType() == model2.getType()) {
                return Integer.valueOf(orderedItems.indexOf(model1)).compareTo(orderedItems.indexOf(model2));
            } else if (model1.getType() == NavDrawerItemType.MyNewsItem) {
                return 1;
            } else {
                return -1;
            }
        }

    }
}
