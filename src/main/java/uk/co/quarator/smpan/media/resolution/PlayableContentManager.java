/*
 * Keeps a fixed, ordered registry of playable content kinds, a DashPlayableContent followed by a
 * ProgressivePlayableContent, and answers lookups against it by transfer format string. The list
 * is built once when the class loads and only read afterwards. Its order decides which entry
 * matches first and the priority order returned by getPrioritizedTransferFormats.
 */
package uk.co.quarator.smpan.media.resolution;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.httpclient.useragent.UserAgent;
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection;
import uk.co.quarator.smpan.media.model.ResolvedContentUrl;
import uk.co.quarator.smpan.playback.exo.TrackRendererBuilderDirectory;

public final class PlayableContentManager {

    private static final List<PlayableContent> PLAYABLE_CONTENTS;

    static {
        PLAYABLE_CONTENTS = new ArrayList<PlayableContent>();
        PLAYABLE_CONTENTS.add(new DashPlayableContent());
        PLAYABLE_CONTENTS.add(new ProgressivePlayableContent());
    }

    private PlayableContentManager() {
    }

    static ResolvedContentUrl createResolvedContentUrl(BBCMediaItemConnection connection, String subtitleURL) {
        for(PlayableContent playableContent : PLAYABLE_CONTENTS) {
            // getTransferFormat() must be non-null or this throws; the first matching entry wins.
            if(connection.getTransferFormat().equals(playableContent.getTransportFormat())) {
                return playableContent.createContentUrlForTransportFormat(connection, subtitleURL);
            }
        }
        // Reached when no entry's format equals the connection's, so callers get a null URL.
        return null;
    }

    public static void createTrackRendererBuilders(TrackRendererBuilderDirectory directory, Context appContext, UserAgent userAgent) {
        for(PlayableContent playableContent : PLAYABLE_CONTENTS) {
            // Adds one builder per registered entry, in list order.
            directory.add(playableContent.createTrackRendererBuilder(appContext, userAgent));
        }
    }

    public static String[] getPrioritizedTransferFormats() {
        // Each call builds a new array of the registry's formats in list order, so changing it
        // does not affect the registry.
        String[] transferFormats = new String[PLAYABLE_CONTENTS.size()];
        for(int index = 0; index < PLAYABLE_CONTENTS.size(); index++) {
            transferFormats[index] = PLAYABLE_CONTENTS.get(index).getTransportFormat();
        }
        return transferFormats;
    }

    public static boolean isPlayableTransportFormat(String transportFormat) {
        for(PlayableContent validTransportFormat : PLAYABLE_CONTENTS) {
            // Calls equals on the registered format, so a null argument gives false rather than
            // throwing, provided every registered format is non-null.
            if(validTransportFormat.getTransportFormat().equals(transportFormat)) {
                return true;
            }
        }
        return false;
    }
}
