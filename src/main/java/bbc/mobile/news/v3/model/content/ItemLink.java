/*
 * A content item type with no members beyond those of ItemContent.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;

public class ItemLink extends ItemContent implements Serializable {
    private static final long serialVersionUID = 1L;
}
