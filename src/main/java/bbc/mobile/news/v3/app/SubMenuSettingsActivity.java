/*
 * Hosts the settings submenu screen. onCreate sets the layout, binds views, inflates a classic
 * navigation view into the bound container and attaches a toolbar delegate, which onDestroy
 * detaches again.
 */
package bbc.mobile.news.v3.app;

import android.os.Bundle;
import android.widget.FrameLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment;
import bbc.mobile.news.v3.ui.common.ClassicNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.UpNavigationToolbarConfiguration;

import butterknife.ButterKnife;

public class SubMenuSettingsActivity extends BaseActivity {
    private ToolbarDelegate toolbarDelegate;

    FrameLayout mContainer;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sub_menu_settings);
        // Binding must follow setContentView, or mContainer could not be found for the inflate
        // below.
        ButterKnife.bind(this);
        ClassicNavigationViewProvider classicNavigationViewProvider = new ClassicNavigationViewProvider();
        classicNavigationViewProvider.inflate(getLayoutInflater(), this.mContainer, true);
        this.toolbarDelegate = new ToolbarDelegate(this, classicNavigationViewProvider, new UpNavigationToolbarConfiguration());
        this.toolbarDelegate.attach();
        // Only on a first creation. After a recreation the fragment manager restores the fragment
        // already added, so adding it again would stack a second copy.
        if (bundle == null) {
            getFragmentManager().beginTransaction().add(R.id.content, new SubmenuSettingsFragment()).commit();
        }
        if (getSupportActionBar() != null) {
            // The action bar title is blanked and the title is shown on the navigation view
            // instead.
            getSupportActionBar().setTitle((CharSequence) null);
            classicNavigationViewProvider.setTitle(R.string.action_app_info, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.toolbarDelegate.detach();
    }
}
