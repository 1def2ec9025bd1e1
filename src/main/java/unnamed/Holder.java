package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Kind 10 is the player screen's effect: when the screen leaves the composition the player is
 * released. The statics are Compose UI's pointerInput and materialize, merged into this class.
 */
public final class Holder implements ValueTransform {

    public final Context context;
    public final MutableState lifecycleOwner;
    public final ExoPlayer player;
    public final int kind;

    public Holder(Context context, MutableState lifecycleOwner, ExoPlayer player, int kind) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object transform(Object effectScope) {
        Runnable onDispose = player::release;
        return onDispose;
    }

    /** A tap on the modified node runs the handler. */
    public static ColorProvider withInput(ColorProvider modifier, ValueSupplier onTap) {
        return new InputModifier("onClick", onTap);
    }

    public static ColorProvider materialize(Composer composer, ColorProvider modifier) {
        return modifier;
    }
}
