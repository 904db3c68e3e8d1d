/*
 * Single no-argument callback for an OK button click.
 */
package com.talveRen.talveRen.Interfaces;

public interface  NetworkCallBack {
    void onOkButtonClick();
}
