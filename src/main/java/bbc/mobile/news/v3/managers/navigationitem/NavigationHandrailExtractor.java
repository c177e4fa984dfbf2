/*
 * Filters a handrail model against what the user already follows. The constructor walks every
 * section, removes the items whose content id is followed, and keeps only the sections that still
 * have items, in their original order. The result is built once at construction and is read
 * through getSections; HandrailUnit turns each kept section into a drawer group.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.model.app.HandrailModel;

import java.util.ArrayList;
import java.util.List;

class NavigationHandrailExtractor {
    List<HandrailModel.Section> sections = new ArrayList<>();

    NavigationHandrailExtractor(FollowManager.Followed followed, HandrailModel model) {
        List<HandrailModel.Section> allSections = model.getSections();
        for (HandrailModel.Section section : allSections) {
            HandrailModel.Section extractedSection = extractSection(followed, section);
            if (extractedSection != null) {
                sections.add(extractedSection);
            }
        }
    }

    List<HandrailModel.Section> getSections() {
        return sections;
    }

    /**
     * Collects the followed items first, then removes them from the clone rather than from the
     * section being iterated. Example: for items a, b, c with b followed, it returns the clone
     * holding a and c; if a, b and c are all followed, or the section is empty, it returns null.
     */
    @Nullable
    private HandrailModel.Section extractSection(FollowManager.Followed followed, HandrailModel.Section section) {
        List<HandrailModel.Section.Item> toBeRemoved = new ArrayList<>();
        HandrailModel.Section resultingSection = section.clone();
        for (HandrailModel.Section.Item item : section.getItems()) {
            if (followed.isFollowing(item.getContentId())) {
                toBeRemoved.add(item);
            }
        }

        // if the section has no items, or every item is already followed, the section is dropped.
        if (section.getItems().isEmpty() || toBeRemoved.size() == resultingSection.getItems().size()) {
            // do nothing
        } else {
            resultingSection.getItems().removeAll(toBeRemoved);
            return resultingSection;
        }

        return null;
    }
}
