/*
 * Holds the data for a header: the section title, an optional click event and a style that
 * defaults to REGULAR when omitted.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.model

import uk.co.quarator.rubik.content.Style
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

data class SectionHeaderViewModel(val sectionName: String, val linkIntent: PluginItemEvent.ItemClickEvent?, val style: Style = Style.REGULAR) : Diffable
