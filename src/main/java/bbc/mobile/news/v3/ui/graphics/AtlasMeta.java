/*
 * Describes two bitmap atlas images, each with a file name, pixel size, padding, cell size and
 * density value, and picks one for the current screen. Callers get an entry from chooseForDisplay
 * and then read its dimensions through the getters.
 */
package bbc.mobile.news.v3.ui.graphics;

import android.content.Context;
import android.util.DisplayMetrics;

public enum AtlasMeta {

    ANYDPI("atlas_1024.png", 1024, 59, 124, 2),

    XXHPDPI("atlas_2048.png", 2048, 59, 252, 2);

    private final String fileName;

    private final int size;

    private final int padding;

    private final int cellSize;

    private final int density;

    AtlasMeta(String fileName, int size, int padding, int cellSize, int density) {
        this.fileName = fileName;
        this.size = size;
        this.padding = padding;
        this.cellSize = cellSize;
        this.density = density;
    }

    public String getFileName() {
        return fileName;
    }

    public int getCellSize() {
        return cellSize;
    }

    public int getPadding() {
        return padding;
    }

    public int getDensity() {
        return density;
    }

    public int getSize() {
        return size;
    }

    public static AtlasMeta chooseForDisplay(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A display density of 3 or more, such as 3.0 or 3.5, selects the 2048-pixel atlas.
        // Anything lower, such as 2.0, falls back to the 1024-pixel one.
        if (metrics.density >= 3) {
            return XXHPDPI;
        }
        return ANYDPI;
    }

}
