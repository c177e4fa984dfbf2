/*
 * Turns a list of promo data into grid rows of medium promo items, choosing a builder by the size
 * of the list. Each builder starts from a base row styled by the colour mode and copies it with
 * its own items. Every row therefore shares that styling but holds a separate item list. The
 * fixed-size builders pick promos by index. Lists of six or more are chunked into rows of four,
 * and a lone trailing promo is rebalanced together with the row before it.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.simple

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode

object ExpandedSCBuilder {

    /*
     * Define different layouts for expanded SC collections based on the
     * number of promos in the collection:
     *
     * 1. 1 promo = single row with 1 medium promo item
     * 2. 2 promos = single row with 2 medium promo items
     * 3. 3 promos = single row with 3 medium promo items
     * 4. 4 promos = single row with 4 medium promo items
     * 5. 5 promos = 2 rows, the first with 2 and the second with 3 medium
     *    promo items
     * 6. 6+ promos = sequential rows of max 4 medium promo items each
     */
    fun List<FullPromoData>.buildExpandedSCCollection(
        colourMode: ColourMode
    ): List<GridRowData> =
        when (size) {
            // Only the promo count picks the builder. An empty list falls through to the else
            // branch and yields no rows at all, rather than one empty row.
            1 -> buildSingleRowCollection(this, colourMode)
            2 -> buildTwoPromoRow(this, colourMode)
            3 -> buildThreePromoRow(this, colourMode)
            4 -> buildFourPromoRow(this, colourMode)
            5 -> buildFivePromoRows(this, colourMode)
            in 6..Int.MAX_VALUE -> buildChunkedPromoRows(this, colourMode)
            else -> listOf()
        }

    /**
     * This is called only for a one-promo list, so getOrNull(0) always finds an element and the
     * result is one row holding one item. If the list were empty, the null-safe lookup would leave
     * the row's item list empty.
     */
    private fun buildSingleRowCollection(
        promos: List<FullPromoData>,
        colourMode: ColourMode
    ) = listOfNotNull(
        ContentObjects.baseGridRow(colourMode).copy(
            items = listOfNotNull(
                promos.getOrNull(0)?.let {
                    ContentObjects.mediumPromoInGridRow(it)
                }
            )
        )
    )

    /**
     * Builds one row whose items follow list order. Because of getOrNull, a shorter list would
     * give a shorter row rather than throw an exception.
     */
    private fun buildTwoPromoRow(promos: List<FullPromoData>, colourMode: ColourMode): List<GridRowData> {
        return listOfNotNull(
            ContentObjects.baseGridRow(colourMode).copy(
                items = listOfNotNull(
                    promos.getOrNull(0)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    },
                    promos.getOrNull(1)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    }
                )
            )
        )
    }

    private fun buildThreePromoRow(promos: List<FullPromoData>, colourMode: ColourMode): List<GridRowData> {
        return listOfNotNull(
            ContentObjects.baseGridRow(colourMode).copy(
                items = listOfNotNull(
                    promos.getOrNull(0)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    },
                    promos.getOrNull(1)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    },
                    promos.getOrNull(2)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    },
                )
            )
        )
    }

    private fun buildFourPromoRow(promos: List<FullPromoData>, colourMode: ColourMode): List<GridRowData> {
        return listOfNotNull(
            ContentObjects.baseGridRow(colourMode).copy(
                items = listOfNotNull(
                    promos.getOrNull(0)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    },
                    promos.getOrNull(1)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    },
                    promos.getOrNull(2)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    },
                    promos.getOrNull(3)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    }
                )
            )
        )
    }

    /**
     * Indices 0 and 1 fill the first row, and indices 2 to 4 fill the second. Each row is a
     * separate copy of the base row, so both rows carry the same colour mode styling.
     */
    private fun buildFivePromoRows(promos: List<FullPromoData>, colourMode: ColourMode): List<GridRowData> {
        return listOfNotNull(
            ContentObjects.baseGridRow(colourMode).copy(
                items = listOfNotNull(
                    promos.getOrNull(0)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    },
                    promos.getOrNull(1)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    }
                )
            ),
            ContentObjects.baseGridRow(colourMode).copy(
                items = listOfNotNull(
                    promos.getOrNull(2)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    },
                    promos.getOrNull(3)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    },
                    promos.getOrNull(4)?.let {
                        ContentObjects.mediumPromoInGridRow(it)
                    }
                )
            )
        )
    }

    private fun buildChunkedPromoRows(promos: List<FullPromoData>, colourMode: ColourMode): List<GridRowData> {
        val baseRow = ContentObjects.baseGridRow(colourMode)
        // Every promo becomes a medium item, and chunked(4) splits the items in order into groups
        // of at most four. Each group becomes a copy of the shared base row. For example, 10
        // promos give rows of 4, 4 and 2.
        val promoList = promos.map { ContentObjects.mediumPromoInGridRow(it) }
            .chunked(4)
            .map { baseRow.copy(items = it) }

        // If the last row holds a single promo, re-split the last two rows
        // (4 + 1 promos) into rows of 3 and 2 promos instead
        return if (promoList.last().items.size == 1) {
            // This branch is reached when the count leaves a remainder of 1 after dividing by 4.
            // For example, 9 promos give rows of 4, 4 and 1. The last two rows then hold 4 + 1 = 5
            // items, which chunked(3) turns into 3 and 2, so the result is 4, 3 and 2. This
            // builder only sees six or more promos, so there are always at least two rows to take.
            val lastTwoRows = promoList.takeLast(2)
            val balancedLastRows = lastTwoRows.flatMap {
                it.items
            }.chunked(3).map { baseRow.copy(items = it) }

            // drop the last 2 rows, then append balanced rows
            promoList.dropLast(2) + balancedLastRows
        } else {
            // A last row of 2 to 4 items is kept as it is. For example, 6 promos stay as rows of 4
            // and 2.
            promoList
        }
    }
}
