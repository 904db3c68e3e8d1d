/*
 * Single callback reporting which button was pressed as an int type code.
 */
package com.talveRen.talveRen.Interfaces;

public interface MarketingGDPRCallback {
    void onYesOrNoButtonClicked(int btnType);
}
