package com.dorsara.player.host;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.os.SystemClock;
import android.view.DisplayEventReceiver;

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
import java.util.ArrayList;
import java.util.Arrays;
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

    @Test
    public void run() throws Exception {
        String joined = System.getProperty("host.args", "");
        List<String> args = new ArrayList<>(joined.isEmpty() ? List.of() : Arrays.asList(joined.split("\u0000")));
        int seconds = !args.isEmpty() && args.get(0).matches("\\d+") ? Integer.parseInt(args.remove(0)) : 3;
        List<String> taps = new ArrayList<>();
        // tap:TEXT taps a node, type:LABEL=TEXT types into a field and back presses the back key, in turn.
        args.removeIf(arg -> (arg.startsWith("tap:") || arg.startsWith("type:") || arg.equals("back")) && taps.add(arg));

        ShadowLog.setTimeSupplier(() -> String.format(Locale.ROOT, "%.3f", SystemClock.uptimeMillis() / 1000.0));
        ShadowAudioTrack.setMinBufferSize(8192);
        for (String mime : new String[] {"video/avc", "video/hevc", "audio/mp4a-latm", "audio/mpeg"}) {
            ShadowMediaCodec.addDecoder(mime, new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> {
                DECODED.computeIfAbsent(mime, m -> new AtomicLong()).incrementAndGet();
                out.put(in);
            }));
        }
        ShadowMediaCodecList.addCodec(PlayerTestSupport.videoDecoderInfo());
        MediaSyncShadow.fromQueuedAudio = true;
        // unreadable-store: the app starts again over a store file that cannot be read.
        if (args.remove("unreadable-store")) {
            RangeUtils.boxStore.close();
            RangeUtils.boxStore = null;
            File data = new File(RuntimeEnvironment.getApplication().getFilesDir(), "objectbox/objectbox/data.ser");
            Files.write(data.toPath(), new byte[] {1, 2, 3});
            RuntimeEnvironment.getApplication().onCreate();
        }
        Class<? extends Activity> type = args.isEmpty() ? MainActivity.class : PlayerActivity.class;
        Activity activity = Robolectric.buildActivity(type, args.isEmpty() ? null : intent(args)).setup().get();
        run(seconds * 1000L);
        for (String step : taps) {
            boolean back = step.equals("back");
            UiNode node = back ? null : Composition.of(activity).root().find(step.substring(step.indexOf(':') + 1).split("=")[0]);
            System.out.println(step.replaceFirst(":", ": ") + (node == null && !back ? " (not shown)" : ""));
            if (back) {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (node != null && step.startsWith("type:")) {
                node.input(step.substring(step.indexOf('=') + 1));
            } else if (node != null) {
                node.click();
            }
            run(1000);
        }

        System.out.println("== screen");
        Composition composition = Composition.of(activity);
        System.out.print(composition == null ? "(no content)\n" : composition.root().dump());
        System.out.println("== files");
        list(RuntimeEnvironment.getApplication().getFilesDir(), "");
        System.out.println("== decoders");
        DECODED.forEach((mime, frames) -> System.out.println(mime + ": " + frames + " frames"));
        System.out.println("== log");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println((item.timeString == null ? "" : item.timeString + " ") + item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("== started: " + next + " " + next.getExtras());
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
    private static void run(long millis) throws InterruptedException {
        long start = System.nanoTime();
        long clockStart = SystemClock.uptimeMillis();
        do {
            Thread.sleep(20);
            long due = clockStart + (System.nanoTime() - start) / 1000000L;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, due - SystemClock.uptimeMillis())));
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
