package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Parses the head of an HTTP or ICY response (status line and headers up to the blank line),
 * from the start of the bytes received so far.
 */
public final class ResponseParser {
    public boolean complete;
    public int statusCode;
    public String statusText = "";
    public String contentType = "";
    /** Audio bytes between two ICY metadata blocks; 0 when the server sends none. */
    public int metaInterval;
    /** The Sec-WebSocket-Accept header of an upgrade response; null when absent. */
    public String webSocketAccept;

    /**
     * Returns the index after the blank line with complete set; 0 with complete unset while the
     * head is incomplete; -1 when the bytes are not a response.
     */
    public int parse(int length, byte[] data) {
        complete = false;
        int end = -1;
        for (int i = 0; i + 3 < length; i++) {
            if (data[i] == '\r' && data[i + 1] == '\n' && data[i + 2] == '\r' && data[i + 3] == '\n') {
                end = i + 4;
                break;
            }
        }
        String start = new String(data, 0, Math.min(length, 5), StandardCharsets.US_ASCII);
        if (!"HTTP/".startsWith(start) && !start.startsWith("HTTP/") && !"ICY ".startsWith(start) && !start.startsWith("ICY ")) {
            return -1;
        }
        if (end < 0) {
            return length > 65536 ? -1 : 0;
        }
        String[] lines = new String(data, 0, end, StandardCharsets.ISO_8859_1).split("\r\n");
        String[] status = lines[0].split(" ", 3);
        try {
            statusCode = Integer.parseInt(status[1]);
        } catch (RuntimeException e) {
            return -1;
        }
        statusText = status.length > 2 ? status[2].trim() : "";
        contentType = "";
        metaInterval = 0;
        webSocketAccept = null;
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = lines[i].substring(0, colon).trim();
            String value = lines[i].substring(colon + 1).trim();
            if (name.equalsIgnoreCase("Content-Type")) {
                int semicolon = value.indexOf(';');
                contentType = (semicolon < 0 ? value : value.substring(0, semicolon)).trim();
            } else if (name.equalsIgnoreCase("Sec-WebSocket-Accept")) {
                webSocketAccept = value;
            } else if (name.equalsIgnoreCase("icy-metaint")) {
                try {
                    metaInterval = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
        }
        complete = true;
        return end;
    }
}
