/*
 * Serializable callback receiving a player profile text string from a profile header.
 */
package com.talveRen.talveRen.Interfaces;

import java.io.Serializable;

public interface PlayerProProfileHeaderCallback extends Serializable {
    void playerProProfileHeaderListener(String playerProfileText);
}
