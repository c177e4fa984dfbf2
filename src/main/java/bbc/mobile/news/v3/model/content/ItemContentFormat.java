/*
 * Enumerates content formats, each bound to its wire string. fromJson maps a string back to a
 * constant by linear search, and toString returns the wire string instead of the constant name.
 */
package bbc.mobile.news.v3.model.content;

public enum ItemContentFormat {

    // Legacy.
    LegacyIndex      ("bbc.mobile.news.cps.idx"),
    LegacyFixture    ("bbc.mobile.news.cps.fix"),
    LegacyHyper      ("bbc.mobile.news.cps.hyp"),

    // Textual.
    NewsApps         ("bbc.mobile.news.format.newsapps"),
    Textual          ("bbc.mobile.news.format.textual"),

    // Interactive.
    Interactive      ("bbc.mobile.news.format.interactive"),

    // Live events.
    LiveEvent        ("bbc.mobile.news.format.liveevent"),

    // Media.
    Commentary       ("bbc.mobile.news.format.commentary"),
    Media            ("bbc.mobile.news.format.media"),
    Video            ("bbc.mobile.news.format.video"),   Audio            ("bbc.mobile.news.format.audio"),
    Image            ("bbc.mobile.news.format.image"),   PhotoGallery     ("bbc.mobile.news.format.photogallery"),

    // Context.
    Correspondent    ("bbc.mobile.news.format.correspondent"),
    /**
     * These five constants use the linkeddata concepts prefix instead of the mobile news one.
     */
    Event            ("bbc.linkeddata.concepts.event"),
    Organisation     ("bbc.linkeddata.concepts.organisation"),
    Person           ("bbc.linkeddata.concepts.person"),
    Place            ("bbc.linkeddata.concepts.place"),
    Theme            ("bbc.linkeddata.concepts.theme"),
    Storyline        ("bbc.linkeddata.concepts.storyline");

    /**
     * Returns null for an unrecognised string. A null argument also yields null, since equals is
     * called on the stored string.
     */
    public static ItemContentFormat fromJson(String string) {

        for (ItemContentFormat format : values()) {
            if (format.mFormat.equals(string)) {
                return format;
            }
        }
        return null;
    }

    private final String mFormat;

    ItemContentFormat(String format) {

        mFormat = format;
    }

    public String getFormat() {

        return mFormat;
    }

    /**
     * Makes concatenation and logging show the wire value. For example, LiveEvent prints as
     * bbc.mobile.news.format.liveevent.
     */
    @Override public String toString() {

        return mFormat;
    }
}
