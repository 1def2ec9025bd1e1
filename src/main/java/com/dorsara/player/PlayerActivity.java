/*
 * Turns incoming intents into playback requests and shows the player screen for them. parseIntent
 * maps four actions (SLDP stream, Exo source, wall and generic VIEW) to request objects, returning
 * null for anything else. onCreate queues the parsed request, sets the player content and sends a
 * lazy job through the application's channel, like MainActivity. onNewIntent replaces the queue
 * with the newly parsed request but does not reset the content. Component creation and teardown
 * mirror MainActivity.
 */
package com.dorsara.player;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

import unnamed.ActivityComponent;
import unnamed.ActivityComponentManager;
import unnamed.BaseActivity;
import unnamed.CharsetHolder;
import unnamed.ComponentInitializer;
import unnamed.ComponentProvider;
import unnamed.ContentSetter;
import unnamed.ChannelSender;
import unnamed.CoroutineScope;
import unnamed.Coroutines;
import unnamed.DispatcherType;
import unnamed.ExoRequest;
import unnamed.LogTree;
import unnamed.Injector;
import unnamed.LaunchArgs;
import unnamed.LaunchBlock;
import unnamed.LogFactory;
import unnamed.MapUtils;
import unnamed.PlayerScreen;
import unnamed.PlaybackRequest;
import unnamed.RequestQueue;
import unnamed.SldpRequest;
import unnamed.StartMode;
import unnamed.UriPlaybackRequest;
import unnamed.ViewModelOwner;
import unnamed.WallRequest;
import unnamed.ActionFunction;

public final class PlayerActivity extends BaseActivity implements ComponentProvider {

    /**
     * Volatile so the unlocked first check in componentManager() never sees a partly built
     * manager.
     */
    public volatile ActivityComponentManager component;

    public final Object lock = new Object();

    public boolean injected = false;

    public static final int DEFAULT_MODE;

    /**
     * Holds the pending playback requests; filled in onCreate and replaced in onNewIntent.
     */
    public final RequestQueue requests;

    static {
        DEFAULT_MODE = 0;
    }

    public PlayerActivity() {
        addInitializer(new ComponentInitializer(this, 1));
        requests = new RequestQueue();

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
     * Double-checked locking guarded by lock, so at most one manager is created even under
     * concurrent first calls.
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
        super.onCreate(savedInstanceState);
        componentManager().initialize();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so dependencies are ready for superclass and
        // component setup.
        Injector.inject(this);
        onCreateInternal(savedInstanceState);

        LogTree logger = LogFactory.logger;
        getIntent().getAction();
        logger.getClass();
        LogTree.log(new Object[0]);

        PlaybackRequest request = parseIntent(getIntent());
        // With an unknown action, or a VIEW intent without data, no content is set and no job is
        // sent, so the activity shows nothing.
        if (request != null) {
            requests.add(request);
            ContentSetter.setContent(
                    this,
                    new ActionFunction(
                            342402477,
                            new PlayerScreen(this, 0),
                            true
                    )
            );
            Application application = getApplication();
            App app = null;
            if (application instanceof App) {
                app = (App) application;
            }

            if (app != null) {
                // Differs from MainActivity's arguments only in the last value, 1 instead of 0.
                LaunchArgs args = new LaunchArgs(1, null, 1);
                ChannelSender sender = app.channel;
                CoroutineScope scope = app.scope;
                // LAZY start means the job does not run on its own; it is given to the channel
                // consumed in App.
                sender.send(
                        Coroutines.async(
                                scope,
                                DispatcherType.DEFAULT,
                                StartMode.LAZY,
                                new LaunchBlock(args, null, 0))
                );
            }

        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityComponent activityComponent = componentManager().activityComponent;
        if (activityComponent != null) {
            // Drops the component's state so it does not outlive this activity.
            activityComponent.state = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Dereferencing the intent makes a null intent fail immediately with NullPointerException.
        intent.getClass();
        super.onNewIntent(intent);
        // Updates getIntent() so later reads see the newest intent rather than the launching one.
        setIntent(intent);
        PlaybackRequest request = parseIntent(intent);
        // A null parse leaves the existing queue untouched, so an unrecognised intent does not
        // discard the current request.
        if (request != null) {
            // Clearing first keeps exactly one request queued after a new valid intent.
            requests.clear();
            requests.add(request);
        }
    }

    /**
     * Any action other than the four cases, or a null action, yields null; missing extras default
     * to 0 or to "" via makeString.
     */
    public static PlaybackRequest parseIntent(Intent intent) {
        PlaybackRequest request = null;
        String action = intent.getAction();
        Uri uri;
        String link;

        if (action != null) {
            switch (action) {
                case "com.dorsara.player.PLAY_SLDP":
                    long streamId = intent.getLongExtra("stream_id", 0);
                    request = new SldpRequest(streamId);
                    break;
                case "com.dorsara.player.PLAY_EXO":
                    request = new ExoRequest(
                            makeString(intent.getStringExtra("uri")),
                            intent.getIntExtra("sourceType", 0),
                            intent.getIntExtra("drmType", 0),
                            makeString(intent.getStringExtra("drmLicenseUri")),
                            intent.getIntExtra("mode", 0),
                            intent.getIntExtra("buffering", 0)
                    );
                    break;
                case "com.dorsara.player.PLAY_WALL":
                    long wallId = intent.getLongExtra("wall_id", 0);
                    request = new WallRequest(wallId);
                    break;
                case "android.intent.action.VIEW":
                    // When the VIEW intent carries no data URI, request stays null.
                    uri = intent.getData();
                    if (uri != null) {
                        link = uri.toString();
                        link.getClass();
                        try {
                            link = URLEncoder.encode(link, CharsetHolder.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            // sneakyThrow never returns normally; the throw only tells the
                            // compiler this path ends, while the original checked exception
                            // propagates unwrapped.
                            throw sneakyThrow(e);
                        }
                        request = new UriPlaybackRequest(Objects.requireNonNull(link));
                    }
                    break;
            }
        }

        return request;
    }

    /**
     * Turns a missing string extra into an empty string so ExoRequest never receives null for the
     * URI or license URI.
     */
    private static String makeString(String value) {
        return value == null ? "" : value;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the checked exception is thrown as-is without
        // being declared or wrapped.
        throw (E) thrown;
    }

}
