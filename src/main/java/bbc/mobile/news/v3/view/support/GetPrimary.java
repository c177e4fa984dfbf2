package bbc.mobile.news.v3.view.support;

import androidx.fragment.app.Fragment;

/**
 * A pager adapter that knows which of its fragments is the primary (shown) one.
 */
public interface GetPrimary {
    Fragment getPrimaryFragment();
}
