// Stand-in for AndroidVideoCache (com.danikula.videocache): no local proxy is run. A URL whose
// file is present in the cache directory plays from that file; any other URL plays from its
// original address. A listener of a cached URL is told at once that it is fully available.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {
    private final File cacheRoot;

    private HttpProxyCacheServer(File cacheRoot) {
        this.cacheRoot = cacheRoot;
    }

    private File cacheFile(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(cacheRoot, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    public String getProxyUrl(String url) {
        // Uncached URLs come back unchanged; the library gives a local proxy URL that caches while
        // playing.
        return isCached(url) ? Uri.fromFile(cacheFile(url)).toString() : url;
    }

    public void registerCacheListener(CacheListener listener, String url) {
        if (isCached(url)) listener.onCacheAvailable(cacheFile(url), url, 100);
    }

    /** Nothing is downloaded here, so no later progress reports are left to stop. */
    public void unregisterCacheListener(CacheListener listener) {
    }

    public static final class Builder {
        private File cacheRoot;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot);
        }
    }
}
