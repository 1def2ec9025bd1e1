// Stand-in for Play services' call on a connected client: its features, failure reports and run.
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallTask {

    public ApiCallTask(int type) {
    }

    public abstract boolean shouldAutoResolve(ClientConnection connection);

    public abstract ApiFeature[] getRequiredFeatures(ClientConnection connection);

    public abstract void onFailure(Status status);

    public abstract void onException(Exception exception);

    public abstract void run(ClientConnection connection) throws DeadObjectException;

    public abstract void track(CallRegistry registry, boolean flag);

    /** A remote failure as the status it reports (code 19, remote exception). */
    public static Status toStatus(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }
}
