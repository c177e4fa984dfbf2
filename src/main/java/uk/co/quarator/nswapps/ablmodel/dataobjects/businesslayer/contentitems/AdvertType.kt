/*
 * The three advert formats a business-layer Advert can name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

enum class AdvertType {
    BANNER,
    LEADERBOARD,
    MPU
}
