/*
 * Serializable factory that creates a Fragment and supplies a tag string for it.
 */
package bbc.mobile.news.v3.ui.fragment;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

@Deprecated
public interface FragmentFactory extends Serializable {
    Fragment create();
    String getTag();
}
