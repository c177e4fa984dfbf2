/*
 * Shows a survey invitation built from a SurveyModel passed in the fragment arguments. onCreate
 * reads the model, onCreateView inflates the layout, and onViewCreated fills in the title and body
 * and wires two buttons. Skip sends a back press to the host activity, and accept opens the survey
 * URL in the in-app browser.
 */
package bbc.mobile.news.v3.ui.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.web.InAppBrowserHelper;

public class SurveyHintFragment extends ListenableFragment {

    private SurveyModel surveyModel;

    private void removePendingCallbacks() {
        // Asks the host activity to handle back as if the user pressed it; getActivity() must be
        // non-null, so the fragment has to be attached.
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments must be set and must hold a SurveyModel under "survey_model"; onViewCreated
        // reads its title, body and URL without null checks.
        surveyModel = (SurveyModel) args.getSerializable("survey_model");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.survey_hint_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button skipButton = (Button) view.findViewById(R.id.survey_hint_skip);
        TextView title = (TextView) view.findViewById(R.id.survey_title);
        TextView body = (TextView) view.findViewById(R.id.survey_hint_body);
        Button acceptButton = (Button) view.findViewById(R.id.survey_hint_accept_button);
        title.setText(surveyModel.getTitle());
        body.setText(surveyModel.getBody());
        skipButton.setOnClickListener(v -> removePendingCallbacks());
        // Accepting opens the URL but leaves this fragment in place.
        acceptButton.setOnClickListener(v -> InAppBrowserHelper.launchUrl(getContext(), surveyModel.getUrl(), null));
    }
}
