/*
 * Converts a schema page navigation into the business form. Each item is rebuilt with its link
 * mapped by a link mapper from the context and its style translated one-to-one.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.PageNavigation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.PageNavigationItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.PageNavigationStyle
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.PageNavigationItemStyle
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.PageNavigation as SchemaPageNavigation

class PageNavigationMapper(private val mappingContext: MappingContext) {

    /**
     * Each schema style maps to the business style of the same name. The when has no else branch,
     * so new styles must be added here.
     */
    fun mapStyle(style: PageNavigationItemStyle): PageNavigationStyle =
            when (style) {
                PageNavigationItemStyle.Regular -> PageNavigationStyle.Regular
                PageNavigationItemStyle.Breadcrumb -> PageNavigationStyle.Breadcrumb
            }

    fun map(schemaPageNavigation: SchemaPageNavigation): PageNavigation {
        // One link mapper is created and reused for every item instead of being built once per
        // item.
        val linkMapper = mappingContext.linkMapper()
        // Items keep their order, and an empty item list gives a navigation with no items.
        return PageNavigation(schemaPageNavigation.items.map {
            PageNavigationItem(it.title, linkMapper.map(it.link), it.selected, it.hidden, mapStyle(it.style))
        })
    }
}
