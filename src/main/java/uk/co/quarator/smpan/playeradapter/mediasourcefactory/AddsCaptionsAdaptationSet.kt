/*
 * Extends the DASH manifest parser so that every parsed period gains one extra text adaptation
 * set. That set is built from an inline XML snippet and parsed by the base class's own adaptation
 * set parsing. parsePeriod lets the base class parse the period, then rebuilds it with the list
 * from addCaptionsAdaptationSet. That method reads the first segment number and presentation time
 * offset from the first video representation and writes them into the snippet. The snippet's
 * segment URLs resolve against the constructor string with its last 38 characters removed.
 */
package uk.co.quarator.smpan.playeradapter.mediasourcefactory

import android.util.Pair
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import com.google.android.exoplayer2.source.dash.manifest.Period
import com.google.android.exoplayer2.source.dash.manifest.Representation
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader

internal class AddsCaptionsAdaptationSet(private val subtitleSegmentTemplate: String) : DashManifestParser() {

    private fun addCaptionsAdaptationSet(baseAdaptationSets: List<AdaptationSet>): List<AdaptationSet> {
        val subtitleSegmentBase = subtitleSegmentTemplate.dropLast(38)

        // The period must contain a video adaptation set whose first representation is
        // multi-segment; otherwise first() or the cast throws and the period fails to parse.
        val videoRep = baseAdaptationSets
            .firstOrNull { it.type == C.TRACK_TYPE_VIDEO }
            ?.representations
            ?.first() as Representation.MultiSegmentRepresentation

        val firstSegmentNum = videoRep.getFirstSegmentNum()
        val presentationTimeOffset = videoRep.presentationTimeOffsetUs

        // The offset is converted from microseconds into ticks of the snippet's timescale of 25,
        // so 2_000_000 µs gives 50; integer division drops any remainder below 1/25 s.
        val captionsAdaptationSetXml = buildCaptionXml(
            "t=3840/s=caption1/b=64000/\$Number\$.m4s",
            firstSegmentNum,
            presentationTimeOffset * 25 / 1_000_000
        )

        val captionsAdaptationSet = parseAdaptationSet(
            getManifestReader(captionsAdaptationSetXml),
            listOf(BaseUrl(subtitleSegmentBase)),
            null,
            0,
            0,
            0,
            0,
            C.TIME_UNSET,
            false
        )
        // The captions set is appended after the existing sets, and their order is left unchanged.
        return baseAdaptationSets + captionsAdaptationSet
    }

    private fun getManifestReader(captionsAdaptationSetXml: String): XmlPullParser {
        val xml = XmlPullParserFactory.newInstance()
        val reader = xml
            .newPullParser()
            .apply {
                setInput(StringReader(captionsAdaptationSetXml))
                // The trimmed snippet starts directly with the tag, so one next() from the
                // document start reaches it, which is where parseAdaptationSet expects the parser
                // to be.
                next() // move onto the AdaptationSet start tag
            }
        return reader
    }

    /**
     * startNumber keeps caption segment numbering in step with the video's first segment, and each
     * segment spans 96 ticks at timescale 25, which is 3.84 s.
     */
    private fun buildCaptionXml(
        template: String,
        firstSegmentNum: Long,
        presentationTimeOffset: Long
    ) = """
        <AdaptationSet contentType="text" group="3" id="3" lang="en"
            mimeType="application/mp4" segmentAlignment="true">
            <Role schemeIdUri="urn:mpeg:dash:role:2011" value="caption" />
            <Representation bandwidth="64000" codecs="stpp.ttml.im1t" id="caption1">
                <SegmentTemplate duration="96" media="$template"
                    initialization="s=caption1/b=64000/segment.init" startNumber="$firstSegmentNum" presentationTimeOffset="$presentationTimeOffset"
                    timescale="25" />
            </Representation>
        </AdaptationSet>
    """.trimIndent()

    /**
     * The second value of the base result is passed through untouched; only the period's
     * adaptation set list changes, and its id, start, event streams and asset identifier are
     * carried over.
     */
    override fun parsePeriod(
        xpp: XmlPullParser, baseUrl: MutableList<BaseUrl>, defaultStartMs: Long, baseUrlAvailabilityTimeOffsetUs: Long,
        availabilityStartTimeMs: Long, timeShiftBufferDepthMs: Long, dvbProfileDeclared: Boolean
    ): android.util.Pair<Period, Long> {
        return super.parsePeriod(
            xpp,
            baseUrl,
            defaultStartMs,
            baseUrlAvailabilityTimeOffsetUs,
            availabilityStartTimeMs,
            timeShiftBufferDepthMs,
            dvbProfileDeclared
        ).let { pair ->
            Pair(
                Period(
                    pair.first.id,
                    pair.first.startMs,
                    addCaptionsAdaptationSet(pair.first.adaptationSets),
                    pair.first.eventStreams,
                    pair.first.assetIdentifier

                ),
                pair.second
            )
        }
    }
}
