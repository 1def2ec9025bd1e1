package unnamed;

import android.content.Context;

/**
 * Provider whose `kind` selects the product. Kind 0 builds a store from a `Context`; kind 1 builds
 * a `DataRepository`.
 */
public final class ProviderFactory implements ru3 {
    public final int kind;
    public final ru3 firstProvider;
    public final ru3 secondProvider;
    public final ru3 thirdProvider;

    /**
     * This constructor always yields kind 1.
     */
    public ProviderFactory(ru3 firstProvider, ru3 secondProvider, ru3 thirdProvider) {
        this.kind = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        tu3 third = this.thirdProvider;
        tu3 second = this.secondProvider;
        tu3 first = this.firstProvider;
        switch (kind) {
            case 0: {
                // Here the third provider is the `yb4` instance. Its field `b` is read as the
                // `Context` instead of calling `get()`.
                Context context = (Context) ((yb4) third).b;
                kl0 dispatcher = (kl0) first.get();
                StoreSerializer serializer = (StoreSerializer) second.get();
                // `getClass()` throws `NullPointerException` on a null dependency before anything
                // is built.
                context.getClass();
                dispatcher.getClass();
                serializer.getClass();
                return q24.o(serializer, new IndexedHandler(17, new DefaultValueLambda(28, serializer)), eb2.a(dispatcher), new ContextFileLambda(context, 1));
            }
            default: {
                kl0 dispatcher = (kl0) first.get();
                RemoteSource remote = (RemoteSource) second.get();
                LocalSource local = (LocalSource) third.get();
                return new DataRepository(dispatcher, remote, local);
            }
        }
    }

    /**
     * This constructor always yields kind 0 and stores the instance in the third slot.
     */
    public ProviderFactory(yb4 instance, ru3 firstProvider, ru3 secondProvider) {
        this.kind = 0;
        this.thirdProvider = instance;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
