/*
 * Notifies a listener when a country is picked from the country code sheet, or when that sheet is
 * dismissed.
 */
package com.talveRen.talveRen.Interfaces

import com.talveRen.talveRen.Model.CountryMetadata

interface CountrySelectedCallBack {
    fun onCountrySelectedCallBack(countryMetadata: CountryMetadata)
    fun onCountryCodeSheetDismiss()
}
