/*
 * Rewrites bundled asset image URLs holding a "[size]" placeholder, swapping it for a
 * screen-density suffix that is picked once from the default display when the object is built.
 */
package bbc.mobile.news.v3.common.images;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class AssetImageIdTransformer implements ImageIdTransformerInterface {
    private final String sizeSuffix;

    public AssetImageIdTransformer(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Only the four exact density constants get their own suffix; any other dpi, including
        // in-between values such as 420, falls to the default "xx".
        switch (displayMetrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                sizeSuffix = "l";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                sizeSuffix = "m";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                sizeSuffix = "h";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                sizeSuffix = "x";
                break;
            default:
                sizeSuffix = "xx";
                break;
        }
    }

    /**
     * Null URLs, URLs outside the asset folder and URLs with no placeholder left all return false.
     */
    public boolean isAssetUrl(String url) {
        return url != null && url.startsWith("file:///android_asset/") && url.contains("[size]");
    }

    public String withSize(String uri, int size) {
        return uri.replace("[size]", sizeSuffix);
    }
}
