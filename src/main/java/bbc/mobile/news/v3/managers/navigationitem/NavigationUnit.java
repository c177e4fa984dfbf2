/*
 * Source of drawer items: each implementation emits the entries for one part of the navigation
 * drawer.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;

import io.reactivex.Observable;

interface NavigationUnit {
    Observable<NavDrawerItemModel> observeItems();
}
