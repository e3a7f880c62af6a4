/*
 * Listens for banner ad events for a CoreFragment and acts only when a banner has loaded. Unless
 * the view model's dialog is already ready to be dismissed, it caps the remaining countdown at 5
 * seconds and clears the shared handler. It then posts a one-second delayed runnable that asks the
 * current fragment to update its button's remaining time.
 */
package paulscode.android.mupen64plusae.jni;

import android.util.Log;

import com.melrelix.playwiresdk.ads.view.PWViewAd;

class CoreFragment$1 implements PWViewAd.Listener {
    final /* synthetic */ CoreFragment this$0;

    /**
     * Static entry point that the delayed runnable with id 6 uses to reach the private refresh
     * method.
     */
    public static /* synthetic */ void startCountdown(CoreFragment$1 listener) {
        listener.refreshButtonTimeRemaining();
    }

    public CoreFragment$1(CoreFragment coreFragment) {
        this.this$0 = coreFragment;
    }

    @Override
    public void onViewAdLoaded(PWViewAd ad) {
        Log.i("CoreFragment", "Banner ad loaded");
        if (!this.this$0.mViewModel.mDialogReadyToBeDismissed) {
            // -1 or anything above 5 becomes 5; for example, 12 becomes 5 while 3 stays 3.
            if (this.this$0.mViewModel.mDialogTimeRemainingSec == -1 || this.this$0.mViewModel.mDialogTimeRemainingSec > 5) {
                this.this$0.mViewModel.mDialogTimeRemainingSec = 5;
            }
            // The null token removes every callback and message on this handler, including ones
            // posted elsewhere, so only the new tick remains pending.
            this.this$0.mViewModel.mHandler.removeCallbacksAndMessages(null);
            this.this$0.mViewModel.mHandler.postDelayed(new CoreFragment$$ExternalSyntheticLambda1(this, 6), 1000L);
        }
    }

    /**
     * Every ad event other than a load is ignored.
     */
    @Override
    public void onViewAdClosed(PWViewAd ad) {
    }

    @Override
    public void onViewAdClicked(PWViewAd ad) {
    }

    @Override
    public void onViewAdFailedToLoad(PWViewAd ad) {
    }

    @Override
    public void onViewAdOpened(PWViewAd ad) {
    }

    @Override
    public void onViewAdImpression(PWViewAd ad) {
    }

    private void refreshButtonTimeRemaining() {
        // The refresh runs a second after posting, so it is skipped if mViewModel is null by then.
        if (this.this$0.mViewModel != null) {
            this.this$0.mViewModel.mCurrentFragment.updateButtonTimeRemaining();
        }
    }
}
