/*
 * Comment content with heading, subheading, time and type code, all held as strings and exposed
 * through getters only.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;

public class ItemComment extends ItemContent implements Serializable {

    private static final long serialVersionUID = 1;

    private String mHeading;
    private String mSubHeading;
    private String mTime;
    private String mTypeCode;

    public String getHeading() {
        return mHeading;
    }

    public String getSubHeading() {
        return mSubHeading;
    }

    /**
     * The time is returned as the raw string, with no parsing here.
     */
    public String getTime() {
        return mTime;
    }

    public String getTypeCode() {
        return mTypeCode;
    }
}
