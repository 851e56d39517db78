/*
 * Builds a WorkingSessionPause from API JSON. starts_at and the optional ends_at are converted
 * with TimeService's parser for strings without a time zone, and an optional destroy integer and
 * the secure id are read as well.
 */
package com.android.papershiftstempeluhr.api.deserializer;

import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.model.WorkingSessionPause;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class WorkingSessionPauseDeserializer implements JsonDeserializer<WorkingSessionPause> {

    private final TimeService timeService;

    public WorkingSessionPauseDeserializer(TimeService timeService) {
        this.timeService = timeService;
    }

    @Override
    public WorkingSessionPause deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        final WorkingSessionPause workingSessionPause = new WorkingSessionPause();
        // An object with no members returns a blank pause before any key lookup, which would
        // otherwise fail on the missing id.
        if (jsonElement.toString().equals("{}")) {
            return workingSessionPause;
        }
        final JsonObject jsonObject = jsonElement.getAsJsonObject();

        workingSessionPause.setPsid(jsonObject.get("id").getAsLong());
        workingSessionPause.setStartsAt(timeService.getMillisForDateStringWithoutTimeZone(jsonObject.get("starts_at").getAsString()));

        if (!jsonObject.get("ends_at").isJsonNull()) {
            workingSessionPause.setEndsAt(timeService.getMillisForDateStringWithoutTimeZone(jsonObject.get("ends_at").getAsString()));
        }
        // destroy must be present as a key. A JSON null skips it and leaves the pause's default;
        // any other value is read as an int.
        if (!jsonObject.get("destroy").isJsonNull()) {
            workingSessionPause.setDestroy(jsonObject.get("destroy").getAsInt());
        }
        // secure_id is required and read as a string, so a null here fails the parse.
        workingSessionPause.setSecure_id(jsonObject.get("secure_id").getAsString());

        return workingSessionPause;
    }

}
