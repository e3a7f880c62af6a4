/*
 * A View with only the two-argument constructor, so it is created by layout inflation rather than
 * directly from code with a Context.
 */
package paulscode.android.mupen64plusae.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view drawn over the game surface in game_activity and touchscreen_profile_activity.
 */
public class GameOverlay extends View {
    public GameOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
