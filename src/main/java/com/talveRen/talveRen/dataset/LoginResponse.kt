/*
 * Maps the top-level login reply through Gson, with the user profile nested in data as a
 * LoginData. status is read as a JSON number, and the other keys are strings; a missing key leaves
 * its property null.
 */
package com.talveRen.talveRen.dataset

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Pojo for the login API response.
 * Expose/SerializedName so Gson maps snake_case keys.
 */
class LoginResponse {

    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null
        private set

    @SerializedName("code")
    @Expose
    var code: String? = null
        private set

    @SerializedName("status")
    @Expose
    var status: Int? = null
        private set

    @SerializedName("user_id")
    @Expose
    var userId: String? = null
        private set

    @SerializedName("versionUpdate")
    @Expose
    var versionUpdate: String? = null
        private set

    @SerializedName("data")
    @Expose
    var data: LoginData? = null
        private set
}
