package bbc.mobile.news.v3.common.util;

import bbc.mobile.news.v3.model.content.ItemContentFormat;

public final class InternalTypes {
    private InternalTypes() {}

    /**
     * Return true if the item container is an audio or video item
     */
    public static boolean isAudioOrVideo(ItemContentFormat itemContentFormat)
    {
        // The constant is the receiver, so a null format returns false instead of throwing.
        return (ItemContentFormat.Audio.equals(itemContentFormat) || ItemContentFormat.Video.equals(itemContentFormat));
    }
}
