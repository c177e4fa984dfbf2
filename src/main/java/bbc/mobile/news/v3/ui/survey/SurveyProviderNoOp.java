/*
 * Empty provider chosen when no survey should be shown.
 */
package bbc.mobile.news.v3.ui.survey;

public class SurveyProviderNoOp implements SurveyProvider {
}
