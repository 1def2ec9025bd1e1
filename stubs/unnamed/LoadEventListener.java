// Stand-in for Media3's MediaSourceEventListener load callbacks.
package unnamed;

public interface LoadEventListener {
    void onLoadFailed(int windowIndex, MediaPeriodKey periodId, Exception error);

    void onLoadError(int windowIndex, MediaPeriodKey periodId, LoadErrorHandler info);
}
