/*
 * Runs the loading dialog as numbered steps posted on a main-looper Handler. onCreate posts step
 * 0, which shows the dialog and posts step 1 to load the banner. Step 2 re-posts itself each
 * second until the count reaches zero, and step 3 then enables the button. A press posts step 4 to
 * dismiss the dialog, and the dismiss listener posts step 5 to destroy the banner. All steps run
 * on the main thread in the order they were posted, sharing state through ViewModel.
 */
package paulscode.android.mupen64plusae.jni;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import paulscode.android.mupen64plusae.R;
import paulscode.android.mupen64plusae.databinding.AdGameLoadingBinding;

/**
 * Shows the game-loading dialog with its banner. Once the banner loads, CoreFragment$1 starts the
 * countdown on the dialog's button; at zero the dialog may be dismissed.
 */
public class CoreFragment extends Fragment {
    /** The dialog's state, and the fragment that shows it. */
    static final class ViewModel {
        /**
         * Step 3 sets this flag when the countdown reaches zero.
         */
        boolean mDialogReadyToBeDismissed = false;
        /** Seconds left on the button; -1 until a banner load starts the countdown. */
        int mDialogTimeRemainingSec = -1;
        /**
         * Bound to the main looper, so every posted step runs on the UI thread, where the dialog
         * and banner views may be touched.
         */
        final Handler mHandler = new Handler(Looper.getMainLooper());
        /**
         * Points back at the fragment that owns this ViewModel; set in onCreate.
         */
        CoreFragment mCurrentFragment;
    }

    ViewModel mViewModel;
    /**
     * Set by step 0; steps 1 and 5 use the banner inside it, so they need step 0 to have run
     * first.
     */
    private AdGameLoadingBinding mBinding;
    /**
     * Set by step 0; steps 2 to 4 use its button and so depend on step 0 having run.
     */
    private AlertDialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new ViewModel on each onCreate, so a recreated fragment starts again with the count at
        // -1 and a fresh dialog.
        mViewModel = new ViewModel();
        mViewModel.mCurrentFragment = this;
        // Even with no delay, step 0 runs only after onCreate returns, on a later pass of the main
        // looper.
        post(0, 0);
    }

    /** Posts step id (see the bridges below) on the dialog's handler. */
    private void post(int id, long delayMillis) {
        // The posted runnable carries this fragment and the step id; delayMillis is in
        // milliseconds.
        mViewModel.mHandler.postDelayed(new CoreFragment$$ExternalSyntheticLambda1(this, id), delayMillis);
    }

    /**
     * Shows the seconds left on the button and ticks again a second later; at zero, lets the dialog
     * be dismissed.
     */
    void updateButtonTimeRemaining() {
        // The count is shown before it is decremented: if the countdown starts at 3, the button
        // reads 3, 2, 1, 0 a second apart, and step 3 follows the 0 at once, three seconds after
        // the start.
        mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(String.valueOf(mViewModel.mDialogTimeRemainingSec));
        // A count still at -1 also takes the else branch and shows "-1" with dismissal enabled at
        // once.
        if (mViewModel.mDialogTimeRemainingSec > 0) {
            mViewModel.mDialogTimeRemainingSec--;
            post(2, 1000);
        } else {
            post(3, 0);
        }
    }

    /** Step 0: shows the game-loading dialog, its button disabled, with the banner and its listener. */
    static void showGameLoadingDialog(CoreFragment fragment) {
        // Uses the activity's inflater, so step 0 needs the fragment attached; getActivity is null
        // otherwise.
        fragment.mBinding = AdGameLoadingBinding.inflate(fragment.getActivity().getLayoutInflater());
        // The listener is set before step 1 calls load, so no banner event is missed.
        fragment.mBinding.adLoadingView.setListener(new CoreFragment$1(fragment));
        // The null click listener is overridden on the button after show, because the dialog's own
        // handler would dismiss the dialog on any press. setCancelable(false) blocks back presses
        // and outside taps, which leaves the button as the only way out.
        fragment.mDialog = new AlertDialog.Builder(fragment.getActivity())
                .setView(fragment.mBinding.getRoot())
                .setPositiveButton(R.string.game_loading, null)
                .setCancelable(false)
                .setOnDismissListener(dialog -> fragment.post(5, 0))
                .create();
        fragment.mDialog.show();
        // getButton returns the button only once show has built the dialog's views, which is why
        // this line follows show.
        Button button = fragment.mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Starts disabled; step 3 enables it when the countdown ends.
        button.setEnabled(false);
        button.setOnClickListener(view -> fragment.post(4, 0));
        // Posted rather than called directly, so the banner loads after the dialog has appeared.
        fragment.post(1, 0);
    }

    /** Step 1: loads the banner once the dialog shows it. */
    static void loadBanner(CoreFragment fragment) {
        fragment.mBinding.adLoadingView.load();
    }

    /** Step 2: the countdown's next second. */
    static void tickCountdown(CoreFragment fragment) {
        fragment.updateButtonTimeRemaining();
    }

    /** Step 3: at zero, lets the dialog be dismissed through its button. */
    static void letDialogBeDismissed(CoreFragment fragment) {
        fragment.mViewModel.mDialogReadyToBeDismissed = true;
        // Enabling the button is what actually lets the user press it; the flag above records the
        // same state.
        fragment.mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
    }

    /** Step 4: the button was pressed: dismisses the dialog. */
    static void dismissDialog(CoreFragment fragment) {
        // Fires the dismiss listener set in step 0, which posts step 5.
        fragment.mDialog.dismiss();
    }

    /** Step 5: the dialog is gone: destroys its banner. */
    static void destroyBanner(CoreFragment fragment) {
        fragment.mBinding.adLoadingView.destroy();
    }
}
