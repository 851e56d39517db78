/*
 * Turns a location JSON object into a Location holding the API id as psid, its name, and
 * updated_at converted to milliseconds with TimeService.getMillisForDateString.
 */
package com.android.papershiftstempeluhr.api.deserializer;

import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.model.Location;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class LocationDeserializer implements JsonDeserializer<Location> {

    private final TimeService timeService;

    public LocationDeserializer(TimeService timeService) {
        this.timeService = timeService;
    }

    @Override
    public Location deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        final JsonObject jsonObject = jsonElement.getAsJsonObject();
        final Location location = new Location();

        // All three keys are required. A missing key or a JSON null fails the getAs call, and with
        // it the whole deserialization.
        location.setPsid(jsonObject.get("id").getAsLong());
        location.setUpdatedAt(timeService.getMillisForDateString(jsonObject.get("updated_at").getAsString()));
        location.setName(jsonObject.get("name").getAsString());

        return location;
    }
}
