package unnamed;

import com.dorsara.player.R;

/**
 * The stream editor's back icon and the discard dialog's Keep editing label; parseAacConfig reads an
 * AAC AudioSpecificConfig for the sample extractor, as Media3's AacUtil does.
 */
public final class EditorIcons {

    private static final ImageVector BACK = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96).build();

    public static final ActionFunction backIcon = NewStreamIcons.icon(BACK, R.string.back);

    public static final ActionFunction keepEditingLabel = WizardLambdas.text(1327370589, R.string.keep_editing);

    private EditorIcons() {
    }

    public static AacConfig parseAacConfig(byte[] config) throws MalformedMediaException {
        VideoConfigParser parsed;
        try {
            parsed = VideoConfigParser.parseAudioSpecificConfig(config);
        } catch (ParseException | RuntimeException e) {
            parsed = null;
        }
        if (parsed == null) {
            throw new MalformedMediaException();
        }
        int objectType = (config[0] & 0xFF) >> 3;
        if (objectType == 31) {
            objectType = 32 + (((config[0] & 7) << 3) | ((config[1] & 0xFF) >> 5));
        }
        return new AacConfig(parsed.sampleRate, parsed.channelCount, "mp4a.40." + objectType);
    }
}
