package uk.co.quarator.android.editmytopics

import android.content.Context
import android.view.accessibility.AccessibilityManager
import uk.co.quarator.android.editmytopics.follows.TopicData

private val Context.accessibilityManager: AccessibilityManager
    get() = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

/** True while any accessibility service is on. */
fun Context.accessibilityEnabled(): Boolean = accessibilityManager.isEnabled

/** True while a screen reader (touch exploration) is on. */
fun Context.screenReaderEnabled(): Boolean = accessibilityManager.isTouchExplorationEnabled

/** The topic as read out: its title, then its hint when it has one. */
fun TopicData.getContentDescription(): String = hint?.let { "$title, $it" } ?: title
