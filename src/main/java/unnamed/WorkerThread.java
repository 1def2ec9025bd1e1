/*
 * Runs one of four jobs on its own thread, chosen by mode. The two selector loops share a pattern:
 * wait up to 250 ms for ready keys, hand each to its attached Connection, then use timestamps kept
 * on the manager to activate queued connections every 500 ms and to raise inactivity counters
 * every 2 s, closing connections whose counter passes 5. The decoder job calls decodeNext until it
 * returns false, and the last job sends one HTTP GET ping and logs any failure.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.HashMap;
import java.util.Set;

/**
 * run() picks its work from mode. It runs the ConnectionManager loop for 0, the
 * SldpConnectionManager loop for 1, the FrameDecoder loop for 2, and a ping built from a HashMap
 * of parameters otherwise. target must have the matching type, or the cast throws.
 */
public final class WorkerThread extends Thread {
   public final int mode;
   public final Object target;

   /**
    * Builds the decoder job with a thread name for it; mode 2 makes run() call decodeNext.
    */
   public WorkerThread(FrameDecoder decoder) {
      super("ExoPlayer:SimpleDecoder");
      this.mode = 2;
      this.target = decoder;
   }

   @Override
   public final void run() {
      Object owner = this.target;
      switch (this.mode) {
         case 0: {
            ConnectionManager manager = (ConnectionManager) owner;
            Selector selector = manager.selector;
            Log.v("ConnectionManager", "connectionThread started");

            try {
               while (!this.isInterrupted()) {
                  // The 250 ms timeout bounds each wait, so interruption and the timer checks
                  // below are seen at least that often even with no traffic.
                  selector.select(250L);

                  for (SelectionKey key : selector.selectedKeys()) {
                     if (!key.isValid()) {
                        continue;
                     }

                     key.readyOps();
                     Connection connection = (Connection) key.attachment();
                     // A key with no Connection ends this pass over the selected keys after
                     // logging.
                     if (connection == null) {
                        Log.e("ConnectionManager", "connection is null");
                        break;
                     }

                     connection.handleKey(key);
                  }

                  // Selector never removes keys from its selected set itself; without this clear,
                  // handled keys would stay in the set and be handled again.
                  selector.selectedKeys().clear();
                  long now = SystemClock.uptimeMillis();
                  // createdMillis serves as the last activation time: with it at 1000, now 1499
                  // leaves the queue alone and now 1500 drains it, activating every queued
                  // connection.
                  if (now - manager.createdMillis >= 500L) {
                     manager.createdMillis = now;

                     while (true) {
                        Connection pending = (Connection) manager.pendingConnections.poll();
                        if (pending == null) {
                           break;
                        }

                        pending.activate();
                     }
                  }

                  manager.pollConnections(now);
                  manager.flushPendingEvents(now);
                  // Each check more than 2000 ms after the last raises every connection's counter;
                  // a counter going from 5 to 6 closes its connection.
                  if (now - manager.lastSelectMillis > 2000L) {
                     for (SelectionKey key : selector.keys()) {
                        Connection connection = (Connection) key.attachment();
                        if (connection == null) {
                           Log.e("ConnectionManager", "null connection");
                           continue;
                        }

                        if (++connection.inactivityCount > 5) {
                           Log.w("Connection", "inactivity timeout expired");
                           connection.close();
                        }
                     }

                     manager.lastSelectMillis = now;
                  }
               }
            } catch (IOException e) {
               e.printStackTrace();
               Log.e("ConnectionManager", "connectionThread failed");
            }

            return;
         }
         case 1: {
            // Same pattern as mode 0, using this manager's own timestamps and with no
            // flushPendingEvents call.
            SldpConnectionManager manager = (SldpConnectionManager) owner;

            try {
               while (!this.isInterrupted()) {
                  Selector selector = manager.selector;
                  Selector keySelector = manager.selector;
                  selector.select(250L);

                  for (SelectionKey key : keySelector.selectedKeys()) {
                     if (!key.isValid()) {
                        continue;
                     }

                     key.readyOps();
                     Connection connection = (SldpConnection) key.attachment();
                     if (connection == null) {
                        // Unlike mode 0, a missing connection ends the pass without logging.
                        break;
                     }

                     connection.handleKey(key);
                  }

                  keySelector.selectedKeys().clear();
                  long now = SystemClock.uptimeMillis();
                  if (now - manager.lastPollMillis >= 500L) {
                     manager.lastPollMillis = now;

                     while (true) {
                        Connection pending = (SldpConnection) manager.pendingConnections.poll();
                        if (pending == null) {
                           break;
                        }

                        pending.activate();
                     }
                  }

                  if (now - manager.lastBufferCheckMillis >= 200L) {
                     manager.lastBufferCheckMillis = now;

                     for (SelectionKey key : keySelector.keys()) {
                        if (!key.isValid()) {
                           continue;
                        }

                        Connection connection = (SldpConnection) key.attachment();
                        if (connection == null) {
                           continue;
                        }

                        Buffer buffer = connection.writeBuffer;
                        if (buffer == null) {
                           continue;
                        }

                        buffer.remaining();
                     }
                  }

                  manager.pollConnections(now);
                  if (now - manager.lastInactivityCheckMillis > 2000L) {
                     for (SelectionKey key : keySelector.keys()) {
                        SldpConnection connection = (SldpConnection) key.attachment();
                        if (connection == null || ++connection.inactivityCount <= 5) {
                           continue;
                        }

                        Log.w("Connection", "inactivity timeout expired");
                        connection.close();
                     }

                     manager.lastInactivityCheckMillis = now;
                  }
               }
            } catch (IOException e) {
               e.printStackTrace();
               Log.e("ConnectionManager", "connectionThread failed");
            }

            return;
         }
         case 2: {
            FrameDecoder decoder = (FrameDecoder) owner;

            try {
               // Decodes until decodeNext returns false; an interrupt surfaces as
               // IllegalStateException, ending the thread with an uncaught exception.
               while (decoder.decodeNext()) {
               }

               return;
            } catch (InterruptedException e) {
               throw new IllegalStateException(e);
            }
         }
         default: {
            // Keys and values are cast to String before the try below, so a non-String entry
            // throws out of run() instead of being logged.
            HashMap params = (HashMap) owner;
            // Each map entry becomes an extra query parameter, encoded by Uri.Builder and added
            // after the one already in the base URL.
            Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();

            for (String name : (Set<String>) params.keySet()) {
               builder.appendQueryParameter(name, (String) params.get(name));
            }

            String url = builder.build().toString();

            try {
               HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();

               try {
                  // getResponseCode sends the request; any code outside 200..299 is only logged,
                  // and the finally block disconnects in every case.
                  int responseCode = connection.getResponseCode();
                  if (responseCode < 200 || responseCode >= 300) {
                     // Sizing hint: 35 + 19 characters of fixed text plus up to 11 for an int such
                     // as -2147483648 gives 65.
                     int capacity = String.valueOf(url).length() + 65;
                     Log.w(
                        "HttpUrlPinger",
                        new StringBuilder(capacity).append("Received non-success response code ").append(responseCode).append(" from pinging URL: ").append(url).toString()
                     );
                  }
               } finally {
                  connection.disconnect();
               }
            } catch (IndexOutOfBoundsException e) {
               String message = e.getMessage();
               // 32 counts the 30-character prefix and the two-character separator; a null message
               // adds 4 for the text null.
               int capacity = String.valueOf(url).length() + 32;
               Log.w(
                  "HttpUrlPinger",
                  new StringBuilder(capacity + String.valueOf(message).length())
                     .append("Error while parsing ping URL: ")
                     .append(url)
                     .append(". ")
                     .append(message)
                     .toString(),
                  e
               );
            } catch (IOException | RuntimeException e) {
               String message = e.getMessage();
               // 27 is the 25-character prefix plus the two-character separator.
               int capacity = String.valueOf(url).length() + 27;
               Log.w(
                  "HttpUrlPinger",
                  new StringBuilder(capacity + String.valueOf(message).length())
                     .append("Error while pinging URL: ")
                     .append(url)
                     .append(". ")
                     .append(message)
                     .toString(),
                  e
               );
            }

            return;
         }
      }
   }

   /**
    * General constructor; the thread keeps its default name.
    */
   public WorkerThread(int mode, Object target) {
      super();
      this.mode = mode;
      this.target = target;
   }
}
