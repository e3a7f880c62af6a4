/*
 * Routes closed Prompt dialogs back to CoreFragment. One object can act as a text, integer or file
 * listener, and it forwards the dialog's value and int argument to a static CoreFragment method
 * along with the held fragment. Where an interface has two target methods, the id given at
 * construction picks one. Text results always go to the same method.
 */
package paulscode.android.mupen64plusae.jni;

import java.io.File;

import paulscode.android.mupen64plusae.dialog.Prompt;

public final /* synthetic */ class CoreFragment$$ExternalSyntheticLambda0 implements Prompt.PromptTextListener, Prompt.PromptIntegerListener, Prompt.PromptFileListener {
    // Selects which CoreFragment callback this listener forwards to
    public final /* synthetic */ int $r8$classId;
    /**
     * Passed as the first argument to every forwarded call, so the target method acts on this
     * fragment.
     */
    public final /* synthetic */ CoreFragment f$0;

    public /* synthetic */ CoreFragment$$ExternalSyntheticLambda0(CoreFragment coreFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = coreFragment;
    }

    @Override // paulscode.android.mupen64plusae.dialog.Prompt.PromptIntegerListener
    public final void onDialogClosed(Integer num, int i) {
        // Only id 1 is singled out here; any other id, such as 0 or 3, falls to the default
        // handler.
        switch (this.$r8$classId) {
            case 1:
                CoreFragment.$r8$lambda$gZNZg4NFpikMZmpbHi3nk_wb_oA(this.f$0, num, i);
                return;
            default:
                CoreFragment.$r8$lambda$39j1tX4eXhRWSBexNvbGAZnJutI(this.f$0, num, i);
                return;
        }
    }

    @Override // paulscode.android.mupen64plusae.dialog.Prompt.PromptTextListener
    public final void onDialogClosed(CharSequence charSequence, int i) {
        CoreFragment.$r8$lambda$NZWa9RbxsbnN5h74_q8jDXYGiu8(this.f$0, charSequence, i);
    }

    @Override // paulscode.android.mupen64plusae.dialog.Prompt.PromptFileListener
    public final void onDialogClosed(File file, int i) {
        // Id 3 picks one file handler; any other id, such as 1, takes the default.
        switch (this.$r8$classId) {
            case 3:
                CoreFragment.$r8$lambda$ooTzfDrXBvamm_ez31plW1EM_Bs(this.f$0, file, i);
                return;
            default:
                CoreFragment.$r8$lambda$pVELuiew3ZA4K6P_nasMw9Kcwy8(this.f$0, file, i);
                return;
        }
    }
}
