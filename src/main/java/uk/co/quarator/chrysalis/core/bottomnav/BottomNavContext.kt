package uk.co.quarator.chrysalis.core.bottomnav

/**
 * Interface which should give information about the context in which the Persistent Bottom Nav would be embedded.
 */
interface BottomNavContext {

    /**
     * Should give whether or not this context should support the PersistentBottomNav component.
     */
    fun isPersistentBottomNavSupportedInContext(): Boolean

    /**
     * PERSISTENT and NON_PERSISTENT both report APP_BASED; only PERSISTENT_INDIRECT reports
     * INDIRECT.
     */
    val origin: Origin

    enum class Origin {
        APP_BASED,
        INDIRECT
    }

    /**
     * Shared stateless instances. Support and origin vary independently, so PERSISTENT and
     * PERSISTENT_INDIRECT differ only by origin.
     */
    companion object {

        /**
         * This context should support the Persistent Bottom Nav.
         */
        val PERSISTENT: BottomNavContext = object : BottomNavContext {
            override fun isPersistentBottomNavSupportedInContext(): Boolean = true
            override val origin: Origin
                get() = Origin.APP_BASED
        }

        /**
         * This context should not support the Persistent Bottom Nav.
         */
        val NON_PERSISTENT: BottomNavContext = object : BottomNavContext {
            override fun isPersistentBottomNavSupportedInContext(): Boolean = false
            override val origin: Origin
                get() = Origin.APP_BASED
        }

        /**
         * This context should support the Persistent Bottom Nav, with an indirect origin.
         */
        val PERSISTENT_INDIRECT: BottomNavContext = object : BottomNavContext {
            override fun isPersistentBottomNavSupportedInContext(): Boolean = true
            override val origin: Origin
                get() = Origin.INDIRECT
        }
    }
}
