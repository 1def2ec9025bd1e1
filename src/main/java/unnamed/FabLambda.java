package unnamed;

import android.content.Context;

import com.dorsara.player.R;

/**
 * The add button: opens the editor for a new stream. It stores its height in pixels, which the
 * list keeps free below its last row.
 */
public final class FabLambda implements ComposableFunction {

    public final int kind;

    public final ValueTransform navigate;

    public final IntValueState height;

    public FabLambda(int kind, ValueTransform navigate, IntValueState height) {
        this.kind = kind;
        this.navigate = navigate;
        this.height = height;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Context context = (Context) composer.consume(AndroidLocals.context);
        height.setIntValue(Math.round(56 * context.getResources().getDisplayMetrics().density));
        Widgets.button(StringResources.stringResource(R.string.add_stream, composer),
                () -> navigate.transform(MapUtils.editorRoute(0L)), composer);
        return Unit.INSTANCE;
    }
}
