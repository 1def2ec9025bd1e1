package com.dorsara.player.host;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dorsara.player.MainActivity;
import com.dorsara.player.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Composition;
import unnamed.MediaSyncShadow;
import unnamed.PlayerTestSupport;
import unnamed.UiNode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: Robolectric creates App, this starts the activity and shows it. The
 * device's decoders are pass-through codecs for what the streams carry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaSyncShadow.class)
public final class Host {

    private static final List<String> INT_EXTRAS = Arrays.asList("sourceType", "drmType", "mode", "buffering");

    @Test
    public void run() throws Exception {
        String joined = System.getProperty("host.args", "");
        List<String> args = new ArrayList<>(joined.isEmpty() ? List.of() : Arrays.asList(joined.split("\u0000")));
        int seconds = !args.isEmpty() && args.get(0).matches("\\d+") ? Integer.parseInt(args.remove(0)) : 3;
        List<String> taps = new ArrayList<>();
        args.removeIf(arg -> arg.startsWith("tap:") && taps.add(arg.substring(4)));

        ShadowAudioTrack.setMinBufferSize(8192);
        for (String mime : new String[] {"video/avc", "video/hevc", "audio/mp4a-latm", "audio/mpeg"}) {
            ShadowMediaCodec.addDecoder(mime, new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> out.put(in)));
        }
        ShadowMediaCodecList.addCodec(PlayerTestSupport.videoDecoderInfo());
        Class<? extends Activity> type = args.isEmpty() ? MainActivity.class : PlayerActivity.class;
        Activity activity = Robolectric.buildActivity(type, args.isEmpty() ? null : intent(args)).setup().get();
        run(seconds * 1000L);
        for (String tap : taps) {
            UiNode node = Composition.of(activity).root().find(tap);
            System.out.println("tap: " + tap + (node == null ? " (not shown)" : ""));
            if (node != null) {
                node.click();
            }
            run(1000);
        }

        System.out.println("== screen");
        Composition composition = Composition.of(activity);
        System.out.print(composition == null ? "(no content)\n" : composition.root().dump());
        System.out.println("== files");
        list(RuntimeEnvironment.getApplication().getFilesDir(), "");
        System.out.println("== log");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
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

    /** Keeps the main looper running for the given time. */
    private static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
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
