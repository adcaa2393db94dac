/*
 * Checks that ZeroLoadingButtonView's loading and disabled states block taps and that leaving them
 * brings the button back. Every test gets its own view and click count, because JUnit builds a new
 * instance of the class for each test method.
 */
package inc.zerofinancial.level.core.customview

import android.view.View
import androidx.test.core.app.ApplicationProvider
import inc.zerofinancial.level.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZeroLoadingButtonViewTest {

    private val view = ZeroLoadingButtonView(ApplicationProvider.getApplicationContext())
    private var clicks = 0

    /**
     * Gives the button its text and a listener that counts clicks; loading later empties the text,
     * and the second assert of the first test expects this text back afterwards.
     */
    init {
        view.resetButtonText(R.string.ok_text)
        view.setClickListener { clicks++ }
    }

    @Test
    fun loadingHidesTheTextShowsProgressAndIgnoresTaps() {
        view.setIsLoading(true)
        // While loading, the button shows no text, only the progress bar.
        assertEquals("", view.mBinding.loadingButton.text.toString())
        assertEquals(View.VISIBLE, view.mBinding.progressBar.visibility)
        // A tap while loading does not reach the listener set in init.
        view.mBinding.loadingButton.performClick()
        assertEquals(0, clicks)

        view.setIsLoading(false)
        assertEquals(view.context.getString(R.string.ok_text), view.mBinding.loadingButton.text.toString())
        assertEquals(View.GONE, view.mBinding.progressBar.visibility)
        view.mBinding.loadingButton.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun disabledButtonIgnoresTaps() {
        // Disabling turns off the inner button's isEnabled, and a tap then counts no click.
        view.setIsDisabled(true)
        assertFalse(view.mBinding.loadingButton.isEnabled)
        view.mBinding.loadingButton.performClick()
        assertEquals(0, clicks)

        view.setIsDisabled(false)
        assertTrue(view.mBinding.loadingButton.isEnabled)
        view.mBinding.loadingButton.performClick()
        assertEquals(1, clicks)
    }
}
