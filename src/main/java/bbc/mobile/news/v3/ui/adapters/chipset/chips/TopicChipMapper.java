/*
 * Static adapters that turn several model types into TopicChips, each passing one name-like field
 * as the title and one identifying field as the id, along with the caller's referral source,
 * section and position. Only search topic results pass a description, so only those chips show a
 * toast on long press.
 */
package bbc.mobile.news.v3.ui.adapters.chipset.chips;

import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.app.MetricsModel;
import bbc.mobile.news.v3.model.content.ItemCollection;

import uk.co.quarator.news.model.SearchTopic;
import uk.co.quarator.news.model.SearchTopicResult;

public class TopicChipMapper {
    public static TopicChip fromSearchTopicResult(SearchTopicResult item, Navigation.ReferralSource referralSource, String section, int positionInList) {
        return TopicChip.createWithDescription(item.getName(), item.getId(), item.getDis(), referralSource, section, positionInList);
    }

    public static TopicChip fromFollowModel(FollowModel item, Navigation.ReferralSource referralSource, String section, int positionInList) {
        // The URI becomes the chip id, so it is the value passed to the index launcher on press
        // and used for equality.
        return TopicChip.create(item.getName(), item.getUri(), referralSource, section, positionInList);
    }

    public static TopicChip fromMetricsModel(MetricsModel metricsModel, Navigation.ReferralSource referralSource, String section, int positionInList) {
        // The metrics value becomes the title and its key becomes the id.
        return TopicChip.create(metricsModel.value, metricsModel.key, referralSource, section, positionInList);
    }

    public static TopicChip fromItemCollection(ItemCollection item, Navigation.ReferralSource referralSource, String section, int positionInList) {
        return TopicChip.create(item.getName(), item.getId(), referralSource, section, positionInList);
    }

    public static TopicChip fromSearchTopic(SearchTopic item, Navigation.ReferralSource referralSource, String section, int positionInList) {
        return TopicChip.create(item.getName(), item.getId(), referralSource, section, positionInList);
    }
}
