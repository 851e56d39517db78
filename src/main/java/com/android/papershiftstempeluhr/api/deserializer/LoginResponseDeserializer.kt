/*
 * Turns the login JSON object into a LoginResponse that carries the session key and an Admin built
 * from the nested "admin" object. deserialize reads most fields directly, so "session_key",
 * "admin" and every admin key except "subscription" must be present. The nullable fields is_admin,
 * phone and tablet_pin are checked with isJsonNull before they are read. The optional subscription
 * block goes to deserializeSubscription, and the update timestamp is converted through the
 * injected TimeService.
 */
package com.android.papershiftstempeluhr.api.deserializer

import com.android.papershiftstempeluhr.common.TimeService
import com.android.papershiftstempeluhr.model.Admin
import com.android.papershiftstempeluhr.model.LoginResponse
import com.android.papershiftstempeluhr.model.Subscription
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

import java.lang.reflect.Type

/**
 * Class responsible for deserializing JSON into [LoginResponse] class
 */
class LoginResponseDeserializer(private val timeService: TimeService) : JsonDeserializer<LoginResponse> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LoginResponse {
        val jsonObject = json.asJsonObject
        val response = LoginResponse()

        // Gson's get returns null for an absent key, and asString throws on a JSON null, so either
        // case aborts the whole login parse.
        response.sessionKey = jsonObject.get("session_key").asString

        val admin =  Admin()
        val adminJsonElement = jsonObject.get("admin").asJsonObject
        admin.psid = adminJsonElement.get("id").asLong
        admin.username = adminJsonElement.get("username").asString
        admin.enterpriseId = adminJsonElement.get("enterprise_id").asLong
        admin.email = adminJsonElement.get("email").asString
        // A JSON null maps to false, but the key itself must exist, because isJsonNull on the null
        // that get returns for a missing key would fail.
        admin.isAdmin = if (!adminJsonElement.get("is_admin").isJsonNull) adminJsonElement.get("is_admin").asBoolean else false
        // The date string is converted to milliseconds by TimeService, so the accepted date format
        // is whatever that service parses.
        admin.updatedAt = timeService.getMillisForDateString(adminJsonElement.get("updated_at").asString)
        // Runs before phone and pin, but it only touches admin.subscription, so the order has no
        // effect on the result.
        deserializeSubscription(adminJsonElement, admin)
        if (!adminJsonElement.get("phone").isJsonNull)
            admin.phone = adminJsonElement.get("phone").asString
        // If phone or tablet_pin is null, those Admin fields keep their constructor defaults.
        if (!adminJsonElement.get("tablet_pin").isJsonNull) {
            val pin = adminJsonElement.get("tablet_pin").asString
            admin.pin = pin
        }

        response.admin = admin

        return response
    }

    /**
     * Fills admin.subscription only when "subscription" exists and is a JSON object. When the key
     * is absent or null, the field is left unchanged.
     */
    private fun deserializeSubscription(jsonObject: JsonObject, admin: Admin) {
        jsonObject.get("subscription")?.let{
            // takeUnless turns a JSON null into Kotlin null so the block is skipped; a non-object
            // value would make asJsonObject throw.
            it.takeUnless { element -> element.isJsonNull }?.asJsonObject?.let {
                val subscription = Subscription()
                subscription.maxUsers = it.get("max_users").asInt
                subscription.enforcePayment = it.get("enforce_payment").asBoolean
                admin.subscription = subscription
            }
        }
    }
}
