// Stand-in for Media3's DefaultHttpDataSource.Factory (kind 24): opens HTTP(S) reads with the
// factory's user agent.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpDataFactory {

    public String userAgent;

    public HttpDataFactory(int kind) {
    }

    /** Play services' Api descriptor shares this name: its name, client builder and key. */
    public String apiName;

    public HttpDataFactory(String apiName, ClientFactory factory, ClientKey key) {
        this(0);
        this.apiName = apiName;
    }

    public InputStream open(Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        int code = connection.getResponseCode();
        if (code < 200 || code > 299) {
            connection.disconnect();
            throw new IOException("Response code: " + code + " for " + uri);
        }
        return connection.getInputStream();
    }
}
