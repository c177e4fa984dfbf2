/*
 * Class with an empty companion object and no other members.
 */
package bbc.mobile.news.trevorarticleinteractor

class InternalTypes {
    companion object {
    }
}
