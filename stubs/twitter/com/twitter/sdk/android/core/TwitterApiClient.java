// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which is not rebuilt here: the API's services.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.StatusesService;

public class TwitterApiClient {
    public StatusesService getStatusesService() {
        return new StatusesService();
    }
}
