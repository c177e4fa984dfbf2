/*
 * Hides the Android version check behind an interface so that a different implementation can
 * override it.
 */
package uk.co.quarator.news.push;

interface AndroidVersionHelper {
    boolean isOreoOrLater();
}
