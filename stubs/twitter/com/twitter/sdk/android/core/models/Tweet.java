// Stand-in for Twitter Kit (com.twitter.sdk.android.core), which is not rebuilt here: a posted tweet.
package com.twitter.sdk.android.core.models;

public class Tweet {
}
