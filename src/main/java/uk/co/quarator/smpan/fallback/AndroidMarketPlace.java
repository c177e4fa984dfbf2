package uk.co.quarator.smpan.fallback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the media player app's page in the device's app store.
 */
final class AndroidMarketPlace implements MarketPlace {

    private final Context context;

    AndroidMarketPlace(Context context) {
        this.context = context;
    }

    @Override
    public void openMediaPlayerListing() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MediaPlayerApp.PACKAGE_NAME));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException noStore) {
            // No app store on the device: nothing to open.
        }
    }
}
