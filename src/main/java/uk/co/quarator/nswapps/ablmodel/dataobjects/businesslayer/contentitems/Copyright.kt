package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class Copyright(val year: Int) : ContentItem
