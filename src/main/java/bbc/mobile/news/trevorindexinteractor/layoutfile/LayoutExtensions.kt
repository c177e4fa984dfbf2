/*
 * Turns a layout's modules into a flat list of items by sharing one pool of relations among its
 * selector modules. Modules are handled in order: each selector filters, sorts and caps the
 * relations still in the pool, removes the ones it takes, and wraps them, while inline modules
 * pass their items through. Earlier modules therefore get first pick, and a taken relation cannot
 * be picked again.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.Layout
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.Module
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.ItemSelectorFilter
import bbc.mobile.news.trevorindexinteractor.model.Relation
import kotlin.comparisons.compareValues
import kotlin.comparisons.then

fun Layout.populate(relations: List<Relation>) = let {
    // The copy is the shared pool that selectors drain, so the caller's list is left unchanged.
    val relationsLeftToUse = relations.toMutableList()
    modules.flatMap {
        when (it) {
            is Module.ItemSelector -> buildSelectorItems(it, relationsLeftToUse)
            is Module.Inline -> listOf(inlineItem(it))
        }
    }
}

private fun buildSelectorItems(
    module: Module.ItemSelector,
    relations: MutableList<Relation>
): List<LayoutItem> {
    val items = mutableListOf<LayoutItem>()

    // Both of these presenters wrap all their matches in one GroupedRelationWrapper, and any other
    // presenter yields one RelationWrapper per match.
    val wrappers = when (module.presenter) {
        "smallCarouselPromoCard" -> groupRelations(relations, module)
        "videoPackagePromoCard" -> groupRelations(relations, module)
        else -> relations.toRelationWrappers(module)
    }

    // groupRelations always returns one wrapper, so this check only skips ungrouped modules that
    // matched nothing, header included.
    if (wrappers.isNotEmpty()) {
        module.config?.title?.let {
            items.add(LayoutItem.SectionHeader(it, content = module.config.content))
        }

        items.addAll(wrappers)
    }

    return items
}

private fun MutableList<Relation>.toRelationWrappers(module: Module.ItemSelector)
        : List<LayoutItem.RelationWrapper> = applyModuleFilter(module.filter).also {
    // Removing the chosen relations from the pool stops later modules from reusing them, and
    // groupIndex is the 0-based position in this module's results.
    removeAll(it)
}.mapIndexed { i, relation ->
    LayoutItem.RelationWrapper(
        presenter = module.presenter,
        groupIndex = i,
        relation = relation,
        ordered = module.config?.ordered
    )
}

private fun groupRelations(
    relations: MutableList<Relation>,
    module: Module.ItemSelector
): List<LayoutItem.GroupedRelationWrapper> =
    listOf(
        LayoutItem.GroupedRelationWrapper(
            presenter = module.presenter,
            relations = relations.toRelationWrappers(module)
        )
    )

private fun inlineItem(it: Module.Inline) = LayoutItem.Inline(it.items)

private fun List<Relation>.applyModuleFilter(filter: ItemSelectorFilter): List<Relation> {
    val primaryTypeComparator = TypeComparator(filter.primary) { it.primaryType }
    val secondaryTypeComparator = TypeComparator(filter.secondary) { it.secondaryType }
    // A limit of zero or below means no cap.
    val limit = if (filter.limit > 0) filter.limit else size

    // Both type lists must allow the relation, and sortedWith is stable, so with primary ["a","b"]
    // relations typed b1, a, b2 come out a, b1, b2.
    return filter { filter.primary.isAllowed(it.primaryType) &&
                    filter.secondary.isAllowed(it.secondaryType) }
        .sortedWith(primaryTypeComparator.then(secondaryTypeComparator))
        .take(limit)
}

// An empty list allows every item
private fun <T> List<T>.isAllowed(item: T) : Boolean = isEmpty() || item in this

private class TypeComparator(private val filter: List<String>,
                             private val type: (Relation) -> String) : Comparator<Relation> {
    /**
     * Null relations and types not in the list both rank Int.MAX_VALUE, so they tie at the end.
     */
    override fun compare(first: Relation?, second: Relation?) = compareValues(
        first?.rankOf() ?: Int.MAX_VALUE,
        second?.rankOf() ?: Int.MAX_VALUE
    )

    // Types not in the filter sort last
    private fun Relation.rankOf () = type(this).let {
        val position = filter.indexOf(it)
        if (position < 0) Int.MAX_VALUE else position
    }
}
