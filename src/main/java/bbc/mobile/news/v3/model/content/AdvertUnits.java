/*
 * Serializable pair of ad-unit names, one for phones and one for tablets.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;

public class AdvertUnits implements Serializable {

    public String mPhone;
    public String mTablet;
}
