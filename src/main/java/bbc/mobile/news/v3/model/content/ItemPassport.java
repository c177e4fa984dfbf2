/*
 * Wraps a string map and reads the category name from it under a fixed key, giving null when the
 * map is absent.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;
import java.util.HashMap;

public class ItemPassport implements Serializable {

    public static final String CATEGORY_NAME_KEY = "categoryName";
    private HashMap<String, String> mCategory;

    public String getCategoryName() {
        if (mCategory != null) {
            return mCategory.get(CATEGORY_NAME_KEY);
        }

        return null;
    }
}
