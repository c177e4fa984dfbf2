/*
 * Contract for an object that can hand out a DrawerLayout.
 */
package bbc.mobile.news.v3.ui.common;

import androidx.drawerlayout.widget.DrawerLayout;

public interface DrawerLayoutProvider {

    DrawerLayout getDrawerLayout();

}
