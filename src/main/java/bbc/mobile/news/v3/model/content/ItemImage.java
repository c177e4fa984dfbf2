/*
 * Holds an image's descriptive text, URLs and pixel size as a serializable TrevorItem; among its
 * own fields only the position has a setter.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;

public class ItemImage extends TrevorItem implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String mAltText;
    protected String mCaption;
    protected String mCopyrightHolder;
    protected String mEmbedLink;
    private String mFullUrl;
    protected int mHeight;
    private int mPosition;
    protected String mPositionHint;
    protected String mShareUrl;
    protected int mWidth;

    public String getAltText() {
        return mAltText;
    }

    public String getCaption() {
        return mCaption;
    }

    public String getCopyrightHolder() {
        return mCopyrightHolder;
    }

    /**
     * A non-null embed link keeps an image out of ItemFilterer's photo-gallery list.
     */
    public String getEmbedLink() {
        return mEmbedLink;
    }

    public String getFullUrl() {
        return mFullUrl;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getPositionHint() {
        return mPositionHint;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public ItemImage() {
    }

    /**
     * Sets only the size; the text and URL fields stay null and the position stays zero.
     */
    public ItemImage(int width, int height) {
        mWidth = width;
        mHeight = height;
    }
}
