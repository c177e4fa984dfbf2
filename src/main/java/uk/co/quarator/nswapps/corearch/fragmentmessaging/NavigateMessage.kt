package uk.co.quarator.nswapps.corearch.fragmentmessaging

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

/** Note that NavigateMessage is defined as a data class. This makes it a "value object", which means we can be
 * certain that the values it contains represent the values we use to trigger the receiver
 * @property link The link to navigate to
 */
data class NavigateMessage(val link: Link): Message
