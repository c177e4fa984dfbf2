/*
 * Turns a parsed media selector reply into playable media items in two passes over the media
 * array. The first pass finds a captions href, and the second builds one BBCMediaItem per
 * non-captions entry. One random weight is drawn per reply and used for every item's ordering, so
 * all items pick with the same weight. The order helper sorts connections by priority and then,
 * within each priority run, moves one connection to the front by its dpw share. Every BBCMediaItem
 * gets the same ConnectionResolver.
 */
package uk.co.quarator.mediaselector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import uk.co.quarator.mediaselector.FailoverBackoff.ConnectionResolver;
import uk.co.quarator.mediaselector.Weighting.MediaSelectorRandomisation;
import uk.co.quarator.mediaselector.models.BBCMediaItem;
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection;
import uk.co.quarator.mediaselector.models.Duration;
import uk.co.quarator.mediaselector.servermodels.MediaSelectorServerResponse;

/**
 * The media items of one reply. Each item's connections are ordered by priority (lowest number
 * first); among connections of equal priority the random weight picks one by its dpw share to go
 * first, the rest keep their order. Captions items are not playable: their first href becomes the
 * captions URL of every other item's connections.
 */
public final class MediaSelectorResponse {

    private final List<BBCMediaItem> items;

    private MediaSelectorResponse(List<BBCMediaItem> items) {
        this.items = items;
    }

    public List<BBCMediaItem> getItems() {
        return items;
    }

    static MediaSelectorResponse create(MediaSelectorServerResponse serverResponse,
                                        MediaSelectorRandomisation randomisation,
                                        CurrentTimeProvider timeProvider,
                                        Duration duration,
                                        ConnectionResolver connectionResolver) throws JSONException {
        JSONArray media = serverResponse.getMedia();
        String captionsHref = null;
        for (int i = 0; i < media.length(); i++) {
            JSONObject item = media.getJSONObject(i);
            JSONArray connections = item.optJSONArray("connection");
            if ("captions".equals(item.optString("kind")) && connections != null && connections.length() > 0) {
                // A later captions item with connections overwrites an earlier one's href, so the
                // last one wins. A missing href gives null.
                captionsHref = connections.getJSONObject(0).optString("href", null);
            }
        }
        int weight = randomisation.randomWeight();
        List<BBCMediaItem> items = new ArrayList<>();
        for (int i = 0; i < media.length(); i++) {
            JSONObject item = media.getJSONObject(i);
            if ("captions".equals(item.optString("kind"))) {
                continue;
            }
            JSONArray connections = item.optJSONArray("connection");
            List<BBCMediaItemConnection> parsed = new ArrayList<>();
            // A media entry without a connection array gets an empty connection list rather than
            // failing.
            for (int c = 0; connections != null && c < connections.length(); c++) {
                JSONObject connection = connections.getJSONObject(c);
                // href is required: getString throws JSONException when it is absent, which fails
                // the whole reply. supplier, transferFormat and protocol default to empty strings,
                // and priority and dpw default to 0.
                parsed.add(new BBCMediaItemConnection(
                        connection.getString("href"),
                        connection.optString("supplier"),
                        connection.optString("transferFormat"),
                        connection.optString("protocol"),
                        connection.optInt("priority", 0),
                        connection.optInt("dpw", 0),
                        captionsHref));
            }
            items.add(new BBCMediaItem(item.optString("kind"), item.optString("type"), item.optInt("bitrate", 0),
                    order(parsed, weight), connectionResolver));
        }
        return new MediaSelectorResponse(items);
    }

    private static List<BBCMediaItemConnection> order(List<BBCMediaItemConnection> connections, int weight) {
        // Works on a copy, so the parsed list passed in is left unchanged.
        List<BBCMediaItemConnection> sorted = new ArrayList<>(connections);
        // Collections.sort is stable, so connections of equal priority keep their reply order
        // before the weighted pick.
        Collections.sort(sorted, new Comparator<BBCMediaItemConnection>() {
            @Override
            public int compare(BBCMediaItemConnection a, BBCMediaItemConnection b) {
                return Integer.compare(a.getPriority(), b.getPriority());
            }
        });
        List<BBCMediaItemConnection> result = new ArrayList<>();
        int start = 0;
        while (start < sorted.size()) {
            int end = start;
            int total = 0;
            // Walks one run of equal priority and sums its dpw; end stops at the first connection
            // with a different priority.
            while (end < sorted.size() && sorted.get(end).getPriority() == sorted.get(start).getPriority()) {
                total += sorted.get(end).getDpw();
                end++;
            }
            List<BBCMediaItemConnection> group = new ArrayList<>(sorted.subList(start, end));
            // A run whose dpw values sum to 0 keeps its sorted order.
            if (total > 0) {
                // Integer division scales the weight to the run's dpw total. Example: dpw 30 and
                // 70 give a total of 100, and weight 45 gives threshold 45; cumulative is 30 and
                // then 100, so the second connection moves first. Weight 1 gives threshold 1,
                // which picks the first. With a total of 50, weight 1 gives threshold 0, which
                // also picks the first.
                int threshold = weight * total / 100;
                int cumulative = 0;
                for (int i = 0; i < group.size(); i++) {
                    cumulative += group.get(i).getDpw();
                    if (threshold <= cumulative) {
                        // Only the picked connection moves; the others keep their relative order
                        // behind it.
                        group.add(0, group.remove(i));
                        break;
                    }
                }
            }
            result.addAll(group);
            start = end;
        }
        return result;
    }
}
