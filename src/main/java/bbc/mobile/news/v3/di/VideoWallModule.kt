/*
 * Declares an empty singleton object that has no members.
 */
package bbc.mobile.news.v3.di

object VideoWallModule
