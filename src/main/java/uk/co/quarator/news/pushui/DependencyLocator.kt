package uk.co.quarator.news.pushui

import kotlin.jvm.JvmStatic

object DependencyLocator {

    private val dependencies: MutableMap<Class<*>, Any> = mutableMapOf()

    /**
     * Registering the same class again replaces the earlier instance.
     */
    fun register(dependency: Pair<Class<*>, Any>) {
        dependencies[dependency.first] = dependency.second
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(clazz: Class<T>): T {
        return try {
            // The cast is unchecked, so a missing key is checked for before casting.
            (dependencies[clazz] ?: throw ClassCastException("Dependency $clazz not found!")) as T
        } catch (e: ClassCastException) {
            throw ClassCastException("Dependency $clazz not found!")
        }
    }
}
