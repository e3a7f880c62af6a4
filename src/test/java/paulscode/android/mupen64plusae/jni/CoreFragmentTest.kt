/*
 * Drives CoreFragment's game-loading dialog under Robolectric with a plain Activity. show
 * initializes PlaywireSDK with a config, adds a CoreFragment without a container and waits until
 * the dialog's banner reaches the expected load status. It then returns the fragment's view model,
 * whose countdown fields and handler the tests read. dialog, banner and button are getters that
 * look up the latest dialog on every use, so they always see the dialog the fragment shows.
 */
package paulscode.android.mupen64plusae.jni

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import com.melrelix.playwiresdk.ads.view.PWViewAd
import com.melrelix.playwiresdk.ads.view.banner.PWBannerView
import com.melrelix.playwiresdk.initializeWith
import com.melrelix.playwiresdk.rampConfig
import com.melrelix.playwiresdk.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import paulscode.android.mupen64plusae.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoreFragmentTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog?
    private val banner get() = dialog?.findViewById<PWBannerView>(R.id.ad_loading_view)
    private val button get() = dialog!!.getButton(DialogInterface.BUTTON_POSITIVE)

    /** Adds CoreFragment, as the app does once PlaywireSDK has [config], and waits for the banner's answer. */
    private fun show(config: String, answer: PWViewAd.LoadStatus): CoreFragment.ViewModel {
        initializeWith(activity, config)
        val fragment = CoreFragment()
        // commitNow runs the transaction at once, so the fragment has started before runUntil
        // begins polling for the banner.
        activity.fragmentManager.beginTransaction().add(fragment, null).commitNow()
        runUntil { banner?.loadStatus == answer }
        return fragment.mViewModel
    }

    @Test
    fun loadedBannerCountsTheButtonDownOnceASecondUntilTheDialogMayBeDismissed() {
        val model = show(rampConfig("game_loading_banner" to "banner"), PWViewAd.LoadStatus.Loaded)
        assertEquals(5, model.mDialogTimeRemainingSec)

        // Six one-second steps each record the button text and the dismiss flag. Step 1 sees "5"
        // with false, and step 6 sees "0" with true. The text therefore drops by one each second,
        // and the flag turns on only at zero.
        val seconds = (0..5).map {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            button.text.toString() to model.mDialogReadyToBeDismissed
        }
        assertEquals(listOf("5", "4", "3", "2", "1").map { it to false } + ("0" to true), seconds)
        assertTrue(button.isEnabled)

        // A load once the dialog may be dismissed starts no countdown again.
        banner!!.listener!!.onViewAdLoaded(banner!!)
        assertFalse(model.mHandler.hasMessages(0))
        assertEquals(0, model.mDialogTimeRemainingSec)
    }

    @Test
    fun failedBannerLeavesTheCountdownUnstarted() {
        // show waits for Failed, so the config with "/1001/" removed must make the banner fail.
        // AdService fails any unit id that is not a /<digits>/<unit> path.
        val model = show(rampConfig("game_loading_banner" to "banner").replace("/1001/", ""), PWViewAd.LoadStatus.Failed)
        // Six seconds is longer than the five-second countdown, so a countdown, had one started,
        // would have changed the fields by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        // -1 shows that no countdown began, unlike the 5 reached after a load.
        assertEquals(-1, model.mDialogTimeRemainingSec)
        assertFalse(model.mHandler.hasMessages(0))
        assertEquals("Loading" to false, button.text.toString() to button.isEnabled)
    }
}
