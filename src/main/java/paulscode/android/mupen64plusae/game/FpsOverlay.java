/*
 * A TextView with only the inflation constructor, so it can come from layout XML but cannot be
 * built in code from a Context alone.
 */
package paulscode.android.mupen64plusae.game;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The frame-rate text shown over the game in game_activity.
 */
public class FpsOverlay extends TextView {
    public FpsOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
