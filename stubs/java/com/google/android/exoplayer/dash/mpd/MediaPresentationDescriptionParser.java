// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Parses a DASH manifest (MPD): its type, UTCTiming, periods and the kind of each adaptation set.
package com.google.android.exoplayer.dash.mpd;

import android.util.Xml;

import com.google.android.exoplayer.ParserException;
import com.google.android.exoplayer.upstream.UriLoadable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MediaPresentationDescriptionParser implements UriLoadable.Parser<MediaPresentationDescription> {

    @Override
    public MediaPresentationDescription parse(String connectionUrl, InputStream inputStream) throws IOException {
        try {
            XmlPullParser xpp = Xml.newPullParser();
            xpp.setInput(inputStream, null);
            if (xpp.nextTag() != XmlPullParser.START_TAG || !"MPD".equals(xpp.getName())) {
                throw new ParserException("inputStream does not contain a valid media presentation description");
            }
            boolean dynamic = "dynamic".equals(xpp.getAttributeValue(null, "type"));
            UtcTimingElement utcTiming = null;
            List<Period> periods = new ArrayList<>();
            List<AdaptationSet> sets = null;
            String periodId = null;
            while (xpp.next() != XmlPullParser.END_DOCUMENT) {
                int event = xpp.getEventType();
                String name = xpp.getName();
                if (event == XmlPullParser.START_TAG && "UTCTiming".equals(name)) {
                    utcTiming = new UtcTimingElement(xpp.getAttributeValue(null, "schemeIdUri"), xpp.getAttributeValue(null, "value"));
                } else if (event == XmlPullParser.START_TAG && "Period".equals(name)) {
                    periodId = xpp.getAttributeValue(null, "id");
                    sets = new ArrayList<>();
                } else if (event == XmlPullParser.START_TAG && "AdaptationSet".equals(name) && sets != null) {
                    sets.add(new AdaptationSet(type(xpp.getAttributeValue(null, "contentType"), xpp.getAttributeValue(null, "mimeType"))));
                } else if (event == XmlPullParser.END_TAG && "Period".equals(name) && sets != null) {
                    // The start is always 0 and no representations or segments are read, unlike
                    // the real parser, which takes the Period start attribute and builds each
                    // adaptation set's representations.
                    periods.add(new Period(periodId, 0, sets));
                    sets = null;
                }
            }
            return new MediaPresentationDescription(dynamic, utcTiming, periods);
        } catch (XmlPullParserException e) {
            throw new ParserException(e.getMessage());
        }
    }

    private static int type(String contentType, String mimeType) {
        String kind = contentType != null ? contentType : mimeType != null ? mimeType : "";
        if (kind.startsWith("video")) {
            return AdaptationSet.TYPE_VIDEO;
        } else if (kind.startsWith("audio")) {
            return AdaptationSet.TYPE_AUDIO;
        } else if (kind.startsWith("text") || kind.startsWith("application")) {
            return AdaptationSet.TYPE_TEXT;
        }
        return AdaptationSet.TYPE_UNKNOWN;
    }
}
