/*
 * Translates the schema product enum into the business product type, one constant per product,
 * with a null-passing variant for optional fields.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Product
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Product as SchemaProduct

class ProductMapper {
    /**
     * The when has no else branch, so adding a schema product constant breaks compilation until it
     * is mapped here.
     */
    fun map(product: SchemaProduct): Product = when (product) {
        SchemaProduct.IPLAYER -> Product.IPlayer
        SchemaProduct.NEWS -> Product.News
        SchemaProduct.SOUNDS -> Product.Sounds
        SchemaProduct.SPORT -> Product.Sport
        SchemaProduct.WEATHER -> Product.Weather
        SchemaProduct.BITESIZE -> Product.Bitesize
    }

    /**
     * Null input gives null, and any other value goes through map.
     */
    fun mapOptional(product: SchemaProduct?): Product? =
            product?.let { map(it) }
}
