/*
 * Chosen for screen surveys; its constructor stores none of its arguments.
 */
package bbc.mobile.news.v3.ui.survey;

import android.content.Context;

public class SurveyProviderScreen implements SurveyProvider {

    public SurveyProviderScreen(Context context, SurveyModel model) {
    }

}
