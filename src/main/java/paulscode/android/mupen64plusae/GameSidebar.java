/*
 * A LinearLayout with only the two-argument constructor, so it can be inflated from layout XML but
 * not created in code from a Context alone.
 */
package paulscode.android.mupen64plusae;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The side menu that gallery_activity and game_activity hold.
 */
public class GameSidebar extends LinearLayout {
    public GameSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
