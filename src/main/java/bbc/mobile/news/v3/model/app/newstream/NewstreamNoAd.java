/*
 * Marker subtype of NewstreamAd with no members of its own, so subclasses must still supply
 * onStart, show and isLoaded.
 */
package bbc.mobile.news.v3.model.app.newstream;

public abstract class NewstreamNoAd extends NewstreamAd {
}
