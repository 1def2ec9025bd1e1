// Stand-in for the app's native SRT library (libsrtsender: SRT socket and MPEG-TS demuxer), which
// cannot be had here. (Not written yet: startup fails, so connectSrt returns -1.)
package com.dorsara.libsrtsender;

public class SrtSender {
    public int srtStartup() {
        return -1;
    }

    public void srtCleanup() {
    }

    public void srtClose(int id) {
    }

    public byte[] getConfigRecord(int id, int index) {
        return null;
    }

    public void getMediaFormat(int id, int[] out, int codec) {
    }

    public interface SrtListener {
        void processAudioMessage(byte[] frame, long pts);

        void processVideoMessage(byte[] frame, long pts, long compositionOffset, boolean keyFrame);

        void onClose();
    }
}
