/*
 * Converts one API JSON object into an AutoPause by reading id, name, time and updated_at one
 * field at a time. The injected TimeService turns the updated_at date string into milliseconds.
 * Every key is read without a check, so a missing key or a JSON null makes the matching getAs call
 * throw.
 */
package com.android.papershiftstempeluhr.api.deserializer;

import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.model.AutoPause;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class AutoPauseDeserializer implements JsonDeserializer<AutoPause> {

    private final TimeService timeService;

    public AutoPauseDeserializer(TimeService timeService) {
        this.timeService = timeService;
    }

    @Override
    public AutoPause deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        final JsonObject jsonObject = jsonElement.getAsJsonObject();
        final AutoPause autoPause = new AutoPause();

        autoPause.setId(jsonObject.get("id").getAsLong());
        autoPause.setName(jsonObject.get("name").getAsString());
        // time is copied as a raw long with no unit conversion, unlike updated_at.
        autoPause.setTime(jsonObject.get("time").getAsLong());
        autoPause.setUpdatedAt(timeService.getMillisForDateString(jsonObject.get("updated_at").getAsString()));

        return autoPause;
    }
}
