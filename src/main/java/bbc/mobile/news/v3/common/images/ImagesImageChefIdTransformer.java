/*
 * Fills a "$recipe" placeholder in image URLs with a 16:9 width-by-height token.
 */
package bbc.mobile.news.v3.common.images;

import java.util.Locale;

public class ImagesImageChefIdTransformer implements ImageIdTransformerInterface {

    public boolean isRecipeUrl(String url) {
        return url != null && url.length() >= 7 && url.contains("$recipe");
    }

    public String withRecipeSize(String originalId, int width){
        // Integer division already floors, so width 500 becomes 496 and height 279, giving
        // "496x279"; widths under 16 give "0x0".
        width = ((int)(Math.floor(width / 16))) * 16; // round down to a multiple of 16
        int height = (width * 9) / 16;
        return originalId.replace("$recipe", String.format(Locale.ENGLISH, "%dx%d", width, height));
    }
}
