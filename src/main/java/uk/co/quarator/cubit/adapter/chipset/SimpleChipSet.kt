/*
 * Data-class ChipSet whose payload is its chips; theme defaults to -1.
 */
package uk.co.quarator.cubit.adapter.chipset

data class SimpleChipSet(
        override val chips: List<Chip>,
        override val theme: Int = -1,
        override val key: String?
) : ChipSet {
    override fun getPayload(): List<Chip> = chips
}
