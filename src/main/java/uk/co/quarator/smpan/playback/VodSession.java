package uk.co.quarator.smpan.playback;

/**
 * An on-demand viewing session: the version to play and the values the media selector is asked
 * with for it (the quality ceiling and the SAML token that entitles the viewer).
 */
public interface VodSession {
    String vpid();

    String ceiling();

    String samlToken();
}
