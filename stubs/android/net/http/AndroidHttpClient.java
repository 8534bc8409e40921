package android.net.http;

// Stand-in for the platform's AndroidHttpClient (gone since API 23): an Apache HttpClient 4.5
// that sends the given user agent.

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public final class AndroidHttpClient {

    public static HttpClient newInstance(String userAgent) {
        // The platform method returns an AndroidHttpClient with 60-second timeouts and redirects
        // turned off; this stub returns HttpClientBuilder's default client, which follows
        // redirects and sets no timeouts.
        return HttpClientBuilder.create().setUserAgent(userAgent).build();
    }
}
