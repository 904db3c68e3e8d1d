/*
 * Single callback that passes entered search text together with a VolleyServiceType.
 */
package pro.dorneTor;

import networkCall.VolleyServiceType;

public interface SearchNotify {
    void onEnterInput(VolleyServiceType type, String input);
}
