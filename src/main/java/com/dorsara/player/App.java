/*
 * Sets up process-wide state and recovers from store-opening failures. Construction builds the
 * component manager, a coroutine scope and an effectively unbounded channel, and launches a
 * consumer of that channel in the scope so activities can later send jobs through it. onCreate
 * forces the application component into existence once, registers this object for activity
 * lifecycle callbacks, and builds the ObjectBox store into a static field. Store failures that are
 * exactly DbException or a FileCorruptException are swallowed, so startup continues without a
 * store.
 */
package com.dorsara.player;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import io.objectbox.exception.DbException;
import io.objectbox.exception.FileCorruptException;

import unnamed.ChannelConsumer;
import unnamed.ChannelFactory;
import unnamed.ComponentBuilder;
import unnamed.ApplicationComponentManager;
import unnamed.ComponentProvider;
import unnamed.Channel;
import unnamed.CoroutineScope;
import unnamed.AppComponent;
import unnamed.Coroutines;
import unnamed.RangeUtils;
import unnamed.ScopeFactory;
import unnamed.SharedUtils;
import unnamed.StoreBuilder;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, ComponentProvider {

    public boolean initialized = false;

    public final ApplicationComponentManager componentHolder;

    public final CoroutineScope scope;

    public final Channel channel;

    public App() {
        componentHolder = new ApplicationComponentManager(new ComponentBuilder(26, this));
        scope = ScopeFactory.create(SharedUtils.createEmpty());
        // Capacity Integer.MAX_VALUE means senders in the activities are effectively never held
        // back by a full buffer.
        channel = ChannelFactory.create(Integer.MAX_VALUE, 6, null);

        // The consumer is bound to this same channel, so anything the activities send lands in the
        // job launched here.
        ChannelConsumer consumer = new ChannelConsumer(channel, null, 0);
        Coroutines.launch(
                scope,
                null,
                null,
                consumer,
                3
        );
    }

    /**
     * The flag makes the component fetch happen once, but super.onCreate() runs on every call, so
     * callers must invoke this only once per lifecycle.
     */
    public final void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            ((AppComponent) componentHolder.getComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object getComponent() {
        return componentHolder.getComponent();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Calling getClass() on the argument makes a null activity fail fast with
        // NullPointerException; the other callbacks do the same.
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();

        if (activity instanceof MainActivity) {
            // Only a resumed MainActivity reaches this, which needs a non-null application
            // context.
            getApplicationContext().getClass();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        outState.getClass();
    }

    @Override
    public final void onCreate() {
        // Must run before store building so the component graph exists before any other startup
        // work.
        ensureInitialized();

        registerActivityLifecycleCallbacks(this);

        try {
            StoreBuilder builder = SharedUtils.buildProtoDescriptor();
            Context context = getApplicationContext();
            // Checked explicitly so a null context fails with a clear message rather than deep
            // inside reflection.
            if (context == null) {
                throw new NullPointerException("Context may not be null");
            }
            Object appContext;
            try {
                // The store builder takes the application context obtained reflectively
                appContext = context.getClass().getMethod("getApplicationContext").invoke(context);
            } catch (Exception e) {
                // Any reflective failure (missing method, access or invocation error) is wrapped,
                // so it escapes as an unchecked exception and is not caught by the DbException
                // handler below.
                throw new RuntimeException("context must be a valid Android Context", e);
            }
            builder.context = appContext;
            RangeUtils.boxStore = builder.build();
        } catch (DbException ex) {
            // Only plain database errors and corrupt files are tolerated
            if (!ex.getClass().equals(DbException.class) && !(ex instanceof FileCorruptException)) {
                throw ex;
            }
            ex.toString();
        }

    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Undoes the registration made in onCreate.
        unregisterActivityLifecycleCallbacks(this);
    }
}
