/*
 * Turns the policy's default content list into navigation units, in list order and once at
 * construction. The my news entry becomes a live followed-topics unit; every other entry becomes a
 * fixed top-level item.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.model.app.PolicyModel;

import java.util.ArrayList;
import java.util.List;

class PolicyItemCreator {

    private List<NavigationUnit> units = new ArrayList<>();

    PolicyItemCreator(List<PolicyModel.DefaultContent.Content> contentList, NavigationUnitFactory factory) {
        addUnits(contentList, factory);
    }

    List<NavigationUnit> getUnits() {
        return units;
    }

    /**
     * A null list yields no units. getId() is called on each entry, so each entry needs a non-null
     * id. Only the exact my news id gets a MyNewsUnit.
     */
    private void addUnits(List<PolicyModel.DefaultContent.Content> contentList, NavigationUnitFactory factory) {
        if (contentList == null) {
            return;
        }
        for (int i = 0; i < contentList.size(); i++) {
            PolicyModel.DefaultContent.Content content = contentList.get(i);

            if (content.getId().equals("/newsapps/news/my_news")) {
                units.add(factory.createMyNewsUnit());
            } else {
                NavDrawerItemModel item = createItem(content);
                units.add(factory.createUnchangedUnit(item));
            }
        }
    }

    /**
     * Typed GroupPrimary, so NavigationUIItem places these among the top-level items; the media
     * content is passed through unchanged.
     */
    private NavDrawerItemModel createItem(PolicyModel.DefaultContent.Content content) {
        return new NavDrawerItemModel(content.getName(),
                content.getType(),
                content.getId(),
                NavDrawerItemType.GroupPrimary,
                content.getMediaContent());
    }
}
