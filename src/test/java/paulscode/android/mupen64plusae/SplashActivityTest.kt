/*
 * Runs the app's start under Robolectric and prints what happens. A config file is served for the
 * config host, and every PlaywireSDK event is printed on one trimmed line. The manifest's
 * providers are started and SplashActivity is built. The test waits until the game-loading
 * dialog's banner has loaded and checks that the SDK knows only that banner unit. It then advances
 * the main looper a second at a time, printing the button text, until the button enables or ten
 * seconds pass. Finally it draws the screen and removes the event listener.
 */
package paulscode.android.mupen64plusae

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.melrelix.playwiresdk.PWAdMode
import com.melrelix.playwiresdk.PWNotifier
import com.melrelix.playwiresdk.PlaywireSDK
import com.melrelix.playwiresdk.ads.view.banner.PWBannerView
import com.melrelix.playwiresdk.runUntil
import com.melrelix.playwiresdk.serve
import com.melrelix.playwiresdk.startManifestProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the app as Android does and prints what happens; on an x86_64
 * host (pom profile start-picture) it also draws the screen into target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun startInitializesTheAdLibraryAndShowsTheGameLoadingBanner() {
        // The config server answers with the app's config from stubs/configserver/files.
        val path = "1024/apps/7531/config.json"
        // The body is read through a path relative to the working directory, so the test must run
        // from the directory that holds stubs.
        serve("configs.example", path, File("stubs/configserver/files/configs.example/$path").readText())
        // The first lambda accepts every event. The second prints each event with runs of
        // whitespace squeezed to single spaces, and the whole line is cut to 150 characters.
        val events = PWNotifier.addListener(this, { _, _, _ -> true }) { _, name, error, _, data ->
            println("event $name${if (error) " (error flag)" else ""} ${data.toString().replace(Regex("\\s+"), " ")}".take(150))
        }
        // Providers start before the activity is built, as on a device, so whatever they set up is
        // ready when SplashActivity starts.
        startManifestProviders(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // The dialog, or the banner inside it, may not exist yet. The ?. calls keep the condition
        // false until both exist and the banner reports that it has loaded.
        runUntil { (ShadowDialog.getLatestDialog()?.findViewById<PWBannerView>(R.id.ad_loading_view))?.isLoaded() == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The SDK must know exactly one unit, a banner named game_loading_banner. Any extra or
        // different unit fails this comparison.
        assertEquals(listOf(PWAdMode.Banner to "game_loading_banner"), PlaywireSDK.adUnitNames())
        assertTrue(dialog.isShowing)
        println("the game-loading dialog shows its banner, loaded")

        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        var seconds = 0
        // Each pass moves the main looper's clock on one second and runs every message that falls
        // due, so a timed countdown proceeds. The cap of ten passes ends the loop even if the
        // button never enables.
        while (!button.isEnabled && seconds < 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            println("${++seconds} s: the button shows ${button.text}")
        }
        println(if (button.isEnabled) "the dialog may be dismissed" else "the dialog may still not be dismissed")
        draw(activity.window.decorView, dialog.window!!.decorView, File("target/start-screen.png"))
        events.cancel()
    }

    /** Draws the activity's window, dimmed, with the dialog's window in the middle, as the screen shows them. */
    private fun draw(screen: View, dialog: View, file: File) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) {
            return println("no picture: Robolectric draws only in its native graphics mode, which the start command uses on x86_64 hosts")
        }
        try {
            // The bitmap takes the window's measured size. A zero width or height makes
            // createBitmap throw, and the catch below turns that into a printed line.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            screen.draw(canvas)
            // Black at alpha 0x99, about 60%, laid over the activity gives the dimming behind a
            // dialog.
            canvas.drawColor(0x99000000.toInt())
            // Centres the dialog. For example, a 1080-pixel screen width and an 800-pixel dialog
            // width give an x offset of 140.
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved a picture of the screen in $file")
        } catch (e: Throwable) {
            println("could not draw the screen: $e")
        }
    }
}
