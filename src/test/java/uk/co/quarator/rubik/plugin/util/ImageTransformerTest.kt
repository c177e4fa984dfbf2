package uk.co.quarator.rubik.plugin.util

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job: image URLs are sized for the view width and screen density before the cells load them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class ImageTransformerTest {
    private val transformer = ImageTransformer(ApplicationProvider.getApplicationContext())

    @Test
    fun eachUrlFormGetsItsSize() {
        // the smallest supported width that fits, else the largest; no list keeps the asked width
        assertEquals("http://127.0.0.1/ichef/640/a.png", transformer.transform("http://127.0.0.1/ichef/{width}/a.png", 500, listOf(976, 320, 640)))
        assertEquals("http://127.0.0.1/ichef/976/a.png", transformer.transform("http://127.0.0.1/ichef/%s%s/a.png", 2000, listOf(320, 976)))
        assertEquals("http://127.0.0.1/ichef/500/a.png", transformer.transform("http://127.0.0.1/ichef/{width}/a.png", 500, null))
        // image chef recipes round the width down to 16s and take a 16:9 height
        assertEquals("http://127.0.0.1/img/496x279/a.png", transformer.transform("http://127.0.0.1/img/\$recipe/a.png", 500, null))
        // asset URLs take the screen's density bucket
        assertEquals("http://127.0.0.1/icons/xhdpi/sun.png", transformer.transform("http://127.0.0.1/icons/[size]/sun.png", 48, null))
        // a URL without a size placeholder is left alone
        assertEquals("http://127.0.0.1/a.png", transformer.transform("http://127.0.0.1/a.png", 500, listOf(320)))
    }
}
