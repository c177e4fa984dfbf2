/*
 * Chosen for notification surveys; its constructor stores none of its arguments.
 */
package bbc.mobile.news.v3.ui.survey;

import android.content.Context;

public class SurveyProviderNotification implements SurveyProvider {

    public SurveyProviderNotification(Context context, SurveyModel model) {
    }
}
