/*
 * Gson fills both fields by reflection despite their private setters, while keys missing from the
 * JSON leave them at false and null.
 */
package com.android.papershiftstempeluhr.model

import com.google.gson.annotations.SerializedName

class Stamp {
    @SerializedName("stamp")
    var isStamp
            = false
        private set

    @SerializedName("reason_code")
    var reasonCode
            : String? = null
        private set
}
