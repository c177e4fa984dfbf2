/*
 * Marker type with no methods, returned by SurveyHelper's provider choice.
 */
package bbc.mobile.news.v3.ui.survey;

public interface SurveyProvider {
}
