package e.i.a.e5.b;

import okhttp3.HttpUrl;

/**
 * Stand-in for the unserved SendBird SDK: its shaded OkHttp HttpUrl under the minified name, over
 * the real okhttp3.HttpUrl (e = encodedPath, g = encodedQuery).
 */
public final class r {
    public final HttpUrl url;

    public r(HttpUrl url) {
        this.url = url;
    }

    /** encodedPath */
    public String e() {
        return url.encodedPath();
    }

    /** encodedQuery, null when the URL has none */
    public String g() {
        return url.encodedQuery();
    }
}
