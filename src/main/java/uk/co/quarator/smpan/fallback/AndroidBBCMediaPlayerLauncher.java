/*
 * Launches the media player app through its launch intent, adding the media id as a string extra
 * when one is given.
 */
package uk.co.quarator.smpan.fallback;

import android.content.Context;
import android.content.Intent;

import uk.co.quarator.smpan.media.model.MediaContentIdentifier;

/**
 * Opens the media with the media player app (when it is installed).
 */
final class AndroidBBCMediaPlayerLauncher implements NoPlayableContentFallbackAction {

    private final Context context;

    AndroidBBCMediaPlayerLauncher(Context context) {
        this.context = context;
    }

    @Override
    public void playElsewhere(MediaContentIdentifier mediaContentIdentifier) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(MediaPlayerApp.PACKAGE_NAME);
        // A null intent means the package is not installed or has no launcher entry, so nothing is
        // started.
        if (intent == null) {
            return;
        }
        if (mediaContentIdentifier != null) {
            intent.putExtra(MediaPlayerApp.EXTRA_MEDIA_ID, mediaContentIdentifier.toString());
        }
        // Required when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
