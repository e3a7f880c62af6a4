/*
 * Starts the app by inflating the splash layout and initializing the ad library with publisher and
 * app ids from string resources. CoreFragment is added only inside the completion callback, so
 * nothing of the game-loading flow runs until initialization reports back.
 */
package paulscode.android.mupen64plusae;

import android.app.Activity;
import android.os.Bundle;

import com.melrelix.playwiresdk.PlaywireSDK;

import kotlin.Unit;
import paulscode.android.mupen64plusae.databinding.SplashActivityBinding;
import paulscode.android.mupen64plusae.jni.CoreFragment;

/** The app's start: initializes the ad library, then adds CoreFragment, which shows the game-loading dialog. */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SplashActivityBinding.inflate(getLayoutInflater()).getRoot());
        // The callback is a Kotlin function returning Unit, hence the explicit Unit.INSTANCE.
        // PlaywireSDKTest shows that initialization never calls back when the configured GAM app
        // id differs from the manifest's, and in that case CoreFragment is never added.
        PlaywireSDK.INSTANCE.initialize(getString(R.string.playwire_publisher_id), getString(R.string.playwire_app_id), this, () -> {
            // Added with a tag but no container view, since the fragment only posts work and shows
            // a dialog.
            getFragmentManager().beginTransaction().add(new CoreFragment(), "CoreFragment").commit();
            return Unit.INSTANCE;
        });
    }
}
