// Stand-in for Ktor's TLSException.
package unnamed;

import java.io.IOException;

public class TlsException extends IOException {
    public TlsException(String message, Throwable cause) {
        super(message, cause);
    }
}
