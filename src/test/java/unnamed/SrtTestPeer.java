/*
 * Runs a minimal SRT listener on the loopback address in a background thread and streams the byte
 * array ts to whoever calls it. accept answers the app's induction with a cookie. It then reads
 * the app's conclusion extensions for latency, stream id and key material, and either rejects it
 * or answers it. The first sender's address, the app's socket id, its initial sequence number and
 * any unwrapped key are kept in fields that packet, data and send use afterwards, so accept must
 * succeed before anything is sent. send pushes every data packet, answers ACKs until the final
 * one, waits on the shutdown latch and ends with a shutdown packet. close closes the socket, and
 * the exceptions this then raises in the thread are not printed.
 */
package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An SRT peer on 127.0.0.1 that sends an MPEG-TS, written for the tests from the protocol on its own
 * (it shares no code with the app's SrtSender stand-in). As listener it answers the app's induction
 * and conclusion; then it sends the TS in 1316-byte data
 * packets, encrypted when it has a passphrase, waits for the ACK of the last packet and shuts the
 * connection down.
 */
final class SrtTestPeer implements AutoCloseable {
    /**
     * COOKIE is sent in the induction answer and must come back in the conclusion. OWN_ID fills
     * the socket-id field of every handshake this peer sends.
     */
    private static final int COOKIE = 0x5EED, OWN_ID = 0x1234567;

    final byte[] ts;
    final DatagramSocket socket;
    /** Set before start. */
    String passphrase;
    /** What the app's handshake brought. */
    volatile int latency = -1, rejection;
    volatile String streamId;
    /** Counted down to let the peer shut down once everything is acknowledged. */
    final java.util.concurrent.CountDownLatch shutdown = new java.util.concurrent.CountDownLatch(1);
    private InetSocketAddress app;
    /**
     * Both are overwritten by every handshake received, so the 1000 start value only matters
     * before the app has called.
     */
    private int appId, isn = 1000;
    private byte[] sek, salt;
    private Thread thread;
    private final long start = System.nanoTime();

    SrtTestPeer(byte[] ts) throws Exception {
        this.ts = ts;
        // Port 0 lets the system pick a free port. The 20 ms timeout makes receive return null
        // often, so every loop can check its deadline.
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        socket.setSoTimeout(20);
    }

    int port() {
        return socket.getLocalPort();
    }

    /** Waits for the app to call. */
    SrtTestPeer listen() {
        // Data is sent only when the handshake ended in an accepting response, because && skips
        // send when accept returns false.
        return start(() -> accept() && send());
    }

    private interface Job {
        boolean run() throws Exception;
    }

    private SrtTestPeer start(Job job) {
        thread = new Thread(() -> {
            try {
                job.run();
            } catch (Exception e) {
                // Once close has run, exceptions from the closed socket are the normal way the
                // thread ends, so only earlier failures are printed.
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }, "SrtTestPeer");
        thread.start();
        return this;
    }

    @Override
    public void close() throws Exception {
        socket.close();
        // Waits at most 5 s, for example while the thread still sits in shutdown.await.
        thread.join(5000);
    }

    private ByteBuffer receive(byte[] buf) throws Exception {
        DatagramPacket packet = new DatagramPacket(buf, buf.length);
        try {
            socket.receive(packet);
        } catch (SocketTimeoutException e) {
            return null;
        }
        // The first datagram's source becomes the only destination for every reply, even if later
        // packets come from elsewhere.
        if (app == null) {
            app = (InetSocketAddress) packet.getSocketAddress();
        }
        // The view shares buf, so it is only valid until the next receive into the same array.
        return ByteBuffer.wrap(buf, 0, packet.getLength());
    }

    private void send(ByteBuffer packet) throws Exception {
        // position is the number of bytes written, so only the filled part of the 1500-byte buffer
        // is sent.
        socket.send(new DatagramPacket(packet.array(), packet.position(), app));
    }

    private ByteBuffer packet(int word0, int word1) {
        // Builds the 16-byte header: two caller words, microseconds since construction, then the
        // app's socket id (0 until a handshake arrived).
        return ByteBuffer.allocate(1500).putInt(word0).putInt(word1).putInt((int) ((System.nanoTime() - start) / 1000)).putInt(appId);
    }

    private ByteBuffer handshake(int version, int encryption, int extension, int type, int cookie) {
        // The body after the header is 48 bytes (4+2+2+4+4+4+4+4+4+16), so extensions start at
        // offset 64, which extensions() relies on.
        return packet(0x80000000, 0).putInt(version).putShort((short) encryption).putShort((short) extension).putInt(isn)
                .putInt(1500).putInt(8192).putInt(type).putInt(OWN_ID).putInt(cookie).put(new byte[16]);
    }

    private static ByteBuffer extension(ByteBuffer packet, int type, byte[] content) {
        // The length field counts 4-byte words, for example 12 content bytes give 3.
        return packet.putShort((short) type).putShort((short) (content.length / 4)).put(content);
    }

    private static Map<Integer, byte[]> extensions(ByteBuffer b) {
        Map<Integer, byte[]> found = new HashMap<>();
        for (int pos = 64; pos + 4 <= b.limit(); ) {
            // Each entry is a 4-byte type/length head plus length words. A repeated type keeps its
            // last content.
            int length = (b.getShort(pos + 2) & 0xFFFF) * 4;
            found.put((int) b.getShort(pos), Arrays.copyOfRange(b.array(), pos + 4, pos + 4 + length));
            pos += 4 + length;
        }
        return found;
    }

    /** Listener: induction, then a conclusion whose key material must unwrap with our passphrase. */
    private boolean accept() throws Exception {
        byte[] buf = new byte[1500];
        // Datagrams whose first word is not the handshake control word are skipped until the 5 s
        // deadline.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            ByteBuffer b = receive(buf);
            if (b == null || b.getInt(0) != 0x80000000) {
                continue;
            }
            appId = b.getInt(16 + 24);
            isn = b.getInt(16 + 8);
            if (b.getInt(16 + 20) == 1) {
                send(handshake(5, 0, 0x4A17, 1, COOKIE));
            } else if (b.getInt(16 + 20) == -1 && b.getInt(16 + 28) == COOKIE) {
                Map<Integer, byte[]> found = extensions(b);
                // Latency is the upper 16 bits of the third word of extension 1, for example
                // 0x00780050 gives 120.
                latency = ByteBuffer.wrap(found.get(1)).getInt(8) >>> 16;
                byte[] sid = found.get(5);
                if (sid != null) {
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i < sid.length; i++) {
                        // Reverses byte order within each 4-byte group: i=0 reads index 3, i=1
                        // reads index 2, i=5 reads index 6. Zero bytes are dropped, so padding
                        // vanishes.
                        byte c = sid[i - i % 4 + 3 - i % 4];
                        if (c != 0) {
                            text.append((char) c);
                        }
                    }
                    streamId = text.toString();
                }
                byte[] km = found.get(3);
                // 11 when only one side has key material, 10 when unwrapping fails, 0 otherwise.
                // unwrap is therefore never reached with a null passphrase.
                rejection = (km == null) != (passphrase == null) ? 11 : km != null && !unwrap(km) ? 10 : 0;
                if (rejection != 0) {
                    // A rejection is a handshake whose type is 1000 plus the code, for example
                    // 1010.
                    send(handshake(5, 0, 0, 1000 + rejection, 0));
                    return false;
                }
                // Echoes the app's encryption field and sets the extension field to 3 with key
                // material, 1 without.
                ByteBuffer response = handshake(5, b.getShort(16 + 4), km != null ? 3 : 1, -1, 0);
                // Puts the agreed latency into both halves of the third word, for example 120
                // gives 0x00780078.
                extension(response, 2, ByteBuffer.allocate(12).putInt(0x010500).putInt(0x3F).putInt(latency << 16 | latency).array());
                if (km != null) {
                    extension(response, 4, km);
                }
                send(response);
                return true;
            }
        }
        return false;
    }

    private byte[] kek(byte[] salt, int length) throws Exception {
        // PBKDF2-HMAC-SHA1 with 2048 iterations over the last 8 salt bytes, producing length
        // bytes, for example 16 gives a 128-bit key.
        PBEKeySpec spec = new PBEKeySpec(passphrase.toCharArray(), Arrays.copyOfRange(salt, 8, 16), 2048, length * 8);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
    }

    private boolean unwrap(byte[] km) throws Exception {
        // Byte 15 holds the key length in 4-byte words, for example 4 means 16 bytes. The salt
        // sits at 16–31 and the wrapped key at 32 up to 40+length, 8 bytes longer than the key.
        int length = km[15] * 4;
        salt = Arrays.copyOfRange(km, 16, 32);
        Cipher cipher = Cipher.getInstance("AESWrap");
        cipher.init(Cipher.UNWRAP_MODE, new SecretKeySpec(kek(salt, length), "AES"));
        try {
            // With a wrong passphrase the AES key-wrap integrity check fails, which returns false
            // and leads to rejection 10.
            sek = ((SecretKey) cipher.unwrap(Arrays.copyOfRange(km, 32, 40 + length), "AES", Cipher.SECRET_KEY)).getEncoded();
            return true;
        } catch (java.security.GeneralSecurityException e) {
            return false;
        }
    }

    private ByteBuffer data(int index) throws Exception {
        // Sequence numbers wrap within 31 bits.
        int seq = (isn + index) & 0x7FFFFFFF;
        // The last chunk may be shorter, for example a 2000-byte ts gives 1316 and 684 bytes.
        byte[] payload = Arrays.copyOfRange(ts, index * 1316, Math.min(ts.length, index * 1316 + 1316));
        if (sek != null) {
            byte[] iv = new byte[16];
            // The IV holds the sequence number at bytes 10–13 and is XORed with the first 14 salt
            // bytes. Bytes 14–15 stay zero for the CTR block counter.
            ByteBuffer.wrap(iv).putInt(10, seq);
            for (int i = 0; i < 14; i++) {
                iv[i] ^= salt[i];
            }
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sek, "AES"), new IvParameterSpec(iv));
            payload = cipher.doFinal(payload);
        }
        // Bit 27 marks an encrypted payload, and the low bits carry the message number index+1.
        return packet(seq, 0xC0000000 | (sek != null ? 1 << 27 : 0) | index + 1).put(payload);
    }

    /** Sends the TS, answers ACKs until the last packet is acknowledged, shuts down. */
    private boolean send() throws Exception {
        // Ceiling division, for example 2000 bytes give 2 packets. An empty ts sends none.
        int count = (ts.length + 1315) / 1316;
        for (int i = 0; i < count; i++) {
            send(data(i));
        }
        byte[] buf = new byte[1500];
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            ByteBuffer b = receive(buf);
            // Only control packets have the sign bit set, so data packets are ignored here.
            if (b == null || b.getInt(0) >= 0) {
                continue;
            }
            // Takes the type from bits 16–30, for example 0x80020000 gives 2.
            int type = b.getInt(0) >>> 16 & 0x7FFF;
            if (type == 2) {
                // Answers each ACK with a type-6 packet carrying the ACK's number from word 1.
                send(packet(0x80060000, b.getInt(4)));
                // Stops once the acknowledged sequence is the one after the last packet, for
                // example isn 1000 and 2 packets give 1002.
                if (b.getInt(16) == ((isn + count) & 0x7FFFFFFF)) {
                    break;
                }
            }
        }
        // Waits up to 10 s for the test to count down, then sends the type-5 shutdown with a
        // 4-byte zero body.
        shutdown.await(10, java.util.concurrent.TimeUnit.SECONDS);
        send(packet(0x80050000, 0).putInt(0));
        return true;
    }
}
