// Stand-in for ActiveAndroid (com.activeandroid): starts a SELECT of whole model rows.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {
    public Select all() {
        return this;
    }

    public From from(Class<? extends Model> type) {
        return new From(type, false);
    }
}
