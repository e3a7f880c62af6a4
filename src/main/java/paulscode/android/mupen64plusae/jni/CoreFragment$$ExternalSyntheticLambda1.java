/*
 * A Runnable that calls one of seven static methods on CoreFragment or CoreFragment$1. The id
 * given at construction chooses which method runs, and the stored target is passed to it.
 */
package paulscode.android.mupen64plusae.jni;

public final /* synthetic */ class CoreFragment$$ExternalSyntheticLambda1 implements Runnable {
    // Selects which callback this runnable forwards to
    public final /* synthetic */ int $r8$classId;
    /**
     * Held as Object because ids 0 to 5 cast it to CoreFragment while any other id casts it to
     * CoreFragment$1. Passing the wrong type for the id makes run throw ClassCastException.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ CoreFragment$$ExternalSyntheticLambda1(Object target, int classId) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                CoreFragment.showGameLoadingDialog((CoreFragment) this.f$0);
                return;
            case 1:
                CoreFragment.loadBanner((CoreFragment) this.f$0);
                return;
            case 2:
                CoreFragment.tickCountdown((CoreFragment) this.f$0);
                return;
            case 3:
                CoreFragment.letDialogBeDismissed((CoreFragment) this.f$0);
                return;
            case 4:
                CoreFragment.dismissDialog((CoreFragment) this.f$0);
                return;
            case 5:
                CoreFragment.destroyBanner((CoreFragment) this.f$0);
                return;
            // Ids outside 0 to 5, such as the 6 posted by CoreFragment$1, land here.
            default:
                CoreFragment$1.startCountdown((CoreFragment$1) this.f$0);
                return;
        }
    }
}
