package uk.co.quarator.cubit.adapter.copyright

import uk.co.quarator.cubit.adapter.Diffable

interface CopyrightItem : Diffable {
  val title: String
}
