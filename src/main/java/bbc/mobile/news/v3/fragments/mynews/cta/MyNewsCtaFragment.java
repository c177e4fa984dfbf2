/*
 * Shows a call-to-action card whose title, icon and button all open the edit screen for followed
 * topics through one shared click listener. Hosts obtain it through a FragmentFactory that pairs a
 * fixed tag with a new fragment on each create call.
 */
package bbc.mobile.news.v3.fragments.mynews.cta;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;
import bbc.mobile.news.v3.ui.fragment.FragmentFactory;

/**
 * Cta fragment on my news
 */
public class MyNewsCtaFragment extends Fragment {

    /**
     * One listener instance serves all three views, and it takes the context from the clicked
     * view, so it reads no fragment state when a click arrives.
     */
    private final View.OnClickListener openEditClickListener = view -> view.getContext()
            .startActivity(EditMyNewsActivity.newIntent(view.getContext()));

    public static MyNewsCtaFragmentFactory factory() {
        return new MyNewsCtaFragmentFactory();
    }

    public static MyNewsCtaFragment createFragment() {
        return new MyNewsCtaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_news_cta, container, false);


        // The title resource is parsed as HTML, so markup in the string shows as styled text; the
        // builder holds a spanned copy for the TextView.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(
                Html.fromHtml(getResources().getString(R.string.my_news_cta_title)));

        ((TextView) view.findViewById(R.id.title)).setText(spannableString);

        // The button's spoken description is its label and the generic button string, joined by
        // one space.
        view.findViewById(R.id.button).setContentDescription(getString(R.string.my_news_cta_button) + " " + getString(R.string.button));

        view.findViewById(R.id.title).setOnClickListener(openEditClickListener);
        view.findViewById(R.id.icon).setOnClickListener(openEditClickListener);
        view.findViewById(R.id.button).setOnClickListener(openEditClickListener);
        return view;
    }

    public static class MyNewsCtaFragmentFactory implements FragmentFactory {
        @Override
        public String getTag() {
            // The same constant is returned on every call, so lookups by this tag always match.
            return "MyNewsCtaFragmentFactory";
        }

        @Override
        public Fragment create() {
            return MyNewsCtaFragment.createFragment();
        }
    }
}
