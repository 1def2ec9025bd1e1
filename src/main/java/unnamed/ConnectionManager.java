/*
 * Keeps each stream connection under an increasing integer id, along with the player callbacks and
 * event dispatcher registered for it, and shares one worker thread and NIO selector among them.
 * connect parses a URL into connection parameters, builds an RTMP, SLDP or Icecast connection,
 * queues it in pendingConnections and wakes the selector. connectSrt instead starts an SRT
 * connection with its own receive thread. pollConnections and flushPendingEvents are rate-limited
 * by the time passed in: ticks at most every 200 ms, event batches at most once a second.
 * removeConnection drops all state for an id and stops the worker once no connection is left.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.dorsara.libsrtsender.SrtSender;

import java.io.IOException;
import java.net.URI;
import java.nio.Buffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public final class ConnectionManager
{
    public static final ConnectionManager INSTANCE = new ConnectionManager();

    /**
     * The values are the objects built by connect and connectSrt, read back as ConnectionGroup. An
     * id stays here from registration until removeConnection.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap(); // Map<Integer, ConnectionGroup>
    public final ConcurrentLinkedQueue pendingConnections = new ConcurrentLinkedQueue(); // ConcurrentLinkedQueue<Connection>
    public final ConcurrentHashMap connectionCallbacks = new ConcurrentHashMap();
    public final ConcurrentHashMap listenerHandlers = new ConcurrentHashMap();

    /**
     * These are plain HashMaps, so every access in this class happens under this object's monitor
     * (addPendingEvent, flushPendingEvents, removeConnection).
     */
    public final HashMap pendingEvents = new HashMap(); // Map<Integer, Vector<PendingEvent>>
    public final HashMap pendingStateEvents;
    public final Selector selector;

    public WorkerThread connectionThread;
    /**
     * Ids are handed out by pre-increment, so the first is 1000001. connect and connectSrt share
     * the counter, and an id taken by a connect that later fails is not reused.
     */
    public int lastConnectionId = 1000000;
    public long createdMillis;
    /**
     * lastKeyScanMillis and lastFlushMillis gate pollConnections and flushPendingEvents. connect
     * seeds them with the current uptime when it starts the worker.
     */
    public long lastKeyScanMillis;
    public long lastFlushMillis;
    public long lastSelectMillis;
    public final BufferPool bufferPool = new BufferPool(27);
    public SrtSender srtSender;

    public ConnectionManager()
    {
        pendingStateEvents = new HashMap();
        Selector openedSelector = null;
        try
        {
            openedSelector = Selector.open();
        }
        catch(IOException exception)
        {
            exception.printStackTrace();
        }
        // If Selector.open throws, the stack trace is printed and selector stays null.
        selector = openedSelector;
    }

    /**
     * Matching ignores case, so "RTMPS" gives 443 just like "rtmps". An unknown scheme gives -1,
     * which connect then stores as the port.
     */
    public static int defaultPort(String scheme)
    {
        if (scheme.equalsIgnoreCase("http"))
        {
            return 8000;
        }
        if (scheme.equalsIgnoreCase("https") || scheme.equalsIgnoreCase("sldps") || scheme.equalsIgnoreCase("wss") || scheme.equalsIgnoreCase("rtmps"))
        {
            return 443;
        }
        if (scheme.equalsIgnoreCase("sldp") || scheme.equalsIgnoreCase("ws"))
        {
            return 80;
        }
        if (scheme.equalsIgnoreCase("rtmp"))
        {
            return 1935;
        }
        return -1;
    }

    /**
     * Returns the new id, or -1 if any step throws. The SRT sender is started once and reused. A
     * failed startup is cleaned up and the field is cleared, so the next call tries again. The
     * connection is not queued for the selector; it gets its own receive thread.
     */
    public final int connectSrt(StreamRequest req, StreamPlayer callbacks, StreamPlayer connCallbacks, EventDispatcher handler)
    {
        try
        {
            if(srtSender == null)
            {
                srtSender = new SrtSender();
                if(srtSender.srtStartup() == -1)
                {
                    srtSender.srtCleanup();
                    srtSender = null;
                    throw new Exception();
                }
            }

            SrtConnection connectionTask = new SrtConnection(++lastConnectionId, req.srtOptions, bufferPool, connCallbacks);
            connections.put(lastConnectionId, connectionTask);
            connectionCallbacks.put(lastConnectionId, callbacks);
            listenerHandlers.put(lastConnectionId, handler);
            // The connection thread delivers its queued track events.
            if (connectionThread == null)
            {
                connectionThread = new WorkerThread(0, this);
                connectionThread.start();
            }
            if (connectionTask.receiveThread == null)
            {
                connectionTask.receiveThread = new SrtReceiveThread(connectionTask);
                connectionTask.receiveThread.start();
            }

        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            return -1;
        }

        return lastConnectionId;
    }


    /**
     * Returns the new id, or -1 in any of these cases: the URL has no scheme or host, has too few
     * path parts or an unsupported scheme, or a step throws.
     */
    public final int connect(StreamRequest connectionReq, StreamPlayer callbacks, StreamPlayer connCallbacks, EventDispatcher handler)
    {
        String uriString = connectionReq.url;
        try
        {
            URI uri = new URI(uriString);
            String scheme = uri.getScheme();
            if (scheme == null)
            {
                Log.e("ConnectionManager", "failed to parse scheme, uri=" + uri);
                return -1;
            }
            String host = uri.getHost();
            if (host == null)
            {
                Log.e("ConnectionManager", "failed to parse host, uri=" + uri);
                return -1;
            }

            int port = uri.getPort();
            ConnectionParams connectionParams = new ConnectionParams();
            connectionParams.id = ++lastConnectionId;
            connectionParams.host = host;
            if (port == -1)
            {
                port = defaultPort(scheme);
            }

            connectionParams.port = port;
            // The secure flag uses the same schemes that defaultPort maps to 443, so an explicit
            // port does not change it.
            connectionParams.secure = (scheme.equalsIgnoreCase("https") || scheme.equalsIgnoreCase("sldps") || scheme.equalsIgnoreCase("wss") || scheme.equalsIgnoreCase("rtmps"));
            connectionParams.enabled = true;
            connectionParams.userAgent = "SLDPLib/1.2.2";
            // typeIndex picks the switch case. Within cases 0 and 1 the unconverted schemeType
            // decides: 1 gives RTMP and anything else gives SLDP.
            int schemeType = StreamPlayer.getSchemeType(uriString);
            int convertedType = StringUtils.typeIndex(schemeType);
            BufferPool bufferPool = this.bufferPool;
            Selector selector = this.selector;

            Connection connection;
            switch (convertedType)
            {
                case 0:
                case 1:
                    String[] pathParts = uriString.split("/");

                    if (pathParts.length < 5)
                    {
                        Log.e("ConnectionManager", "failed to get app & stream, uri=" + uri);
                        return -1;
                    }

                    connectionParams.app = pathParts[3];
                    for (int i = 4; i < pathParts.length - 1; i ++)
                    {
                        connectionParams.app = connectionParams.app + "/" + pathParts[i];
                    }
                    connectionParams.stream = pathParts[pathParts.length - 1];
                    if (schemeType == 1)
                    {
                        connection = new RtmpConnection(connectionParams, selector, bufferPool, connCallbacks);
                    }
                    else
                    {
                        // Only SLDP carries the requested start offset, and only when the request
                        // enables it; otherwise the offset is 0.
                        connectionParams.offset = (connectionReq.offsetEnabled ? connectionReq.offset : 0);
                        connection = new SldpConnection(connectionParams, selector, bufferPool, connCallbacks);
                    }

                    break;
                case 2:
                    String userInfo = uri.getUserInfo();
                    if (userInfo != null)
                    {
                        // Credentials are taken only when the user info splits into exactly two
                        // parts. "user:pass" sets both, while "user", "user:" or "a:b:c" leave
                        // user and password unset.
                        String[] credentials = userInfo.split(":");
                        if (credentials.length == 2)
                        {
                            connectionParams.user = credentials[0];
                            connectionParams.password = credentials[1];
                        }
                    }

                    // The stream is the path without its leading slash, so /live.mp3 gives
                    // live.mp3. An empty path makes substring throw, and the catch turns that into
                    // -1.
                    connectionParams.stream = uri.getPath().substring(1);
                    connection = new IcecastConnection(connectionParams, selector, bufferPool, connCallbacks);
                    break;
                default:
                    Log.e("ConnectionManager", "unsupported scheme=".concat(scheme));
                    return -1;
            }

            connections.put(lastConnectionId, connection);
            connectionCallbacks.put(lastConnectionId, callbacks);
            listenerHandlers.put(lastConnectionId, handler);
            // The first connection starts the shared worker and seeds all four timestamps with one
            // uptime reading, so polling and flushing measure their intervals from this moment.
            if (connectionThread == null)
            {
                createdMillis = (lastKeyScanMillis = (lastFlushMillis = (lastSelectMillis = SystemClock.uptimeMillis())));
                connectionThread = new WorkerThread(0, this);
                connectionThread.start();
            }

            // The connection is queued only after its id is in all three maps. wakeup makes a
            // select that is blocked on another thread return.
            pendingConnections.add(connection);
            selector.wakeup();
            return lastConnectionId;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return -1;
        }

    }

    /**
     * Falls back to a new empty list when the id is unknown or the group returns null, so callers
     * never get null.
     */
    public final Collection getConnectionGroup(int connId)
    {

        Collection group = null;
        ConnectionGroup conn = (ConnectionGroup) connections.get(connId);

        if (conn != null)
        {
            group = conn.getGroup();
        }

        if (group != null)
        {
            return group;
        }

        return new ArrayList();
    }

    public final StreamPlayer getCallbacks(int connId)
    {
        return (StreamPlayer) connectionCallbacks.get(connId);
    }

    /**
     * The change is posted to the dispatcher's main handler rather than run on the calling thread.
     * An id with no handler, such as a removed one, is only logged.
     */
    public final void notifyStateChanged(int connId, ConnectionEvent connState, ConnectFailure connStatus, JSONObject data)
    {
        Log.d("ConnectionManager", String.format("onConnectionStateChanged: id=%d state=%s status=%s", connId, connState, connStatus));
        EventDispatcher handler = (EventDispatcher) listenerHandlers.get(connId);

        if (handler == null)
        {
            return;
        }
        handler.mainHandler.post(new ConnectionStateTask(handler, connId, connState, connStatus, data));
    }

    /**
     * Events for ids not in connections are dropped, so nothing queues for a removed connection.
     * Each id's events collect in a Vector, in arrival order, until the next flush.
     */
    public final synchronized void addPendingEvent(int connId, PendingEvent event)
    {
        if (!connections.containsKey(connId))
        {
            return;
        }

        if (!pendingEvents.containsKey(connId))
        {
            pendingEvents.put(connId, new Vector());
        }

        ((Vector) pendingEvents.get(connId)).add(event);
    }

    /**
     * Does nothing until a second has passed since the last flush. Then it gives each id's event
     * batch, and afterwards its state-event batch, to its group in one call, and empties both
     * maps, including batches whose group is gone. The group calls run while this object's monitor
     * is held, so addPendingEvent waits for them.
     */
    public final synchronized void flushPendingEvents(long currentTime)
    {
        if (currentTime - lastFlushMillis < 1000)
            return;

        lastFlushMillis = currentTime;

        Iterator iterator = pendingEvents.keySet().iterator();

        while (iterator.hasNext())
        {
            Integer eventId = (Integer) iterator.next();
            ConnectionGroup group = (ConnectionGroup) connections.get(eventId);
            if (group != null)
            {
                group.onEvents((List) pendingEvents.get(eventId));
            }
        }
        pendingEvents.clear();

        iterator = pendingStateEvents.keySet().iterator();
        while (iterator.hasNext())
        {

            Integer eventId = (Integer) iterator.next();
            ConnectionGroup group = (ConnectionGroup) connections.get(eventId);

            if (group != null)
            {
                group.onStateEvents((List) pendingStateEvents.get(eventId));
            }
        }
        pendingStateEvents.clear();
    }

    /**
     * At most every 200 ms, calls onTick on each connection attached to a valid selector key.
     * Connections whose send buffer still has bytes remaining are skipped, and a key with no
     * attachment is logged and skipped.
     */
    public final void pollConnections(long currentTime)
    {
        if (currentTime - lastKeyScanMillis < 200)
            return;

        lastKeyScanMillis = currentTime;

        Iterator iterator = selector.keys().iterator();
        do
        {
            if (!iterator.hasNext())
                break;
            SelectionKey key = (SelectionKey) iterator.next();
            if (!key.isValid())
                continue;
            Connection connection = (Connection) key.attachment();
            if (connection == null)
            {
                Log.e("ConnectionManager", "null connection");
            }
            else
            {
                Buffer buffer = connection.sendBuffer;
                // A null send buffer counts as empty, so that connection still ticks.
                if ((buffer == null ? 0 : buffer.remaining()) != 0)
                    continue;
                connection.onTick();
            }
        } while (true);
    }

    /**
     * The renderer ran dry: stop probing (probes may start again 25 s later), drop and release
     * the renderer and cancel the playing tracks. Their release then restarts the connection's
     * playback from its lowest track.
     */
    public final void reportStall(int connId)
    {
        StreamPlayer player = getCallbacks(connId);
        // State 5 marks a stall already handled, so repeated reports for the same player do
        // nothing until playState changes again.
        if (player == null || player.playState == 5)
        {
            return;
        }
        player.playState = 5;
        player.cancelProbe();
        player.handler.postDelayed(new FinishRunnable(4, player), 25000L);
        Player dropped = player.renderer;
        player.renderer = null;
        if (dropped instanceof AudioRenderer)
        {
            // Only the MediaSync player reports stalls. Released behind the work queued on its
            // handler, so that its decoder and surface are free for the player built next.
            dropped.handler.post(((AudioRenderer) dropped)::release);
        }
        if (player.primaryTrack != null)
        {
            ((SldpStreamBuffer) player.primaryTrack).cancelPendingRelease();
        }
        if (player.probeHandle != null)
        {
            player.probeHandle.cancelPendingRelease();
        }
    }

    /**
     * Drops the id's pending batches under the monitor, then removes and releases its connection
     * and unregisters its callbacks and handler. The last removal interrupts the worker thread and
     * waits for it to end.
     */
    public final void removeConnection(int connId)
    {
        synchronized (this)
        {
            pendingEvents.remove(connId);
            pendingStateEvents.remove(connId);
        }

        Integer id = Integer.valueOf(connId);
        ConcurrentHashMap connections = this.connections;
        ConnectionGroup connection = (ConnectionGroup) connections.remove(id);
        if (connection != null)
        {
            connection.release();
        }

        connectionCallbacks.remove(connId);
        listenerHandlers.remove(connId);

        if (!connections.isEmpty() || connectionThread == null)
        {
            return;
        }

        Log.v("ConnectionManager", "stop connectionThread");

        try
        {
            connectionThread.interrupt();
            connectionThread.join();
        }
        catch(InterruptedException exc)
        {
            // If this thread is interrupted while joining, its interrupt flag is restored, and the
            // finally block still clears the worker field.
            Thread.currentThread().interrupt();
        }
        finally
        {
            connectionThread = null;
        }

        Log.v("ConnectionManager", "connectionThread stopped");
    }
}
