/*
 * Provider whose `kind`, set by the chosen constructor, picks what `get` builds. Kind 0 creates a
 * data store from a context, a dispatcher and a serializer. Kind 1 builds a `DataRepository` from
 * a dispatcher and a remote and a local source. Nothing is cached here, so each `get` call reads
 * its providers again.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements DaggerFactory {
    public final int kind;
    public final DaggerFactory firstProvider;
    public final DaggerFactory secondProvider;
    public final DaggerFactory thirdProvider;

    /**
     * Kind 1 constructor. All three providers are read through `get()` in the default branch.
     */
    public ProviderFactory(DaggerFactory firstProvider, DaggerFactory secondProvider, DaggerFactory thirdProvider) {
        this.kind = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        InjectProvider third = this.thirdProvider;
        InjectProvider second = this.secondProvider;
        InjectProvider first = this.firstProvider;
        switch (kind) {
            case 0: {
                // Here the third provider is the `InstanceFactory` instance. Its field `instance` is read
                // as the `Context` instead of calling `get()`.
                Context context = (Context) ((InstanceFactory) third).instance;
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) first.get();
                StoreSerializer serializer = (StoreSerializer) second.get();
                // These checks fail with a NullPointerException before anything is built if the
                // context, the dispatcher or the serializer is null.
                context.getClass();
                dispatcher.getClass();
                serializer.getClass();
                return DataStoreFactory.create(serializer, new IndexedHandler(17, new DefaultValueLambda(28, serializer)), CoroutineScopeFactory.CoroutineScope(dispatcher), new ContextFileLambda(context, 1));
            }
            default: {
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) first.get();
                RemoteSource remote = (RemoteSource) second.get();
                LocalSource local = (LocalSource) third.get();
                return new DataRepository(dispatcher, remote, local);
            }
        }
    }

    /**
     * Kind 0 constructor. It stores the `InstanceFactory` in `thirdProvider`, where case 0 of
     * `get` casts it back.
     */
    public ProviderFactory(InstanceFactory instance, DaggerFactory firstProvider, DaggerFactory secondProvider) {
        this.kind = 0;
        this.thirdProvider = instance;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
