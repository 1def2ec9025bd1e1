/*
 * A Runnable carrying one of two deliveries, picked by mode through the constructor used. Mode 0
 * reports a connection state change to an EventDispatcher's listeners, but only while the
 * dispatcher's channel still has the connection id the task was built with. On a disconnect it
 * also detaches the channel and may schedule a reconnect. Mode 1 forwards a load-started event,
 * with the period id taken from a Pair, to the listener reached through a ForwardingEventListener.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;

import org.json.JSONObject;

public final class ConnectionStateTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final int requestId;
    public final Object event;
    public final Object status;
    public final Object payload;

    public ConnectionStateTask(EventDispatcher dispatcher, int requestId,
                               ConnectionEvent event, ConnectFailure status, JSONObject payload) {
        // The shared fields are typed Object so both constructors can fill them; run casts them
        // back according to mode.
        this.mode = 0;
        this.owner = dispatcher;
        this.requestId = requestId;
        this.event = event;
        this.status = status;
        this.payload = payload;
    }

    public ConnectionStateTask(ForwardingEventListener adapter, Pair<Integer, MediaPeriodIdentifier> event,
                               LoadEventInfo status, MediaLoadData payload, int requestId) {
        this.mode = 1;
        this.owner = adapter;
        this.event = event;
        this.status = status;
        this.payload = payload;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object payload = this.payload;
        Object status = this.status;
        Object event = this.event;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                EventDispatcher dispatcher = (EventDispatcher) owner;
                SessionPartB epoch = dispatcher.epoch;
                ConnectionEvent connectionEvent = (ConnectionEvent) event;

                SessionChannel channel = dispatcher.channel;

                ConnectFailure connectFailure = (ConnectFailure) status;
                JSONObject extra = (JSONObject) payload;
                SilentLogTree logger = LogTreeHolder.tree;
                // These calls throw NullPointerException if event, status or the logger is null,
                // before anything is delivered.
                connectionEvent.toString();
                connectFailure.toString();
                logger.getClass();
                Object[] logArgs = new Object[0];
                SilentLogTree.log(logArgs);
                int currentRequestId = channel.connectionId;
                int requestId = this.requestId;

                // A mismatch means channel.connectionId has changed since the task was created,
                // and the event is dropped without any listener call.
                if (currentRequestId != requestId) {
                } else {
                    dispatcher.eventListener.onConnectionState(connectionEvent, connectFailure, extra);

                    if (connectionEvent == ConnectionEvent.STEADY_SUPPORT_CHECK) {
                        // Every failure value other than STEADY_UNSUPPORTED counts as supported.
                        dispatcher.supportListener.onSteadySupport(connectFailure != ConnectFailure.STEADY_UNSUPPORTED);
                    }

                    if (connectionEvent == ConnectionEvent.DISCONNECTED) {
                        ChannelFactory.detachChannel(epoch, channel);
                        // SYNC_EPOCH_MISMATCH and MANAGER_LOST never lead to a reconnect; any
                        // other failure does when retryDelay is positive.
                        switch (connectFailure) {
                            case SYNC_EPOCH_MISMATCH:
                            case MANAGER_LOST:
                                break;
                            default:
                                long retryDelay = dispatcher.retryDelay;
                                if (retryDelay > 0) {
                                    // The retry settings are read into locals now, so the
                                    // reconnect that Handler.postDelayed runs retryDelay
                                    // milliseconds later uses these values.
                                    Handler handler = dispatcher.handler;
                                    boolean retryFlag = dispatcher.retryFlag;
                                    Context context = dispatcher.context;
                                    SessionPartD retryOptions = dispatcher.retryOptions;
                                    SessionPartA retryState = dispatcher.retryState;
                                    String retryName = dispatcher.retryName;
                                    SessionPartC retryPolicy = dispatcher.retryPolicy;
                                    SrtOptions retryListener = dispatcher.retryListener;
                                    handler.postDelayed(() -> ChannelFactory.reconnect(retryFlag, context, epoch, channel,
                                            retryOptions, retryState, retryName, retryPolicy, retryListener), retryDelay);
                                }
                        }
                    }
                }
                break;
            default:
                ForwardingEventListener adapter = (ForwardingEventListener) owner;
                Pair<Integer, MediaPeriodIdentifier> eventPair = (Pair<Integer, MediaPeriodIdentifier>) event;
                LoadEventInfo info = (LoadEventInfo) status;
                MediaLoadData config = (MediaLoadData) payload;
                // In mode 1, requestId is passed as the last argument of onLoadStarted instead of
                // being compared.
                adapter.mediaSourceList.eventListener.onLoadStarted(eventPair.first, eventPair.second, info, config, this.requestId);
        }
    }
}
