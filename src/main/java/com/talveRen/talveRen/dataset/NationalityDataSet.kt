/*
 * Pairs country metadata with an image resource id and a selected flag that starts false.
 */
package com.talveRen.talveRen.dataset

import com.talveRen.talveRen.Model.CountryMetadata

class NationalityDataSet {
    var countryMetadata: CountryMetadata? = null
    var countryImageResId: Int = 0
    var isSelected: Boolean = false
}
