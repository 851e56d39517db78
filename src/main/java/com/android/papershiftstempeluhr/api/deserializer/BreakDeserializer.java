/*
 * Builds a Break from an API JSON object, keeping id as the psid. starts_at, ends_at and
 * updated_at are converted to milliseconds by TimeService's parser for strings without a time
 * zone.
 */
package com.android.papershiftstempeluhr.api.deserializer;

import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.model.Break;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BreakDeserializer implements JsonDeserializer<Break> {

    private final TimeService timeService;

    public BreakDeserializer(TimeService timeService) {
        this.timeService = timeService;
    }

    @Override
    public Break deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        final Break breakItem = new Break();
        // Gson prints an object with no members as exactly {}, so an empty object yields a default
        // Break with nothing set, instead of failing on the missing id.
        if (jsonElement.toString().equals("{}")) {
            return breakItem;
        }
        final JsonObject jsonObject = jsonElement.getAsJsonObject();

        breakItem.setPsid(jsonObject.get("id").getAsLong());
        breakItem.setStarts(timeService.getMillisForDateStringWithoutTimeZone(jsonObject.get("starts_at").getAsString()));
        // ends_at may be JSON null, and then ends stays unset. The key itself must exist, since
        // get returns null for a missing key and calling isJsonNull on that throws.
        if (!jsonObject.get("ends_at").isJsonNull()) {
            breakItem.setEnds(timeService.getMillisForDateStringWithoutTimeZone(jsonObject.get("ends_at").getAsString()));
        }
        breakItem.setUpdatedAt(timeService.getMillisForDateStringWithoutTimeZone(jsonObject.get("updated_at").getAsString()));
        breakItem.setSecureId(jsonObject.get("secure_id").getAsString());

        return breakItem;
    }

}
