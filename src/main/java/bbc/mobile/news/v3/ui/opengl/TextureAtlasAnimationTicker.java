/*
 * Steps through a grid of equal-size cells in a texture atlas as animation frames, moving to the
 * next frame once at least 22 ms of wall-clock time have passed. The constructor works out every
 * cell's edges up front. getCurrentRegion advances the frame index only when it is polled, and
 * restart and skipToEnd move the index. Once the index passes the last cell, the last region is
 * returned from then on.
 */
package bbc.mobile.news.v3.ui.opengl;

import bbc.mobile.news.v3.ui.graphics.AtlasMeta;

public class TextureAtlasAnimationTicker {

    private TextureAtlasRegion[] regions;

    private long lastFrameTime;

    private int frameIndex;

    private TextureAtlasRegion currentRegion;

    private boolean forceNext;

    public TextureAtlasAnimationTicker(AtlasMeta atlasMeta) {
        // The frame count comes from getPadding. It must be at least 1, or reading regions[0]
        // below throws.
        regions = new TextureAtlasRegion[atlasMeta.getPadding()];

        int density = atlasMeta.getDensity();
        int cellSize = atlasMeta.getCellSize();
        // Each cell has a margin of density on every side, so one cell plus two margins is the
        // stride between neighbouring cells.
        int step = cellSize + density * 2;

        for (int i = 0; i < regions.length; i++) {
            // Frames fill columns of 8 from top to bottom, then move one column right. For
            // example, with cellSize 64 and density 2 the step is 68, so frame 10 is row 2, column
            // 1, giving left 70 and top 138.
            int row = i % 8;
            int column = i / 8;

            regions[i] = new TextureAtlasRegion(column * step + density, row * step + density, cellSize, cellSize);
        }

        this.currentRegion = regions[0];
        this.lastFrameTime = System.currentTimeMillis();
    }

    private void updateCurrentRegion() {
        // Backdates the last tick by the full 22 ms interval, so the next getCurrentRegion call
        // advances one frame at once.
        lastFrameTime = System.currentTimeMillis() - 22;
        currentRegion = regions[frameIndex];
    }

    public void skipToEnd() {
        frameIndex = regions.length - 1;
        updateCurrentRegion();
    }

    public boolean isFinished() {
        return frameIndex >= regions.length;
    }

    public void restart() {
        frameIndex = 0;
        updateCurrentRegion();
    }

    public TextureAtlasRegion getCurrentRegion() {
        if (!isFinished()) {
            long now = System.currentTimeMillis();

            // Advances at most one frame per call, however long it has been since the last tick,
            // so a slow caller never skips frames.
            if (now - lastFrameTime >= 22 || forceNext) {
                lastFrameTime = now;
                forceNext = false;
                frameIndex++;

                // Past the final frame, currentRegion stays on the last cell and keeps being
                // returned.
                if (!isFinished()) {
                    currentRegion = regions[frameIndex];
                }
            }
        }

        return currentRegion;
    }

    public class TextureAtlasRegion {

        public final float left;

        public final float right;

        public final float bottom;

        public final float top;

        public TextureAtlasRegion(float x, float y, float width, float height) {
            this.left = x;
            this.top = y;
            this.right = x + height;
            this.bottom = y + width;
        }
    }
}
