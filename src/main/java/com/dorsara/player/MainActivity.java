/*
 * Hosts the main screen: it lazily creates its component manager under a lock, injects itself,
 * enables edge-to-edge display and sets the main content. It then hands a lazily started
 * background job to the application's channel, and on destroy clears the state held by its
 * activity component.
 */
package com.dorsara.player;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import unnamed.ActivityComponent;
import unnamed.ActivityComponentManager;
import unnamed.BaseActivity;
import unnamed.ComponentInitializer;
import unnamed.ComponentProvider;
import unnamed.ContentSetter;
import unnamed.ChannelSender;
import unnamed.CoroutineScope;
import unnamed.Coroutines;
import unnamed.DispatcherType;
import unnamed.EdgeToEdgeApi31;
import unnamed.EdgeToEdgeLegacy;
import unnamed.Injector;
import unnamed.LaunchArgs;
import unnamed.LaunchBlock;
import unnamed.MapUtils;
import unnamed.StartMode;
import unnamed.ViewModelOwner;

public final class MainActivity extends BaseActivity implements ComponentProvider {

    /**
     * Volatile so the unlocked first null check in componentManager() sees a fully published
     * manager.
     */
    public volatile ActivityComponentManager component;

    public final Object lock = new Object();

    public boolean injected = false;

    public MainActivity() {
        addInitializer(new ComponentInitializer(this, 0));
    }

    @Override
    public final Object getComponent() {
        return componentManager().getComponent();
    }

    @Override
    public final ViewModelOwner getDefaultViewModelProviderFactory() {
        return MapUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the second check inside the lock stops two threads that both saw
     * null from creating two managers.
     */
    public final ActivityComponentManager componentManager() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component;
    }

    public final void onCreateInternal(Bundle savedInstanceState) {
        // Superclass onCreate must run before the component manager is initialized.
        super.onCreate(savedInstanceState);
        componentManager().initialize();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so injected fields are set before any superclass
        // work.
        Injector.inject(this);
        onCreateInternal(savedInstanceState);

        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new EdgeToEdgeApi31(this) : new EdgeToEdgeLegacy(16, this)).enable();

        ContentSetter.setContent(this, MapUtils.mainContent);

        Application application = getApplication();
        App app = null;
        if (application instanceof App) {
            app = (App) application;
        }

        // Skipped when the application object is not an App, in which case no background job is
        // queued.
        if (app != null) {
            LaunchArgs args = new LaunchArgs(1, null, 0);
            ChannelSender sender = app.channel;
            CoroutineScope scope = app.scope;
            // The job is created LAZY, so it does not start on its own; it is handed to the
            // channel that App's constructor gave to its consumer.
            sender.send(Coroutines.async(scope, DispatcherType.DEFAULT, StartMode.LAZY, new LaunchBlock(args, null, 0)));
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityComponent activityComponent = componentManager().activityComponent;
        if (activityComponent != null) {
            // Clears the component's state so it does not outlive this activity instance.
            activityComponent.state = null;
        }
    }

}
