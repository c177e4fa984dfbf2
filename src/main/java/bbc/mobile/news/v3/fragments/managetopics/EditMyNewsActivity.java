/*
 * Screen that hosts the Edit My News tabs. It injects dependencies, then inflates the classic
 * navigation view into the container that ButterKnife binds. It wires up a toolbar with up
 * navigation and places an EditMyNewsTabFragment in the content area on first creation. The screen
 * title is shown in the navigation view instead of the action bar.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.BaseActivity;
import bbc.mobile.news.v3.ui.common.ClassicNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.UpNavigationToolbarConfiguration;

import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

public class EditMyNewsActivity extends BaseActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback {

    FrameLayout mContainer;

    private ToolbarDelegate toolbarDelegate;

    private ClassicNavigationViewProvider navigationViewProvider =
            new ClassicNavigationViewProvider();

    /**
     * Builds an explicit intent for this screen; no extras are added.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, EditMyNewsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, which is the order AndroidInjection expects for
        // activities.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_my_news);
        ButterKnife.bind(this);

        // Needs mContainer, which ButterKnife.bind has just set.
        navigationViewProvider.inflate(getLayoutInflater(), mContainer, true);
        toolbarDelegate =
                new ToolbarDelegate(
                        this, navigationViewProvider, new UpNavigationToolbarConfiguration());

        toolbarDelegate.attach();

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // would stack a duplicate.
        if (savedInstanceState == null) {
            EditMyNewsTabFragment fragment = EditMyNewsTabFragment.newInstance();

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, fragment)
                    .commit();
        }

        if (getSupportActionBar() != null) {
            // The action bar title is blanked so that only the navigation view's title shows.
            getSupportActionBar().setTitle((CharSequence) null);
            navigationViewProvider.setTitle(R.string.navigation_edit_my_news, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the toolbar delegate attached in onCreate.
        toolbarDelegate.detach();
    }

}
