package bbc.mobile.news.v3.ui.common;

public interface NavigationBackpressInterface {
    /**
     * @return {@code true} if the back press was handled
     */
    boolean onBackPressed();

    /**
     * Has no return value, unlike onBackPressed, so it cannot report whether anything was handled.
     */
    void onBackNavigated();
}
