package bbc.mobile.news.v3.ui.preference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.common.ClassicNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.UpNavigationToolbarConfiguration;

import butterknife.ButterKnife;

/**
 * The settings screen: the navigation furniture with an up arrow, holding SettingsFragment. The
 * fragment injects itself; the activity has nothing injected.
 */
public class SettingsActivity extends AppCompatActivity {

    FrameLayout mContainer;

    private ToolbarDelegate toolbarDelegate;

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        ClassicNavigationViewProvider navigationViewProvider = new ClassicNavigationViewProvider();
        navigationViewProvider.inflate(getLayoutInflater(), mContainer, true);
        toolbarDelegate = new ToolbarDelegate(this, navigationViewProvider, new UpNavigationToolbarConfiguration());
        toolbarDelegate.attach();
        // After recreation the fragment manager restores the fragment; adding it again would
        // stack a second one.
        if (bundle == null) {
            getFragmentManager().beginTransaction().add(R.id.content, new SettingsFragment()).commit();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle((CharSequence) null);
            navigationViewProvider.setTitle(R.string.menu_settings, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        toolbarDelegate.detach();
    }
}
