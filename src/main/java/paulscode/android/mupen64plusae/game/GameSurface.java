/*
 * A SurfaceView with only the inflation constructor, so layout XML creates it and code cannot
 * build it from just a Context.
 */
package paulscode.android.mupen64plusae.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The surface the game is drawn on in game_activity.
 */
public class GameSurface extends SurfaceView {
    public GameSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
