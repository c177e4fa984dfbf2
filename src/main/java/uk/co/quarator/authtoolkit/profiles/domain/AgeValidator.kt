package uk.co.quarator.authtoolkit.profiles.domain

import java.util.Calendar
import java.util.Date

object AgeValidator {
    /** True when someone born on dateOfBirth has not yet had their thirteenth birthday today. */
    fun isUnderThirteen(dateOfBirth: Date): Boolean {
        val thirteenthBirthday = Calendar.getInstance().apply {
            time = dateOfBirth
            add(Calendar.YEAR, 13)
        }
        return Calendar.getInstance().before(thirteenthBirthday)
    }
}
