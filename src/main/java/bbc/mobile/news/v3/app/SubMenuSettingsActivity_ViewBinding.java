/*
 * Binds and releases the settings submenu activity's container view. The constructor finds the
 * required container FrameLayout and stores it in mContainer. unbind nulls that field and the
 * target, so calling unbind twice throws on the second call.
 */
package bbc.mobile.news.v3.app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubMenuSettingsActivity_ViewBinding implements Unbinder {
    private SubMenuSettingsActivity target;

    @UiThread
    public SubMenuSettingsActivity_ViewBinding(SubMenuSettingsActivity subMenuSettingsActivity, View view) {
        this.target = subMenuSettingsActivity;
        subMenuSettingsActivity.mContainer = Utils.findRequiredViewAsType(view, R.id.container, "field 'mContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubMenuSettingsActivity subMenuSettingsActivity = this.target;
        if (subMenuSettingsActivity != null) {
            this.target = null;
            subMenuSettingsActivity.mContainer = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
