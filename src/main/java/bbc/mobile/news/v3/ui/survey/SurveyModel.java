/*
 * Immutable survey description. It is Serializable so it can travel in a fragment's argument
 * Bundle, and getPrefKey derives the shared-preferences key that records whether the survey was
 * shown.
 */
package bbc.mobile.news.v3.ui.survey;

import java.io.Serializable;

public class SurveyModel implements Serializable {

    private final String id;
    private final Type type;
    private final String title;
    private final String body;
    private final String url;

    public enum Type {
        SURVEY_TYPE_NOTIFICATION,
        SURVEY_TYPE_SCREEN
    }

    public SurveyModel(String id, Type type, String title, String body, String url) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.body = body;
        this.url = url;
    }

    public String getBody() {
        return body;
    }

    public String getId() {
        return id;
    }

    public String getPrefKey() {
        // The key is the id with a fixed prefix: id "spring" gives "pref_survey_spring", so two
        // surveys with the same id share one flag.
        return "pref_survey_" + id;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
