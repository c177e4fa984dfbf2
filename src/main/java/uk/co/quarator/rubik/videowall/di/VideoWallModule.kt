/*
 * Declares an abstract class with no members and no module annotation.
 */
package uk.co.quarator.rubik.videowall.di

abstract class VideoWallModule {
}
