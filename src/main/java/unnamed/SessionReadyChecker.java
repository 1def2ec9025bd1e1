package unnamed;

public final class SessionReadyChecker implements lf3 {

    public it2 source;

    public final xq2 timerDialHandle;

    public final gw1 elapsedTimer;

    public SessionReadyChecker(it2 source, xq2 timerDialHandle, gw1 elapsedTimer) {
        this.source = source;
        this.timerDialHandle = timerDialHandle;
        this.elapsedTimer = elapsedTimer;
    }


    @Override
    public boolean isReady() {
        // Readiness depends only on timerDialHandle; source and elapsedTimer play no part.
        return this.timerDialHandle.w0().w();
    }
}
