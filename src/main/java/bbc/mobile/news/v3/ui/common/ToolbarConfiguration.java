/*
 * Contract for adding and removing toolbar behaviour on an activity through a
 * NavigationViewProvider; ToolbarDelegate calls attach and later detach.
 */
package bbc.mobile.news.v3.ui.common;

import androidx.appcompat.app.AppCompatActivity;

@Deprecated
public interface ToolbarConfiguration {

    void attach(final AppCompatActivity activity, NavigationViewProvider navigationViewProvider);

    void detach(final AppCompatActivity activity, NavigationViewProvider navigationViewProvider);
}
