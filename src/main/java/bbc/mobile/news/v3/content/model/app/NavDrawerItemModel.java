/*
 * Describes one navigation drawer entry, serialisable together with its child entries, and turns
 * it into the Intent that opens it. Identity rests only on id and contentType, which equals and
 * hashCode both use, so two entries with different titles or types still compare equal.
 * createIntent picks the target screen from contentType.
 */
package bbc.mobile.news.v3.content.model.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.ui.index.IndexLauncher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;

public class NavDrawerItemModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String contentType;
    /**
     * The type of the Nav item
     */
    private NavDrawerItemType type;

    private boolean enabled;

    private List<NavDrawerItemModel> children = new ArrayList<>();

    /**
     * Every new item starts enabled, and type, title, id and contentType are kept as passed, nulls
     * included.
     */
    public NavDrawerItemModel(String title, String contentType, String id, NavDrawerItemType type, List<PolicyModel.DefaultContent.MediaContent> menuIcons) {

        this.type = type;
        this.title = title;
        this.id = id;
        this.contentType = contentType;

        this.enabled = true;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public NavDrawerItemType getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        // A null title becomes the empty string here, unlike toString, which returns the raw field
        // and so can return null.
        return this.title != null ? this.title : "";
    }

    public String getContentType() {
        return contentType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof NavDrawerItemModel) {
            NavDrawerItemModel newsDetail = (NavDrawerItemModel) obj;
            // The == test matches identical references or two nulls at once; TextUtils.equals
            // covers the remaining null-tolerant string comparison.
            return (
                    (getId() == newsDetail.getId() ||
                     TextUtils.equals(getId(), newsDetail.getId())
                    )
                    &&
                    (getContentType() == newsDetail.getContentType() ||
                     TextUtils.equals(getContentType(), newsDetail.getContentType())
                    )
            );

        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, with null counting as 0, so equal items hash
        // equally; for example, id and contentType both null give 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        return result;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return this.title;
    }

    /**
     * Returns the live list, so callers add children directly to this item.
     */
    public List<NavDrawerItemModel> getChildren() {
        return this.children;
    }

    @Nullable
    public Intent createIntent(Context context) {
        // Only a contentType exactly equal to the item string opens a single article by id; null
        // or any other type goes to an index screen built from id and title, and that branch does
        // not use the context.
        if (this.contentType != null && this.contentType.equals(
                "bbc.mobile.news.item"
        )) {
            return SingleItemArticleActivity.createIntent(context, this.id);
        } else {

            return new IndexLauncher().createIntent(
                    this.id,
                    this.title,
                    Navigation.ReferralSource.NONE
            );
        }
    }
}
