/*
 * Builds a SyncLinkage from an API JSON object, holding its id, the employee and location ids and
 * two timestamps. An object with no members yields an untouched default instance.
 */
package com.android.papershiftstempeluhr.api.deserializer;

import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.model.SyncLinkage;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SyncLinkageDeserializer implements JsonDeserializer<SyncLinkage> {

    private final TimeService timeService;

    public SyncLinkageDeserializer(TimeService timeService) {
        this.timeService = timeService;
    }

    @Override
    public SyncLinkage deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        final SyncLinkage syncLinkage = new SyncLinkage();
        // This check runs before getAsJsonObject, so an empty object does not fail on the missing
        // id.
        if (jsonElement.toString().equals("{}")) {
            return syncLinkage;
        }
        final JsonObject jsonObject = jsonElement.getAsJsonObject();

        syncLinkage.setPsid(jsonObject.get("id").getAsInt());
        // created_at is kept as the raw string, while updated_at is converted to milliseconds.
        syncLinkage.setCreatedAt(jsonObject.get("created_at").getAsString());
        // updated_at alone uses the PlusTimeZone parser.
        syncLinkage.setUpdatedAt(timeService.getMillisForDateStringPlusTimeZone(jsonObject.get("updated_at").getAsString()));
        // employee_id and location_id are required keys and are stored as ints.
        syncLinkage.setEmployeeId(jsonObject.get("employee_id").getAsInt());
        syncLinkage.setLocationId(jsonObject.get("location_id").getAsInt());

        return syncLinkage;
    }
}
