package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Topic

/**
 * A follow button for a topic, shown on its own.
 */
class TopicButton(val topic: Topic) : ContentItem
