/*
 * An empty interface with no members, declaring no behaviour.
 */
package bbc.mobile.news.v3.media;

public interface MediaPlayer {
}
