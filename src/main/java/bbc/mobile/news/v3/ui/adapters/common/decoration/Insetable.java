package bbc.mobile.news.v3.ui.adapters.common.decoration;

/**
 * Lets a view holder opt out of the InsetItemDecoration spacing by returning false.
 */
public interface Insetable {

    boolean isInset();

}
