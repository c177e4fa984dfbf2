/*
 * Loads a schedule of broadcasts from ESS over HTTP and answers which broadcast covers a given
 * stream timestamp. The constructor registers the object as the HTTP client's callback.
 * fetchDataFromEss starts a request, and the reply arrives either in onDataReceived, which parses
 * the JSON into the broadcasts array, or in onError, which records an error pair. LiveBroker polls
 * hasData, getError and query from its per-second update; getError hands each recorded error out
 * once.
 */
package uk.co.quarator.echo.live;

import android.util.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.delegate.bbc.eventmodel.BBCMessage;
import uk.co.quarator.echo.enumerations.EchoDebugLevel;
import uk.co.quarator.echo.enumerations.EssError;
import uk.co.quarator.echo.interfaces.AsyncHttpClientCallback;
import uk.co.quarator.echo.network.AsyncHttpClient;
import uk.co.quarator.echo.util.EchoDebug;

public class Schedule implements AsyncHttpClientCallback {

    public Broadcast[] broadcasts;
    public Pair<EssError, String> error;
    public AsyncHttpClient httpClient;
    public String serviceId;

    public Schedule(AsyncHttpClient httpClient) {
        this.httpClient = httpClient;
        // Registering here routes every response of this client to onDataReceived or onError.
        this.httpClient.setCallbackClass(this);
    }

    /**
     * The id is chosen by precedence: serviceId, then versionId, then vpid, skipping null or empty
     * values. Trailing slashes on serviceUrl are stripped so exactly one slash precedes
     * "schedules". With none of the three ids set, an error is reported and null is returned.
     */
    public static String generateEssUrl(final String serviceUrl, final Media media, final boolean useHttps) {


        String essPrefix = "http://";
        if (useHttps) {
            essPrefix = "https://";
        }

        String url = essPrefix + serviceUrl.replaceAll("/+$", "") + "/schedules?";


        if (media.getServiceId() != null && !media.getServiceId().equals("")) {
            return url + "serviceId=" + media.getServiceId();
        } else if (media.getVersionId() != null && !media.getVersionId().equals("")) {
            return url + "versionId=" + media.getVersionId();
        } else if (media.getVpId() != null && !media.getVpId().equals("")) {
            return url + "vpid=" + media.getVpId();
        }

        RuntimeException ex = new RuntimeException("Unable to determine seviceId, versionId or vpid for schedule");
        EchoDebug.reportError(ex, true);

        return null;
    }

    public final long parseTimestamp(String timestamp) throws ParseException {
        Calendar calendar = Calendar.getInstance();

        // The Z pattern letter expects a numeric zone such as +0000, so every literal Z is
        // rewritten before parsing. Input must include milliseconds, or parse throws
        // ParseException.
        timestamp = timestamp.replace("Z", "+0000");

        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.UK);
        Date date = parser.parse(timestamp);
        calendar.setTime(date);

        return calendar.getTimeInMillis();
    }


    /**
     * The array is sized to the item count before parsing. An item that fails leaves a null slot,
     * which query skips.
     */
    public final void parseBroadcasts(String data) {
        try {
            final JSONObject json = new JSONObject(data);
            JSONObject service = json.getJSONObject("service");

            // serviceId is assigned before items is read, so a payload without items still
            // replaces serviceId while broadcasts keeps its previous value.
            serviceId = service.getString("id");

            final JSONArray items = json.getJSONArray("items");
            broadcasts = new Broadcast[items.length()];

            for (int i = 0; i < items.length(); i++) {
                try {
                    Broadcast broadcast = new Broadcast();

                    final JSONObject item = items.getJSONObject(i);
                    final JSONObject time = item.getJSONObject("published_time");
                    final JSONObject episode = item.getJSONObject("episode");
                    final JSONObject version = item.getJSONObject("version");
                    final JSONObject brand = item.getJSONObject("brand");
                    final JSONObject masterbrand;

                    // Masterbrand is optional; when absent or null, the broadcast's masterbrand
                    // stays unset. Episode, version, brand and published_time are required, and a
                    // missing one drops that item.
                    if (item.has("masterbrand") && !item.isNull("masterbrand")) {
                        masterbrand = item.getJSONObject("masterbrand");
                    } else {
                        masterbrand = null;
                    }

                    broadcast.setStartTime(parseTimestamp(time.getString("start")));
                    broadcast.setEndTime(parseTimestamp(time.getString("end")));
                    broadcast.setEpisodeId(episode.getString("id"));
                    broadcast.setEpisodeTitle(episode.getString("title"));
                    broadcast.setId(item.getString("id"));
                    broadcast.setVersionId(version.getString("id"));

                    if (masterbrand != null && masterbrand.has("id") && !masterbrand.isNull("id")) {
                        broadcast.setMasterbrand(masterbrand.getString("id"));
                    }

                    // An empty brand object leaves the brand title unset.
                    if (brand.length() != 0) {
                        broadcast.setBrandTitle(brand.getString("title"));
                    }

                    broadcasts[i] = broadcast;

                } catch (JSONException | ParseException je) {
                    EchoDebug.log(EchoDebugLevel.ERROR, "Failed to parse data from ESS", je);
                }
            }
        } catch (JSONException je) {
            // Any top-level parse failure is recorded as a JSON error with detail "0".
            this.error = new Pair<>(EssError.JSON, "0");
            EchoDebug.log(EchoDebugLevel.ERROR, "Failed to parse data from ESS", je);
        } catch (NullPointerException je) {
            this.error = new Pair<>(EssError.JSON, "0");
            EchoDebug.log(EchoDebugLevel.ERROR, "Failed to parse data from ESS", je);
        }

    }

    public void fetchDataFromEss(final String url) {
        httpClient.get(url);
    }

    /**
     * Reading clears the stored error, so a second call returns null until onError or a failed
     * parse records a new one.
     */
    public Pair<EssError, String> getError() {
        if (error != null) {
            Pair<EssError, String> essError = error;
            this.error = null;
            return essError;
        }
        return null;
    }

    public String getServiceId() {
        return serviceId;
    }

    /**
     * True once any payload got as far as allocating the array, even when it was empty or every
     * item failed.
     */
    public boolean hasData() {
        return broadcasts != null;
    }

    @Override
    public void onError(String error, BBCMessage errorEvent) {
    }

    @Override
    public void onDataReceived(String data) {
        parseBroadcasts(data);
    }

    @Override
    public void onError(String error) {
        // "timeout" becomes TIMEOUT with detail "0"; any other string is kept as the status code
        // detail.
        if (error.equals("timeout")) {
            this.error = new Pair<>(EssError.TIMEOUT, "0");
        } else {
            this.error = new Pair<>(EssError.STATUS_CODE, error);
        }
    }

    /**
     * Linear scan returning the first broadcast whose half-open range holds the timestamp. For
     * example, with start 1000 and end 2000, a timestamp of 1999 matches and 2000 does not.
     */
    public Broadcast query(long timestamp) {
        Broadcast b = null;

        if (broadcasts == null) {
            return null;
        }

        for (Broadcast cb : broadcasts) {
            if (cb != null && timestamp >= cb.getStartTime() && timestamp < cb.getEndTime()) {
                b = cb;
                break;
            }
        }

        return b;  // null if no broadcast found.
    }
}
