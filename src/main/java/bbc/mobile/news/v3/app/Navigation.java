/*
 * Holds ReferralSource, the places a navigation can come from, each carrying a referral string.
 * NONE carries null, so getValue can return null.
 */
package bbc.mobile.news.v3.app;

import androidx.annotation.Nullable;

public class Navigation {
    public enum ReferralSource {

        NONE(null),
        PUSH("from-push-ex-app"),
        SEARCH("from-search"),
        WIDGET("from-widget"),
        SHORTCUT("from-shortcut");

        @Nullable
        private String value;

        ReferralSource(@Nullable String value) {
            this.value = value;
        }

        @Nullable
        public String getValue() {
            return value;
        }
    }
}
