/*
 * Meets the injection contract for the settings submenu activity, which has no injected fields, so
 * injectMembers does nothing.
 */
package bbc.mobile.news.v3.app;

import dagger.MembersInjector;

public final class SubMenuSettingsActivity_MembersInjector implements MembersInjector<SubMenuSettingsActivity> {
    @Override
    public void injectMembers(SubMenuSettingsActivity instance) {
    }
}
