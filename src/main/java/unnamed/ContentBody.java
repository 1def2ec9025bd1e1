package unnamed;

import android.content.Context;

/**
 * The body of the screen that VideoPlayerContent's variant 1 shows. That screen is not known and no
 * caller reaches it; only the parts it is made of are kept.
 */
public final class ContentBody {

    public final MutableState state;
    public final UiState uiState;
    public final Provider provider;
    public final Handler handler;
    public final boolean flag;
    public final Context context;
    public final DataSource dataSource;
    public final Controller controller;

    public ContentBody(MutableState state, UiState uiState, Provider provider, Handler handler, boolean flag,
            Context context, DataSource dataSource, Controller controller) {
        this.state = state;
        this.uiState = uiState;
        this.provider = provider;
        this.handler = handler;
        this.flag = flag;
        this.context = context;
        this.dataSource = dataSource;
        this.controller = controller;
    }
}
