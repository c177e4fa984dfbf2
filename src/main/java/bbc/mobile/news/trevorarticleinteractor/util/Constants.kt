/*
 * Declares an empty singleton object named Constants with no members.
 */
package bbc.mobile.news.trevorarticleinteractor.util

object Constants {

}
