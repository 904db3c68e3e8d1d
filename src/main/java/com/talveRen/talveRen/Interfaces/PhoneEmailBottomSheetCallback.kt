/*
 * Notifies a listener when a bottom sheet is dismissed, passing the sheet's tag, which may be
 * null.
 */
package com.talveRen.talveRen.Interfaces

interface PhoneEmailBottomSheetCallback {
    fun onBottomSheetDismiss(bottomSheetTag: String?)
}
