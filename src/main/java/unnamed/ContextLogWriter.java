/*
 * Appends name=value pairs to a shared StringBuilder as one context section opened by "[CONTEXT ".
 * Only the first call opens the section, and later calls just add a space before their pair.
 * Listed boxed primitives are written bare and null as true. Every other value is quoted, with
 * findEscapeIndex locating each character that needs escaping.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class ContextLogWriter {

    public static final HashSet<Class<?>> SUPPORTED_TYPES = new HashSet<>(
            Arrays.asList(Boolean.class, Byte.class, Short.class,
                    Integer.class, Long.class, Float.class, Double.class));

    public final StringBuilder builder;
    /**
     * Set by the first appendContext call; no method here resets it.
     */
    public boolean hasContext = false;

    public ContextLogWriter(StringBuilder builder) {
        this.builder = builder;
    }

    public final void appendContext(Object value, String name) {
        if (!hasContext) {
            if (builder.length() > 0) {
                // A newline is used when the existing text is longer than 1,000 chars or already
                // spans lines, otherwise a space. For example, a 20-char single-line message gets
                // ' '.
                builder.append(builder.length() > 1_000 || builder.indexOf("\n") != -1 ? '\n' : ' ');
            }
            builder.append("[CONTEXT ");
            hasContext = true;
        } else {
            builder.append(' ');
        }
        builder.append(name).append('=');
        // Null becomes the literal true, so a null value and Boolean.TRUE produce the same output.
        if (value == null) {
            builder.append(true);
        } else if (SUPPORTED_TYPES.contains(value.getClass())) {
            builder.append(value);
        } else {
            builder.append('"');
            String valueStr = value.toString();
            int start = 0;
            int firstUnescapedIndexOrNegative;
            // Copies the text between escapes in chunks. start moves past each escaped char, so
            // the tail after the last one is copied after the loop.
            while ((firstUnescapedIndexOrNegative = findEscapeIndex(start, valueStr)) != -1) {
                builder.append(valueStr, start, firstUnescapedIndexOrNegative);
                start = firstUnescapedIndexOrNegative + 1;
                char c = valueStr.charAt(firstUnescapedIndexOrNegative);
                switch (c) {
                    case '"':
                    case '\\':
                        // A quote or backslash is emitted as a backslash followed by itself.
                        break;
                    case '\n':
                        c = 'n';
                        break;
                    case '\r':
                        c = 'r';
                        break;
                    case '\t':
                        c = 't';
                        break;
                    default:
                        // Other control characters below 0x20 become U+FFFD with no backslash.
                        // continue skips the backslash append below.
                        builder.append('\ufffd');
                        continue;
                }
                builder.append("\\").append(c);
            }
            builder.append(valueStr, start, valueStr.length()).append('"');
        }
    }

    /**
     * Returns the first index at or after startIndex that holds a control character, quote or
     * backslash, or -1 if there is none. For example, start 0 on "a", tab, "b" gives 1.
     */
    public static int findEscapeIndex(int startIndex, String string) {
        for (int i = startIndex; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c < 0x20 || c == '"' || c == '\\') {
                return i;
            }
        }
        return -1;
    }
}
