/*
 * Wraps Android platform calls in static methods and rates hardware video decoding against
 * reported performance points. getPerformanceLevel checks whether any of a codec's points covers a
 * requested size and frame rate. When none does, it consults a device-wide decision cached in
 * PerformancePointsDecision. It fills that decision on first need by calling checkHdDecoderSupport
 * for secure and, below API 35, non-secure H.264 decoders at 1280x720 and 60 fps. The other
 * methods pass their arguments straight to the matching ContentCaptureSession, Insets, Activity
 * and Notification builder calls.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class AndroidApiCompat {
    /**
     * Returns 2 if a reported performance point covers width x height at fps. Returns 0 if no
     * points are reported, or once a call has decided that points are unreliable. Otherwise
     * returns 1.
     */
    public static int getPerformanceLevel(MediaCodecInfo.VideoCapabilities videoCaps, int width, int height, double fps) {
        // A null or empty list yields 0 at once and leaves the cached decision untouched.
        List performancePoints = videoCaps.getSupportedPerformancePoints();
        if (performancePoints != null && !performancePoints.isEmpty()) {
            PerformancePointLoader.loadPerformancePointClass();
            // The int cast truncates the frame rate, so 29.97 fps is checked as 29.
            MediaCodecInfo.VideoCapabilities.PerformancePoint target = new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, (int) fps);
            // result never changes from 1 in this method; it reaches the return only when no point
            // covers the target.
            int result = 1;
            int i = 0;
            while (true) {
                // The loop returns at the first covering point, so list order only affects how
                // soon 2 comes back.
                int size = performancePoints.size();
                if (i >= size) {
                    break;
                }

                if (((MediaCodecInfo.VideoCapabilities.PerformancePoint) performancePoints.get(i)).covers(target)) {
                    return 2;
                }
                i++;
            }

            // The device-wide decision is computed only while
            // PerformancePointsDecision.shouldIgnorePerformancePoints is null and is then stored there.
            if (result == 1 && PerformancePointsDecision.shouldIgnorePerformancePoints == null) {
                int apiVersion = Build.VERSION.SDK_INT;
                // decide once whether performance points can be trusted on this device
                boolean fallback = true;
                // From API 37 up the points are always trusted; below it the answer rests on the
                // 720p60 H.264 probes.
                if (apiVersion < 37) {
                    int videoLevel = checkHdDecoderSupport(true);
                    // On API 35 and 36 the points are trusted unless the secure probe returned 1
                    // (points reported, none covering 720p60), and below 35 the non-secure probe
                    // must also return 2. Example: API 33 with secure 0 and non-secure 2 gives
                    // fallback false and a result of 1, while non-secure 1 keeps fallback true and
                    // the method returns 0.
                    if (apiVersion >= 35 ? videoLevel != 1 : checkHdDecoderSupport(false) == 2 && videoLevel != 1) {
                        fallback = false;
                    }
                } else {
                    fallback = false;
                }

                // Nothing here resets this value, so every later call, for any codec, reuses the
                // first decision.
                PerformancePointsDecision.shouldIgnorePerformancePoints = fallback;
            }
            // With points ignored, an uncovered request reports 0, the same as a codec that lists
            // no points.
            if (result == 1 && PerformancePointsDecision.shouldIgnorePerformancePoints) return 0;

            return result;
        } else {
            return 0;
        }
    }

    /**
     * Queries H.264 decoders, secure or not as asked, and judges only the first one whose
     * capabilities report a non-empty point list: 2 if any of its points covers 1280x720 at 60
     * fps, otherwise 1. Decoders lacking capabilities, video capabilities or points are skipped.
     */
    public static int checkHdDecoderSupport(boolean secure) {
        try {
            FormatBuilder builder = new FormatBuilder();
            builder.sampleMimeType = MimeTypes.normalizeMimeType("video/avc");
            Format format = new Format(builder);
            // If the normalized type is null, no decoder is queried and the method falls through
            // to 0.
            if (format.sampleMimeType != null) {
                ImmutableList decoderInfos = MediaCodecUtil.getDecoderInfos(format, secure, false);
                int size = decoderInfos.size;

                for (int index = 0; index < size; index++) {
                    CodecInfo decoderInfo = (CodecInfo) decoderInfos.get(index);
                    MediaCodecInfo.CodecCapabilities codecInfo = decoderInfo.capabilities;
                    if (codecInfo != null) {
                        MediaCodecInfo.VideoCapabilities videoCaps = codecInfo.getVideoCapabilities();
                        if (videoCaps != null) {
                            List performancePoints = videoCaps.getSupportedPerformancePoints();
                            if (performancePoints != null && !performancePoints.isEmpty()) {
                                int result = 1;
                                PerformancePointLoader.loadPerformancePointClass();
                                MediaCodecInfo.VideoCapabilities.PerformancePoint target = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                                int i = 0;
                                while (true) {
                                    int pointsSize = performancePoints.size();
                                    if (i >= pointsSize) {
                                        break;
                                    }
                                    if (((MediaCodecInfo.VideoCapabilities.PerformancePoint) performancePoints.get(i)).covers(target)) {
                                        return 2;
                                    }
                                    i++;
                                }

                                // Returning inside the decoder loop means decoders after the first
                                // one with points are never examined.
                                return result;
                            }
                        }
                    }
                }
            }
        } catch (DecoderQueryException ex) {
        }
        // Reached when no decoder reports points or the decoder query throws DecoderQueryException.
        return 0;
    }

    public static ContentCaptureSession getCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
        return contentCaptureSession.newAutofillId(autofillId, virtualId);
    }

    public static ViewStructure newVirtualStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
        return contentCaptureSession.newVirtualViewStructure(autofillId, virtualId);
    }

    public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
        contentCaptureSession.notifyViewAppeared(viewStructure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId) {
        contentCaptureSession.notifyViewDisappeared(autofillId);
    }

    public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, String text) {
        contentCaptureSession.notifyViewTextChanged(autofillId, text);
    }

    public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] virtualIds) {
        contentCaptureSession.notifyViewsDisappeared(autofillId, virtualIds);
    }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static final void registerLifecycleCallbacks(Activity activity, NoOpActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void setAllowSystemActions(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void setNotContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }
}
