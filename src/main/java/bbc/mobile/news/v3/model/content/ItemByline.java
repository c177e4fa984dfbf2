/*
 * Byline person whose function is reported from its own mTitle field, overriding ItemPerson's
 * getFunction.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;

public class ItemByline extends ItemPerson implements Serializable {

    private static final long serialVersionUID = 1;

    private String mTitle;

    @Override
    public String getFunction() {
        return mTitle;
    }
}
