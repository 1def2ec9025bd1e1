/*
 * Checked exception without a message, declared by SpsInfo's bit-level parsers.
 */
package unnamed;

public final class ParseException extends Exception {

    public ParseException() {
    }
}
