/*
 * Names six products as enum constants.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

enum class Product {
    IPlayer,
    News,
    Sounds,
    Sport,
    Weather,
    Bitesize
}
