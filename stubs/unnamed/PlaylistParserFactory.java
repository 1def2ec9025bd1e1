// Stand-in for Media3's HLS playlist parser: a multivariant playlist's variants (#EXT-X-STREAM-INF
// with RESOLUTION and BANDWIDTH) become one adaptive video group, less the audio-only ones (CODECS
// all audio) where there are others; audio renditions (#EXT-X-MEDIA TYPE=AUDIO) or variants whose
// CODECS name an audio codec or are not given add an audio group. A media playlist is one variant
// of unknown size.
package unnamed;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlaylistParserFactory implements Parser {

    private static final Pattern RESOLUTION = Pattern.compile("RESOLUTION=(\\d+)x(\\d+)");
    private static final Pattern BANDWIDTH = Pattern.compile("(?<![-A-Z])BANDWIDTH=(\\d+)");
    private static final Pattern CODECS = Pattern.compile("CODECS=\"([^\"]*)\"");

    @Override
    public List<TrackGroupInfo> parse(Uri uri, InputStream input) throws IOException {
        String[] lines = readText(input).split("\r?\n");
        // A missing header throws a plain IOException here, where Media3 throws a ParserException,
        // its IOException subclass.
        if (!lines[0].trim().equals("#EXTM3U")) {
            throw new IOException("Input does not start with the #EXTM3U header.");
        }
        List<AudioSinkFormat> variants = new ArrayList<>();
        List<AudioSinkFormat> audioVariants = new ArrayList<>();
        boolean audio = false;
        boolean media = false;
        String variant = null;
        for (String raw : lines) {
            String line = raw.trim();
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                variant = line;
            } else if (line.startsWith("#EXT-X-MEDIA:") && line.contains("TYPE=AUDIO")) {
                audio = true;
            } else if (line.startsWith("#EXTINF")) {
                media = true;
            } else if (variant != null && !line.isEmpty() && !line.startsWith("#")) {
                Matcher size = RESOLUTION.matcher(variant);
                boolean sized = size.find();
                Matcher bandwidth = BANDWIDTH.matcher(variant);
                Matcher codecs = CODECS.matcher(variant);
                String codecList = codecs.find() ? codecs.group(1) : null;
                audio |= codecList == null || codecList.matches(".*(mp4a|ac-3|ec-3|opus|fLaC).*");
                boolean audioOnly = codecList != null && codecList.matches("(\\s*(mp4a|ac-3|ec-3|opus|fLaC)[^,]*,?)+");
                (audioOnly ? audioVariants : variants).add(new AudioSinkFormat(line, codecList, bandwidth.find() ? Integer.parseInt(bandwidth.group(1)) : -1,
                        sized ? Integer.parseInt(size.group(1)) : -1, sized ? Integer.parseInt(size.group(2)) : -1));
                variant = null;
            }
        }
        if (variants.isEmpty()) {
            variants.addAll(audioVariants);
        }
        if (variants.isEmpty() && media) {
            variants.add(new AudioSinkFormat(uri.toString(), null, -1, -1, -1));
            audio = true;
        }
        List<TrackGroupInfo> groups = new ArrayList<>();
        if (!variants.isEmpty()) {
            groups.add(new TrackGroupInfo(2, variants.toArray(new AudioSinkFormat[0])));
        }
        if (audio) {
            groups.add(new TrackGroupInfo(1, new AudioSinkFormat("audio", null, -1, -1, -1)));
        }
        return groups;
    }

    static String readText(InputStream input) throws IOException {
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
