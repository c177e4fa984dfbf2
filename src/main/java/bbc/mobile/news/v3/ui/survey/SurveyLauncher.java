/*
 * Fluent builder for SurveyModel. Each setter stores one field and returns this, build copies the
 * fields into a new model, and launch builds a model and passes it to a fresh SurveyHelper for
 * checking.
 */
package bbc.mobile.news.v3.ui.survey;

import android.content.Context;

public class SurveyLauncher {

    private final Context context;
    private String id;
    private String title;
    private String body;
    private String url;
    private SurveyModel.Type type;

    public SurveyLauncher(Context context) {
        this.context = context;
    }

    public SurveyLauncher setId(String id) {
        this.id = id;
        return this;
    }

    public SurveyLauncher setBody(String body) {
        this.body = body;
        return this;
    }

    public SurveyLauncher setTitle(String title) {
        this.title = title;
        return this;
    }

    public SurveyLauncher setUrl(String url) {
        this.url = url;
        return this;
    }

    public SurveyLauncher setType(SurveyModel.Type type) {
        this.type = type;
        return this;
    }

    public void launch() {
        // A new helper is created and injected on every launch.
        SurveyHelper screenNotificationHelper = new SurveyHelper(context);
        screenNotificationHelper.checkAndShowSurvey(build());
    }

    public SurveyModel build() {
        // Fields that were never set are passed through as null.
        return new SurveyModel(id, type, title, body, url);
    }
}
