/*
 * Registers a listener with the app-wide HTTP proxy cache server, obtained from GlobalApplication,
 * for one video URL, so that the proxy reports caching progress for that URL to this object.
 */
package com.talveRen.talveRen.handler.VideoCachingHandler;

import android.content.Context;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import java.io.File;

public class VideoCachingHandler{

    HttpProxyCacheServer proxy;
    SharedprefStorage sharedprefStorage;

    /**
     * Receives the cache file, the url and percentsAvailable whenever the proxy reports progress
     * for a URL registered below.
     */
    CacheListener cachListner = new CacheListener() {
        @Override
        public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

        }
    };

    public void videoCachingserver(String url, Context applicationContext){
        sharedprefStorage = SharedprefStorage.getInstance(applicationContext);
        proxy = GlobalApplication.getProxy(applicationContext);
        proxy.registerCacheListener(cachListner, url);
    }

}
