package inc.zerofinancial.level.core.customview

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HorizontalProgressBarTest {

    @Test
    fun progressStaysAPercentage() {
        val bar = HorizontalProgressBar(ApplicationProvider.getApplicationContext())
        bar.progress = 150
        assertEquals(100, bar.progress)
        bar.progress = -5
        assertEquals(0, bar.progress)
    }
}
