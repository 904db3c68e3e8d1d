/*
 * Mutable holder for one chat bot answer's player values; countryId starts at -1 and both
 * selection indices at 2, unlike the zero defaults of the other integer fields.
 */
package com.talveRen.talveRen.dataset

class ChatBotAnswerDataSet {
    var answerId: Int = 0
    var playerType: Int = 0
    var signUpPlayerPositionDataSetList: List<SignupPlayerPositionDataset>? = null
    var playerHeightCm: Int = 0
    var playerHeightFt: String = ""
    var playerPicture: String? = null
    var bodyType: Int = 0
    var footType: Int = 0
    var weightKg: Int = 0
    var weightLb: Int = 0
    var nationality: String? = null
    var passport: String? = null
    var selectedNationalityIndex: Int = 2
    var selectedPassportIndex: Int = 2
    var countryId: Int = -1
}
