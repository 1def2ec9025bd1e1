package com.dorsara.player.host;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.os.SystemClock;
import android.view.DisplayEventReceiver;
import android.widget.Toast;

import com.dorsara.player.MainActivity;
import com.dorsara.player.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.res.android.NativeObjRegistry;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDisplayEventReceiver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Composition;
import unnamed.MediaSyncShadow;
import unnamed.RangeUtils;
import unnamed.PlayerTestSupport;
import unnamed.UiNode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: Robolectric creates App, this starts the activity and shows it. The
 * clock moves along with real time, as a device's does. The device's decoders are pass-through
 * codecs for what the streams carry, and its MediaSync's clock runs from the audio queued to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaSyncShadow.class, Host.VsyncShadow.class})
public final class Host {

    /** Frames each pass-through decoder was given, by MIME type. */
    private static final Map<String, AtomicLong> DECODED = new ConcurrentSkipListMap<>();
    private static final List<String> INT_EXTRAS = Arrays.asList("sourceType", "drmType", "mode", "buffering");
    /** The activities shown, the top one first; and the intents started for other apps. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final List<Intent> started = new ArrayList<>();
    private int toasts;

    @Test
    public void run() throws Exception {
        String joined = System.getProperty("host.args", "");
        List<String> args = new ArrayList<>(joined.isEmpty() ? List.of() : Arrays.asList(joined.split("\u0000")));
        int seconds = !args.isEmpty() && args.get(0).matches("\\d+") ? Integer.parseInt(args.remove(0)) : 3;
        List<String> taps = new ArrayList<>();
        // tap:TEXT taps a node (a checkbox or switch toggles), type:LABEL=TEXT types into a field and
        // back presses the back key, in turn.
        args.removeIf(arg -> (arg.startsWith("tap:") || arg.startsWith("type:") || arg.equals("back")) && taps.add(arg));

        ShadowLog.setTimeSupplier(() -> String.format(Locale.ROOT, "%.3f", SystemClock.uptimeMillis() / 1000.0));
        ShadowAudioTrack.setMinBufferSize(8192);
        for (String mime : new String[] {"video/avc", "video/hevc", "audio/mp4a-latm", "audio/mpeg", "audio/opus"}) {
            ShadowMediaCodec.addDecoder(mime, new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> {
                DECODED.computeIfAbsent(mime, m -> new AtomicLong()).incrementAndGet();
                out.put(in);
            }));
        }
        ShadowMediaCodecList.addCodec(PlayerTestSupport.videoDecoderInfo());
        MediaSyncShadow.fromQueuedAudio = true;
        // The app starts again over its files of earlier runs, kept in target/app-files as a device
        // keeps them; with unreadable-store, over a new store file that cannot be read.
        RangeUtils.boxStore.close();
        RangeUtils.boxStore = null;
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        if (args.remove("unreadable-store")) {
            Files.write(new File(files, "objectbox/objectbox/data.ser").toPath(), new byte[] {1, 2, 3});
        } else {
            File kept = new File("target/app-files").getAbsoluteFile();
            kept.mkdirs();
            files.renameTo(new File(files.getPath() + ".new"));
            Files.createSymbolicLink(files.toPath(), kept.toPath());
        }
        RuntimeEnvironment.getApplication().onCreate();
        Class<? extends Activity> type = args.isEmpty() ? MainActivity.class : PlayerActivity.class;
        screens.push(Robolectric.buildActivity(type, args.isEmpty() ? null : intent(args)).setup());
        run(seconds * 1000L);
        for (String step : taps) {
            boolean back = step.equals("back");
            Activity activity = screens.isEmpty() ? null : screens.peek().get();
            Composition shown = activity == null ? null : Composition.of(activity);
            String text = step.substring(step.indexOf(':') + 1).split("=")[0];
            UiNode node = back || shown == null ? null : step.startsWith("tap:") ? tapped(shown.root(), text) : shown.root().find(text);
            // As on a device, a tap on a node that can't be clicked (plain text) does nothing.
            String action = step.startsWith("type:") || node != null && toggle(node) != null ? "onValueChange" : "onClick";
            boolean idle = node != null && node.get(action) == null;
            System.out.println(step.replaceFirst(":", ": ") + (node == null && !back ? " (not shown)"
                    : idle ? " (" + node.type + (action.equals("onClick") ? " is not clickable)" : " takes no input)") : ""));
            if (back && activity != null) {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (node == null || idle) {
                // nothing to act on
            } else if (step.startsWith("type:")) {
                node.input(step.substring(step.indexOf('=') + 1));
            } else if (toggle(node) != null) {
                node.input(!toggle(node));
            } else {
                node.click();
            }
            run(1000);
        }

        System.out.println("== screen");
        Composition composition = screens.isEmpty() ? null : Composition.of(screens.peek().get());
        System.out.print(composition == null ? "(no content)\n" : composition.root().dump());
        System.out.println("== files");
        list(RuntimeEnvironment.getApplication().getFilesDir(), "");
        System.out.println("== decoders");
        DECODED.forEach((mime, frames) -> System.out.println(mime + ": " + frames + " frames"));
        System.out.println("== log");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println((item.timeString == null ? "" : item.timeString + " ") + item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
        }
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip()) {
            System.out.println("== clipboard: " + clipboard.getPrimaryClip().getItemAt(0).getText());
        }
        for (Intent next : started) {
            System.out.println("== started: " + next + " " + next.getExtras());
        }
    }

    /**
     * The clickable node or toggle whose text or label is the given one, else the first node whose
     * text or label contains it, else the first clickable node or toggle of that type (e.g. "layout",
     * a player's surface).
     */
    private static UiNode tapped(UiNode node, String text) {
        UiNode found = find(node, text, false);
        found = found != null ? found : node.find(text);
        return found != null ? found : find(node, text, true);
    }

    private static UiNode find(UiNode node, String text, boolean byType) {
        boolean named = byType ? text.equals(node.type) : text.equals(node.text()) || text.equals(node.get("contentDescription"));
        if (named && (node.get("onClick") != null || toggle(node) != null)) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = find(child, text, byType);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The state of a checkbox (value) or switch (checked) that takes a new one; null for other nodes. */
    private static Boolean toggle(UiNode node) {
        Object state = node.get(node.attributes.containsKey("checked") ? "checked" : "value");
        return state instanceof Boolean && node.get("onValueChange") != null ? (Boolean) state : null;
    }

    /**
     * As a device does: opens an activity of the app's own that was started, with its intent, over
     * the one shown; destroys a finished one and shows the one below it. Prints the toasts shown.
     */
    private void follow() throws ClassNotFoundException {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ComponentName component = next.getComponent();
            if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                started.add(next);
                continue;
            }
            if (!screens.isEmpty()) {
                screens.peek().pause().stop();
            }
            screens.push(Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), next).setup());
        }
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
            if (!screens.isEmpty()) {
                screens.peek().restart().resume();
            }
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        while (toasts < shown.size()) {
            System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(shown.get(toasts++)), "text"));
        }
    }

    private static Intent intent(List<String> args) {
        String action = args.get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        if (action.equals("VIEW")) {
            return intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(args.get(1)));
        }
        intent.setAction(action.contains(".") ? action : "com.dorsara.player." + action);
        for (String extra : args.subList(1, args.size())) {
            String key = extra.substring(0, extra.indexOf('='));
            String value = extra.substring(extra.indexOf('=') + 1);
            if (key.endsWith("_id")) {
                intent.putExtra(key, Long.parseLong(value));
            } else if (INT_EXTRAS.contains(key)) {
                intent.putExtra(key, Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }

    /** Keeps the main looper running for the given time, its clock moving along with real time. */
    private void run(long millis) throws Exception {
        long start = System.nanoTime();
        long clockStart = SystemClock.uptimeMillis();
        do {
            Thread.sleep(20);
            long due = clockStart + (System.nanoTime() - start) / 1000000L;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, due - SystemClock.uptimeMillis())));
            follow();
        } while (System.nanoTime() - start < millis * 1000000L);
    }

    /**
     * The display's vsync comes a frame after it is asked for, by the asking looper's clock, which
     * run moves along with real time. Robolectric's own moves the clock a frame on at each request
     * (paused, it hands each vsync to the first receiver only), so the TimeAnimator of a player's
     * looper, asking frame after frame, raced the uptime ahead.
     */
    @Implements(value = DisplayEventReceiver.class, isInAndroidSdk = false)
    public static class VsyncShadow extends ShadowDisplayEventReceiver {
        @Implementation
        protected void scheduleVsync() {
            Handler.createAsync(Looper.myLooper()).postDelayed(() -> {
                long ptr = ReflectionHelpers.getField(realReceiver, "mReceiverPtr");
                if (ptr != 0) {
                    NativeObjRegistry<?> natives = ReflectionHelpers.getStaticField(ShadowDisplayEventReceiver.class, "nativeObjRegistry");
                    ReflectionHelpers.callInstanceMethod(natives.getNativeObject(ptr), "doVsync");
                }
            }, ShadowChoreographer.getFrameDelay().toMillis());
        }
    }

    private static void list(File dir, String indent) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            System.out.println(indent + file.getName() + (file.isDirectory() ? "/" : " " + file.length()));
            if (file.isDirectory()) {
                list(file, indent + "  ");
            }
        }
    }
}
