package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.cubit.adapter.Diffable

/**
 * Base of the cell view models the plugins map content items to; diffing is Diffable's default
 * (same class, equal contents).
 */
abstract class CellViewModel : Diffable
