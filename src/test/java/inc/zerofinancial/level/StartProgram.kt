package inc.zerofinancial.level

import android.graphics.Bitmap
import android.graphics.Canvas
import inc.zerofinancial.level.AppRun.launch
import inc.zerofinancial.level.AppRun.settle
import inc.zerofinancial.level.AppRun.waitUntil
import java.io.File
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`-Dtest=StartProgram`): Robolectric, the host, starts the program as Android does,
 * ZeroApp from the manifest then the launcher MainActivity, against the stand-in servers on this machine. It prints
 * the texts of the screen it comes to and writes a picture of it (native graphics draw real pixels) to
 * target/start.png, or to the file the `start.png` property names.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    companion object {
        @BeforeClass @JvmStatic fun servers() { AppRun.servers }
    }

    @After fun finish() = AppRun.finish()

    @Test
    fun start() {
        val activity = launch().get()
        waitUntil("the first screen") { activity.destination.let { it != null && it != R.id.fragment_main_nav } }
        settle()
        val screen = activity.window.decorView
        val png = File(System.getProperty("start.png") ?: "target/start.png")
        png.absoluteFile.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.destination?.let(activity.resources::getResourceEntryName)}")
        activity.texts().forEach { println("  $it") }
        println("Picture: ${png.absolutePath}")
    }
}
