/*
 * Reports readiness as whether the timer dial handle's coordinates are attached; the stored source
 * and elapsed timer play no part in that check.
 */
package unnamed;

public final class SessionReadyChecker implements ReadinessCheck {

    public MeasureResult source;

    public final CoordinatesNode timerDialHandle;

    public final ElapsedTimer elapsedTimer;

    public SessionReadyChecker(MeasureResult source, CoordinatesNode timerDialHandle, ElapsedTimer elapsedTimer) {
        this.source = source;
        this.timerDialHandle = timerDialHandle;
        this.elapsedTimer = elapsedTimer;
    }


    @Override
    public boolean isReady() {
        return this.timerDialHandle.getCoordinates().isAttached();
    }
}
