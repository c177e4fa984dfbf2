/*
 * Copies an ItemContent into an immutable NewstreamItem through its builder. The newstream image,
 * the first primary video and the homed collection are flattened into plain values. When one of
 * these nested objects is null, its fields are set to null or zero or are not set at all.
 */
package bbc.mobile.news.v3.item.mappers;

import bbc.mobile.news.v3.item.newstream.NewstreamItemImpl;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemVideo;

public class NewstreamItemMapper {

    public static NewstreamItem toNewstreamItem(ItemContent itemContent) {
        NewstreamItemImpl.Builder builder = NewstreamItemImpl.builder();
        builder.setId(itemContent.getId());
        builder.setShortName(itemContent.getShortName());
        builder.setSummary(itemContent.getSummary());
        if (itemContent.getNewstreamImage() != null) {
            builder.setNewstreamImageId(itemContent.getNewstreamImage().getId());
        } else {
            builder.setNewstreamImageId(null);
        }
        builder.setShareUrl(itemContent.getShareUrl());
        ItemVideo firstPrimaryVideo = itemContent.getFirstPrimaryVideo();
        if (firstPrimaryVideo == null) {
            builder.setDuration(0);
        } else {
            // The video duration is divided by 1000 with integer division and narrowed to int, so
            // 95500 becomes 95.
            builder.setDuration(Long.valueOf(itemContent.getFirstPrimaryVideo().getDuration() / 1000).intValue());
            builder.setExternalId(itemContent.getFirstPrimaryVideo().getExternalId());
            String aspectRatio = itemContent.getFirstPrimaryVideo().getAspectRatio();
            // Portrait is true only for the exact string "9:16"; a null or any other ratio gives
            // false.
            builder.setPortrait(aspectRatio != null && aspectRatio.equals("9:16"));
            if (itemContent.getFirstPrimaryVideo().getPosterImage() != null) {
                builder.setPosterImageId(itemContent.getFirstPrimaryVideo().getPosterImage().getId());
            }
        }
        // The same share URL is stored twice, once as share URL and once as share link.
        builder.setShareLink(itemContent.getShareUrl());
        if (itemContent.getHomedCollection() != null) {
            builder.setCollectionName(itemContent.getHomedCollection().getName());
        }
        builder.setIStatsPageType(itemContent.getIStatsPageType());
        builder.setAllowAdvertising(itemContent.getAllowAdvertising());
        builder.setIStatsCounterName(itemContent.getIStatsCounterName());
        return builder.build();
    }

}
