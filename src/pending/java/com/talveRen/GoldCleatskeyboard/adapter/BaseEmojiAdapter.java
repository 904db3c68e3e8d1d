package com.talveRen.GoldCleatskeyboard.adapter;

import android.content.Context;

/**
 * The keyboard's emoji grid adapter: com.talveRen.talveRen.Adapters.BaseEmojiAdapter.
 */
public abstract class BaseEmojiAdapter extends com.talveRen.talveRen.Adapters.BaseEmojiAdapter {

    public BaseEmojiAdapter(Context context) {
    }
}
