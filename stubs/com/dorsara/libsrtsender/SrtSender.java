// Stand-in for the app's native SRT library (libsrtsender), which cannot be had here. It speaks SRT
// (handshake version 5) over UDP in plain Java, receiving side only: caller, listener and rendezvous
// handshakes with the HSREQ, KMREQ and stream id extensions; data packets delivered in sequence after
// the negotiated latency (TSBPD), late holes dropped; ACK, NAK, keepalive and shutdown; AES-CTR payload
// decryption with the key material wrapped as SRT does (PBKDF2 key, AES key wrap). The received
// payloads (MPEG-TS) go to the app through srtRecv; the codec config records that the app's demuxer
// finds are kept here per connection for getConfigRecord.
package com.dorsara.libsrtsender;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps one Socket per connection id in a concurrent map: srtConnect registers it, refusing an id
 * already present with REJ_CLOSE, then blocks in its handshake loop, which resends every 250 ms
 * and gives up after 3 s as caller or 30 s in rendezvous, while a listener has no deadline.
 * srtRecv then drives that socket, handing out due payloads and sending ACK, NAK and keepalive
 * between UDP reads. srtClose swaps in the CLOSED marker and drops the id's config records, so
 * srtRecv on that id returns -1 and a new srtConnect there fails. setConfigRecord fills a per-id
 * array of RECORDS slots that getConfigRecord and getMediaFormat read.
 */
public class SrtSender {
    /** Rejection reasons (SRT_REJ_*) that srtConnect returns besides 0. */
    public static final int REJ_SYSTEM = 1, REJ_PEER = 2, REJ_ROGUE = 4, REJ_CLOSE = 7, REJ_BADSECRET = 10,
            REJ_UNSECURE = 11, REJ_TIMEOUT = 16;
    /** Config record indexes: AVC record, HEVC VPS, SPS, PPS, AAC AudioSpecificConfig. */
    public static final int RECORDS = 5;

    private static final int HANDSHAKE = 0, KEEPALIVE = 1, ACK = 2, NAK = 3, SHUTDOWN = 5;
    private static final int INDUCTION = 1, WAVEAHAND = 0, CONCLUSION = -1, AGREEMENT = -2;
    private static final int MAGIC = 0x4A17, EXT_HSREQ = 1, EXT_HSRSP = 2, EXT_KMREQ = 3, EXT_KMRSP = 4, EXT_SID = 5;
    private static final int FLAG_HSREQ = 1, FLAG_KMREQ = 2, FLAG_CONFIG = 4;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Left in place of a closed socket, so that a connect after the close gives up at once. */
    private static final Socket CLOSED = new Socket(0, 0, null, 16, null);

    static {
        CLOSED.closed = true;
    }

    private final Map<Integer, Socket> sockets = new ConcurrentHashMap<>();
    private final Map<Integer, byte[][]> records = new ConcurrentHashMap<>();

    public int srtStartup() {
        return 0;
    }

    public void srtCleanup() {
        for (Integer id : sockets.keySet()) {
            srtClose(id);
        }
    }

    /**
     * Opens connection id's socket and runs the handshake: mode 0 calls host:port, 1 listens there for
     * one caller, 2 meets a rendezvous peer from the same local port. Latency in ms (0: 120), key
     * length in bytes (16, 24, 32), passphrase and stream id may be null. Returns 0 once connected,
     * else a rejection reason (REJ_*).
     */
    public int srtConnect(int id, String host, int port, int mode, int latency, String passphrase, int pbkeylen,
                          int maxbw, String streamid) {
        // maxbw caps what this side sends; a receiving socket sends control packets only.
        Socket socket = new Socket(mode, latency > 0 ? latency : 120, passphrase == null || passphrase.isEmpty() ? null : passphrase,
                pbkeylen == 24 || pbkeylen == 32 ? pbkeylen : 16, streamid);
        if (sockets.putIfAbsent(id, socket) != null) {
            return REJ_CLOSE;
        }
        try {
            return socket.connect(new InetSocketAddress(host, port));
        } catch (IOException | GeneralSecurityException e) {
            return socket.closed ? REJ_CLOSE : e instanceof PortUnreachableException ? REJ_PEER : REJ_SYSTEM;
        }
    }

    /**
     * Copies the next payload that is due into buffer and returns its length; 0 when none came within
     * 100 ms; -1 once the connection is closed or broken.
     */
    public int srtRecv(int id, byte[] buffer) {
        Socket socket = sockets.get(id);
        return socket == null ? -1 : socket.receive(buffer);
    }

    public void srtClose(int id) {
        records.remove(id);
        Socket socket = sockets.put(id, CLOSED);
        if (socket != null) {
            socket.close();
        }
    }

    /** The config record the demuxer found for the connection, or null while none is known. */
    public byte[] getConfigRecord(int id, int index) {
        byte[][] known = records.get(id);
        return known == null ? null : known[index];
    }

    public void setConfigRecord(int id, int index, byte[] record) {
        records.computeIfAbsent(id, key -> new byte[RECORDS][])[index] = record;
    }

    /** out[0] sample rate, out[1] channels of the connection's audio; left as is while unknown. */
    public void getMediaFormat(int id, int[] out, int codec) {
        byte[] config = getConfigRecord(id, 4);
        if (codec == 15 && config != null && config.length >= 2) {
            int index = (config[0] & 7) << 1 | (config[1] & 0xFF) >> 7;
            int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
            if (index < rates.length) {
                out[0] = rates[index];
                out[1] = (config[1] >> 3) & 15;
            }
        }
    }

    public interface SrtListener {
        void processAudioMessage(byte[] frame, long pts);

        void processVideoMessage(byte[] frame, long pts, long compositionOffset, boolean keyFrame);

        void onClose();
    }

    /** A parsed handshake. */
    private static final class Handshake {
        int version, encryption, extension, isn, type, socketId, cookie;
        byte[] hsreq, hsrsp, kmreq, kmrsp;

        static Handshake parse(ByteBuffer b) {
            Handshake h = new Handshake();
            h.version = b.getInt();
            h.encryption = b.getShort() & 0xFFFF;
            h.extension = b.getShort() & 0xFFFF;
            h.isn = b.getInt();
            b.position(b.position() + 8);
            h.type = b.getInt();
            h.socketId = b.getInt();
            h.cookie = b.getInt();
            b.position(b.position() + 16);
            while (b.remaining() >= 4) {
                int type = b.getShort() & 0xFFFF;
                byte[] content = new byte[Math.min(b.remaining(), (b.getShort() & 0xFFFF) * 4)];
                b.get(content);
                switch (type) {
                    case EXT_HSREQ: h.hsreq = content; break;
                    case EXT_HSRSP: h.hsrsp = content; break;
                    case EXT_KMREQ: h.kmreq = content; break;
                    case EXT_KMRSP: h.kmrsp = content; break;
                    default: break;
                }
            }
            return h;
        }
    }

    /** A received data payload and when it is due, in µs of the socket's clock. */
    private static final class Entry {
        final long due;
        final byte[] data;

        Entry(long due, byte[] data) {
            this.due = due;
            this.data = data;
        }
    }

    private static final class Socket {
        final int mode, latency, keyLength;
        final String passphrase, streamId;
        final long start = System.nanoTime();
        final int ownId = RANDOM.nextInt(0x7FFFFFFF) + 1, ownIsn = RANDOM.nextInt(0x7FFFFFFF);
        volatile boolean closed;
        DatagramSocket udp;
        int peerId, tsbpdDelay, rejected;
        byte[] sek, salt, ownConclusion, lastResponse;
        // receiving
        final Map<Integer, Entry> buffer = new HashMap<>();
        int next, maxSeq, ackNumber, lastAckSeq = -1;
        boolean anyData, shutdown;
        long timeBase, timeWrap, lastTime = -1, nextAck, nextNak, lastSent, lastHeard;

        Socket(int mode, int latency, String passphrase, int keyLength, String streamId) {
            this.mode = mode;
            this.latency = latency;
            this.passphrase = passphrase;
            this.keyLength = keyLength;
            this.streamId = streamId;
        }

        long now() {
            return (System.nanoTime() - start) / 1000;
        }

        synchronized void close() {
            if (!closed) {
                closed = true;
                if (udp != null) {
                    if (udp.isConnected()) {
                        control(SHUTDOWN, 0, new byte[4]);
                    }
                    udp.close();
                }
            }
        }

        int connect(InetSocketAddress peer) throws IOException, GeneralSecurityException {
            synchronized (this) {
                if (closed) {
                    return REJ_CLOSE;
                }
                udp = new DatagramSocket(null);
                udp.setReuseAddress(true);
                udp.bind(mode == 0 ? null : new InetSocketAddress(mode == 1 ? peer.getAddress() : null, peer.getPort()));
                if (mode != 1) {
                    udp.connect(peer);
                }
            }
            long deadline = now() + (mode == 2 ? 30_000_000L : 3_000_000L);
            int cookie = RANDOM.nextInt();
            int role = 0; // rendezvous: 1 initiator, -1 responder
            byte[] out = mode == 0 ? handshake(4, 0, 2, ownIsn, INDUCTION, 0, 0)
                    : mode == 2 ? handshake(5, 0, 0, ownIsn, WAVEAHAND, cookie, 0) : null;
            long resend = 0;
            byte[] buf = new byte[1500];
            while (true) {
                if (mode != 1 && now() > deadline) {
                    return REJ_TIMEOUT;
                }
                if (out != null && now() >= resend) {
                    send(out);
                    resend = now() + 250_000;
                }
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                try {
                    udp.setSoTimeout(50);
                    udp.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                } catch (PortUnreachableException e) {
                    if (mode == 2) {
                        continue; // the rendezvous peer is not there yet
                    }
                    throw e;
                }
                ByteBuffer b = ByteBuffer.wrap(buf, 0, packet.getLength());
                if (mode == 2 && role == -1 && lastResponse != null && b.getInt(0) != 0x80000000) {
                    return 0; // the peer took our response and sends: its agreement was lost
                }
                if (packet.getLength() < 64 || b.getInt() != 0x80000000) {
                    continue;
                }
                b.position(16);
                Handshake hs = Handshake.parse(b);
                if (hs.type >= 1000) {
                    return hs.type - 1000;
                }
                if (mode == 0 && hs.type == INDUCTION && hs.extension == MAGIC) {
                    out = conclusion(hs.cookie, 0);
                    resend = 0;
                } else if (mode == 0 && hs.type == CONCLUSION && hs.hsrsp != null) {
                    return takeResponse(hs);
                } else if (mode == 1 && hs.type == INDUCTION) {
                    send(packet.getSocketAddress(), hs.socketId,
                            handshake(5, 0, MAGIC, hs.isn, INDUCTION, cookieOf(packet, cookie), 0));
                } else if (mode == 1 && hs.type == CONCLUSION && hs.cookie == cookieOf(packet, cookie)) {
                    byte[] response = respond(hs);
                    if (response == lastResponse) {
                        // Connected before the answer goes out: connecting later would drop the
                        // caller's first data packets already queued on the socket.
                        udp.connect(packet.getSocketAddress());
                    }
                    send(packet.getSocketAddress(), hs.socketId, response);
                    if (response != lastResponse) {
                        continue;
                    }
                    return 0;
                } else if (mode == 2 && hs.type != INDUCTION) {
                    peerId = hs.socketId;
                    if (role == 0 && hs.cookie != cookie && (hs.type == WAVEAHAND || hs.type == CONCLUSION)) {
                        role = cookie > hs.cookie ? 1 : -1;
                    }
                    if (role == 1 && hs.hsrsp != null) {
                        int result = takeResponse(hs);
                        if (result == 0) {
                            send(handshake(5, 0, 0, ownIsn, AGREEMENT, 0, peerId));
                        }
                        return result;
                    } else if (role == 1) {
                        out = conclusion(cookie, peerId);
                    } else if (role == -1 && hs.type == CONCLUSION && hs.hsreq != null) {
                        out = respond(hs);
                        if (out != lastResponse) {
                            send(out);
                            return rejected;
                        }
                    } else if (role == -1 && hs.type == AGREEMENT && lastResponse != null) {
                        return 0;
                    } else if (role == -1 && lastResponse == null) {
                        out = handshake(5, 0, 0, ownIsn, CONCLUSION, cookie, peerId);
                    }
                    resend = 0;
                }
            }
        }

        /** A listener's cookie for the caller's address. */
        static int cookieOf(DatagramPacket packet, int secret) {
            return packet.getSocketAddress().hashCode() * 31 + secret;
        }

        /** The initiator's conclusion: HSREQ, key material and stream id. */
        byte[] conclusion(int cookie, int dest) throws GeneralSecurityException {
            if (ownConclusion != null) {
                return ownConclusion;
            }
            ByteBuffer hsreq = ByteBuffer.allocate(12).putInt(0x010503).putInt(0x3F).putInt(latency << 16 | latency);
            byte[] km = null;
            if (passphrase != null) {
                salt = random(16);
                sek = random(keyLength);
                Cipher wrap = Cipher.getInstance("AESWrap");
                wrap.init(Cipher.WRAP_MODE, new SecretKeySpec(kek(salt, keyLength), "AES"));
                byte[] wrapped = wrap.wrap(new SecretKeySpec(sek, "AES"));
                km = ByteBuffer.allocate(32 + wrapped.length).put((byte) 0x12).putShort((short) 0x2029).put((byte) 1)
                        .putInt(0).put((byte) 2).put((byte) 0).put((byte) 2).put((byte) 0).putShort((short) 0)
                        .put((byte) 4).put((byte) (keyLength / 4)).put(salt).put(wrapped).array();
            }
            byte[] sid = null;
            if (streamId != null && !streamId.isEmpty()) {
                byte[] text = streamId.getBytes(StandardCharsets.UTF_8);
                sid = new byte[(text.length + 3) & ~3];
                for (int i = 0; i < text.length; i++) {
                    sid[(i & ~3) + 3 - (i & 3)] = text[i];
                }
            }
            int flags = FLAG_HSREQ | (km != null ? FLAG_KMREQ : 0) | (sid != null ? FLAG_CONFIG : 0);
            ownConclusion = handshake(5, km != null ? keyLength / 8 : 0, flags, ownIsn, CONCLUSION, cookie, dest,
                    EXT_HSREQ, hsreq.array(), EXT_KMREQ, km, EXT_SID, sid);
            return ownConclusion;
        }

        /** The responder's answer to a conclusion: the response, or a rejection. */
        byte[] respond(Handshake hs) throws GeneralSecurityException {
            if (lastResponse != null) {
                return lastResponse;
            }
            int reject = 0;
            if (hs.version != 5 || hs.hsreq == null || hs.hsreq.length < 12) {
                reject = REJ_ROGUE;
            } else if ((hs.kmreq == null) != (passphrase == null)) {
                reject = REJ_UNSECURE;
            } else if (hs.kmreq != null && !takeKeyMaterial(hs.kmreq)) {
                reject = REJ_BADSECRET;
            }
            if (reject != 0) {
                rejected = reject;
                return handshake(5, 0, 0, hs.isn, 1000 + reject, 0, hs.socketId);
            }
            int peerDelays = ByteBuffer.wrap(hs.hsreq).getInt(8);
            tsbpdDelay = Math.max(latency, peerDelays & 0xFFFF);
            int sendDelay = Math.max(latency, peerDelays >>> 16);
            byte[] hsrsp = ByteBuffer.allocate(12).putInt(0x010503).putInt(0x3F).putInt(tsbpdDelay << 16 | sendDelay).array();
            peerId = hs.socketId;
            next = hs.isn;
            lastResponse = handshake(5, hs.encryption, FLAG_HSREQ | (hs.kmreq != null ? FLAG_KMREQ : 0), hs.isn,
                    CONCLUSION, 0, hs.socketId, EXT_HSRSP, hsrsp, EXT_KMRSP, hs.kmreq);
            return lastResponse;
        }

        /** The initiator takes the responder's answer: 0, or the reason to give up. */
        int takeResponse(Handshake hs) {
            if (passphrase != null && (hs.kmrsp == null || hs.kmrsp.length <= 4)) {
                return hs.kmrsp != null && hs.kmrsp.length == 4 && hs.kmrsp[3] == 4 ? REJ_BADSECRET : REJ_UNSECURE;
            }
            tsbpdDelay = Math.max(latency, hs.hsrsp.length >= 12 ? ByteBuffer.wrap(hs.hsrsp).getInt(8) & 0xFFFF : 0);
            peerId = hs.socketId;
            next = hs.isn;
            return 0;
        }

        /** Unwraps the peer's stream key with our passphrase; false when it does not unwrap. */
        boolean takeKeyMaterial(byte[] km) throws GeneralSecurityException {
            int length = (km[15] & 0xFF) * 4;
            if (km.length < 32 + length + 8 || (km[0] & 0xFF) != 0x12 || km[8] != 2) {
                return false;
            }
            byte[] kmSalt = Arrays.copyOfRange(km, 16, 32);
            Cipher unwrap = Cipher.getInstance("AESWrap");
            unwrap.init(Cipher.UNWRAP_MODE, new SecretKeySpec(kek(kmSalt, length), "AES"));
            try {
                sek = ((SecretKey) unwrap.unwrap(Arrays.copyOfRange(km, 32, 32 + length + 8), "AES", Cipher.SECRET_KEY)).getEncoded();
            } catch (GeneralSecurityException e) {
                return false;
            }
            salt = kmSalt;
            return true;
        }

        /** The key-encrypting key: PBKDF2 of the passphrase over the salt's last 8 bytes. */
        byte[] kek(byte[] salt, int length) throws GeneralSecurityException {
            PBEKeySpec spec = new PBEKeySpec(passphrase.toCharArray(), Arrays.copyOfRange(salt, 8, 16), 2048, length * 8);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        }

        byte[] handshake(int version, int encryption, int extension, int isn, int type, int cookie, int dest, Object... exts) {
            ByteBuffer b = ByteBuffer.allocate(1500);
            b.putInt(0x80000000).putInt(0).putInt((int) now()).putInt(dest);
            b.putInt(version).putShort((short) encryption).putShort((short) extension).putInt(isn).putInt(1500).putInt(8192)
                    .putInt(type).putInt(ownId).putInt(cookie).put(new byte[16]);
            for (int i = 0; i < exts.length; i += 2) {
                byte[] content = (byte[]) exts[i + 1];
                if (content != null) {
                    b.putShort((short) (int) (Integer) exts[i]).putShort((short) (content.length / 4)).put(content);
                }
            }
            return Arrays.copyOf(b.array(), b.position());
        }

        void control(int type, int info, byte[] cif) {
            ByteBuffer b = ByteBuffer.allocate(16 + cif.length);
            b.putInt(0x80000000 | type << 16).putInt(info).putInt((int) now()).putInt(peerId).put(cif);
            send(b.array());
        }

        void send(byte[] packet) {
            try {
                udp.send(new DatagramPacket(packet, packet.length));
                lastSent = now();
            } catch (IOException e) {
                // a lost control packet is sent again by the next tick
            }
        }

        void send(java.net.SocketAddress to, int dest, byte[] packet) throws IOException {
            ByteBuffer.wrap(packet).putInt(12, dest);
            udp.send(new DatagramPacket(packet, packet.length, to));
        }

        int receive(byte[] out) {
            long end = now() + 100_000;
            if (lastHeard == 0) {
                lastHeard = now();
            }
            byte[] buf = new byte[1500];
            while (!closed) {
                Entry entry = deliverable();
                if (entry != null) {
                    int length = Math.min(out.length, entry.data.length);
                    System.arraycopy(entry.data, 0, out, 0, length);
                    return length;
                }
                if (shutdown || now() - lastHeard > 5_000_000) {
                    return -1;
                }
                if (now() > end) {
                    return 0;
                }
                tick();
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                try {
                    udp.setSoTimeout(10);
                    udp.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                } catch (IOException e) {
                    return -1;
                }
                lastHeard = now();
                ByteBuffer b = ByteBuffer.wrap(buf, 0, packet.getLength());
                if (packet.getLength() < 16) {
                    continue;
                }
                int word = b.getInt(0);
                if (word >= 0) {
                    onData(b, packet.getLength());
                } else if ((word >>> 16 & 0x7FFF) == SHUTDOWN) {
                    shutdown = true;
                } else if ((word >>> 16 & 0x7FFF) == HANDSHAKE && lastResponse != null
                        && b.getInt(16 + 20) == CONCLUSION) {
                    // our response was lost: the peer concludes again
                    send(lastResponse);
                }
            }
            return -1;
        }

        void onData(ByteBuffer b, int length) {
            int seq = b.getInt(0);
            int keys = b.getInt(4) >>> 27 & 3;
            long time = b.getInt(8) & 0xFFFFFFFFL;
            byte[] data = Arrays.copyOfRange(b.array(), 16, length);
            if (keys != 0) {
                if (sek == null) {
                    return;
                }
                try {
                    byte[] iv = new byte[16];
                    ByteBuffer.wrap(iv).putInt(10, seq);
                    for (int i = 0; i < 14; i++) {
                        iv[i] ^= salt[i];
                    }
                    Cipher ctr = Cipher.getInstance("AES/CTR/NoPadding");
                    ctr.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sek, "AES"), new IvParameterSpec(iv));
                    data = ctr.doFinal(data);
                } catch (GeneralSecurityException e) {
                    return;
                }
            }
            if (lastTime >= 0 && time + timeWrap < lastTime - (1L << 31)) {
                timeWrap += 1L << 32;
            }
            time += timeWrap;
            if (lastTime < 0) {
                timeBase = now() - time;
            }
            lastTime = Math.max(lastTime, time);
            if (diff(next, seq) < 0 || diff(next, seq) > 8192 || buffer.containsKey(seq)) {
                return;
            }
            buffer.put(seq, new Entry(timeBase + time + tsbpdDelay * 1000L, data));
            if (!anyData || diff(maxSeq, seq) > 0) {
                maxSeq = seq;
            }
            anyData = true;
        }

        /** The next payload in sequence once it is due; a hole is skipped once a later payload is due. */
        Entry deliverable() {
            long now = now();
            for (int seq = next; anyData && diff(seq, maxSeq) >= 0; seq = inc(seq)) {
                Entry entry = buffer.get(seq);
                if (entry != null) {
                    if (entry.due > now && !shutdown) {
                        return null;
                    }
                    buffer.remove(seq);
                    next = inc(seq);
                    return entry;
                }
            }
            return null;
        }

        /** Acknowledges what arrived in sequence, reports holes, keeps the peer's timer alive. */
        void tick() {
            long now = now();
            if (anyData) {
                int ackSeq = next;
                while (buffer.containsKey(ackSeq)) {
                    ackSeq = inc(ackSeq);
                }
                if (ackSeq != lastAckSeq && now >= nextAck) {
                    control(ACK, ++ackNumber, ByteBuffer.allocate(28).putInt(ackSeq).putInt(100_000).putInt(50_000)
                            .putInt(8192 - buffer.size()).putInt(0).putInt(0).putInt(0).array());
                    lastAckSeq = ackSeq;
                    nextAck = now + 10_000;
                }
                if (diff(ackSeq, maxSeq) > 0 && now >= nextNak) {
                    ByteBuffer losses = ByteBuffer.allocate(1400);
                    for (int seq = ackSeq; diff(seq, maxSeq) > 0 && losses.remaining() >= 8; seq = inc(seq)) {
                        if (!buffer.containsKey(seq)) {
                            int last = seq;
                            while (!buffer.containsKey(inc(last))) {
                                last = inc(last);
                            }
                            losses.putInt(last == seq ? seq : seq | 0x80000000);
                            if (last != seq) {
                                losses.putInt(last);
                            }
                            seq = last;
                        }
                    }
                    control(NAK, 0, Arrays.copyOf(losses.array(), losses.position()));
                    nextNak = now + 20_000;
                }
            }
            if (now - lastSent >= 1_000_000) {
                control(KEEPALIVE, 0, new byte[4]);
            }
        }

        static int inc(int seq) {
            return (seq + 1) & 0x7FFFFFFF;
        }

        /** How far seq b is after seq a, in 31-bit sequence space. */
        static int diff(int a, int b) {
            int d = (b - a) & 0x7FFFFFFF;
            return d >= 0x40000000 ? d - 0x80000000 : d;
        }

        static byte[] random(int length) {
            byte[] bytes = new byte[length];
            RANDOM.nextBytes(bytes);
            return bytes;
        }
    }
}
