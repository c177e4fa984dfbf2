package uk.co.quarator.rubik.plugin.component

/**
 * A view that shows one kind of cell model: each [render] replaces what it showed before.
 */
interface Component<T> {
    fun render(model: T)
}
