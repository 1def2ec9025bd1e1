// Stand-in for the ObjectBox FileCorruptException.
package io.objectbox.exception;

public class FileCorruptException extends DbException {
    public FileCorruptException(String message, Throwable cause) {
        super(message, cause);
    }
}
