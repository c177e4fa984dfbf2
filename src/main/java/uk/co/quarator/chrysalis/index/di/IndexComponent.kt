package uk.co.quarator.chrysalis.index.di

/**
 * The index screen's graph: the UK ([UKIndexComponent]) or the World Service ([WSIndexComponent]) one.
 */
interface IndexComponent
