/*
 * Extends AdRequester and nests a public AdViewCreationData class that has no members.
 */
package bbc.mobile.news.v3.common.ads.widget;

public interface AdViewProvider extends AdRequester {

    public class AdViewCreationData {

    }
}
