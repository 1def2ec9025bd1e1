/*
 * Runs a listener registration or unregistration as an ApiCallTask against a ClientConnection,
 * chosen by `mode`. In mode 0, `key` holds a ListenerRegistration, which the task registers; in
 * mode 1 it holds a ListenerKey, which the task unregisters. The outcome reaches the shared
 * TaskCompletionSource, either from the client callbacks that receive it or from this task's
 * failure handlers. connection.registeredListeners links the two modes: registration adds its
 * entry there, and unregistration looks that entry up and removes it.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RegisterListenerTask extends ApiCallTask {

    public final TaskCompletionSource completionSource;
    public int mode;
    /**
     * Holds a ListenerRegistration when mode is 0 and a ListenerKey when mode is 1; every read
     * casts according to mode, so the two must stay in step.
     */
    public Object key;

    /**
     * Unregister form: task type 4, mode 1.
     */
    public RegisterListenerTask(ListenerKey listenerKey, TaskCompletionSource completionSource) {
        this(4, completionSource);
        this.mode = 1;
        this.key = listenerKey;
    }

    private final void ignoreTracking(CallRegistry registry, boolean flag) {
    }

    private final void skipTracking(CallRegistry registry, boolean flag) {
    }

    @Override
    public final boolean shouldAutoResolve(ClientConnection connection) {
        switch (this.mode) {
            case 0:
                return ((ListenerRegistration) this.key).registerMethod.autoResolve;
            default:
                // In unregister mode, the registration comes from the connection's map, so an
                // unknown key gives false here and null features below.
                ListenerRegistration registration = (ListenerRegistration) connection.registeredListeners.get((ListenerKey) this.key);
                return registration != null && registration.registerMethod.autoResolve;
        }
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientConnection connection) {
        switch (this.mode) {
            case 0:
                return (ApiFeature[]) ((ListenerRegistration) this.key).registerMethod.features;
            default:
                ListenerRegistration registration = (ListenerRegistration) connection.registeredListeners.get((ListenerKey) this.key);
                if (registration == null) {
                    return null;
                }
                return (ApiFeature[]) registration.registerMethod.features;
        }
    }

    @Override
    public final void onFailure(Status status) {
        // trySetException leaves an already completed source unchanged, so only the first outcome
        // is kept.
        this.completionSource.trySetException(new StatusException(status));
    }

    @Override
    public final void onException(Exception exc) {
        this.completionSource.trySetException(exc);
    }

    @Override
    public final void run(ClientConnection connection) throws DeadObjectException {
        try {
            // lets the checked remote exceptions below be caught
            if (false) {
                throw (DeadObjectException) null;
            }
            // A DeadObjectException is reported through onFailure and then rethrown, so the caller
            // also sees the lost connection. Other RemoteExceptions are only reported, and runtime
            // exceptions complete the source with the raw exception.
            executeTask(connection);
        } catch (DeadObjectException e) {
            onFailure(ApiCallTask.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            onFailure(ApiCallTask.toStatus(e));
        } catch (RuntimeException e) {
            this.completionSource.trySetException(e);
        }
    }

    @Override
    public final void track(CallRegistry registry, boolean flag) {
    }

    public final void executeTask(ClientConnection connection) {
        switch (this.mode) {
            case 0:
                // Calls the first callback of the register method with the client and the
                // completion source; completing the source is left to that callback.
                RegistrationMethod method = ((ListenerRegistration) this.key).registerMethod;
                ((ClientCallback) ((CallbackPair) method.callback).first).accept(connection.client, this.completionSource);
                ListenerKey listenerKey = (ListenerKey) ((ListenerSlot) ((ListenerRegistration) this.key).registerMethod.holder).key;
                // The registration is recorded only if its holder slot has a key; without one, a
                // later unregister by key cannot find it.
                if (listenerKey != null) {
                    connection.registeredListeners.put(listenerKey, (ListenerRegistration) this.key);
                }
                return;
            default:
                // Because the entry is removed first, a second unregister for the same key finds
                // nothing and completes with FALSE instead of calling the callback again.
                ListenerRegistration registration = (ListenerRegistration) connection.registeredListeners.remove((ListenerKey) this.key);
                if (registration != null) {
                    ListenerServiceClient serviceClient = (ListenerServiceClient) connection.client;
                    ((UnregisterCallback) ((CallbackPair) registration.unregisterMethod.holder).second).accept(serviceClient, this.completionSource);
                    int flag = ServiceDefaults.flag;
                    // release the listener and its key held by the registration
                    ListenerSlot slot = (ListenerSlot) registration.registerMethod.holder;
                    slot.listener = null;
                    slot.key = null;
                } else {
                    this.completionSource.trySetResult(Boolean.FALSE);
                }
                return;
        }
    }

    public RegisterListenerTask(int type, TaskCompletionSource completionSource) {
        super(type);
        this.completionSource = completionSource;
    }

    /**
     * Register form: task type 3, mode 0.
     */
    public RegisterListenerTask(ListenerRegistration registration, TaskCompletionSource completionSource) {
        this(3, completionSource);
        this.mode = 0;
        this.key = registration;
    }
}
