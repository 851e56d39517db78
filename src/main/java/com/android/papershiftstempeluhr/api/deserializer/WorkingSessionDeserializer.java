/*
 * Converts a working-session JSON object into a WorkingSession marked as synced and not a mobile
 * stamp. Its timestamps are parsed with TimeService's parser for strings without a time zone. The
 * optional end time, actual start and end times and signature ids are copied only when they are
 * not JSON null. The nested breaks array is handed back to Gson through the deserialization
 * context as ArrayList<Break>, so each element goes through whatever Break adapter is registered.
 * Each resulting Break then gets this session's id and the signature ids found at the same array
 * position.
 */
package com.android.papershiftstempeluhr.api.deserializer;

import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WorkingSessionDeserializer implements JsonDeserializer<WorkingSession> {

    private final TimeService timeService;
    private final Type breakType;

    public WorkingSessionDeserializer(TimeService timeService) {
        this.timeService = timeService;
        // The anonymous TypeToken subclass captures the generic type ArrayList<Break>, which a
        // plain class literal cannot express. It is built once here and reused on every call.
        breakType = new TypeToken<ArrayList<Break>>() {
        }.getType();
    }

    @Override
    public WorkingSession deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        final WorkingSession workingSession = new WorkingSession();
        if (jsonElement.toString().equals("{}")) {
            return workingSession;
        }
        final JsonObject jsonObject = jsonElement.getAsJsonObject();

        workingSession.setPsId(jsonObject.get("id").getAsLong());
        // Sessions read from the server are flagged as synced (1) and as not created by a mobile
        // stamp.
        workingSession.setSynced(1);
        workingSession.setMobileStamp(false);
        workingSession.setStartsAt(timeService.getMillisForDateStringWithoutTimeZone(jsonObject.get("starts_at").getAsString()));

        if (!jsonObject.get("ends_at").isJsonNull()) {
            workingSession.setEndsAt(timeService.getMillisForDateStringWithoutTimeZone(jsonObject.get("ends_at").getAsString()));
        }
        if (!jsonObject.get("actual_ends_at").isJsonNull()) {
            workingSession.setActualEndsAt(timeService.getMillisForDateStringWithoutTimeZone(jsonObject.get("actual_ends_at").getAsString()));
        }
        if (!jsonObject.get("actual_starts_at").isJsonNull()) {
            workingSession.setActualStartsAt(timeService.getMillisForDateStringWithoutTimeZone(jsonObject.get("actual_starts_at").getAsString()));
        }
        workingSession.setUpdatedAt(timeService.getMillisForDateStringWithoutTimeZone(jsonObject.get("updated_at").getAsString()));
        workingSession.setLocationId(jsonObject.get("location_id").getAsLong());
        workingSession.setEmployeeId(jsonObject.get("employee_id").getAsLong());
        workingSession.setSecureId(jsonObject.get("secure_id").getAsString());
        final boolean isConfirmed = jsonObject.get("is_confirmed").getAsBoolean();
        // The confirmation flag is stored as 1 for true and 0 for false.
        workingSession.setConfirmed(isConfirmed ? 1 : 0);

        // The signature ids are stored as the signature path strings. Both keys must exist; a JSON
        // null leaves the path unset.
        if (!jsonObject.get("start_signature_id").isJsonNull()) {
            workingSession.setStartSignaturePath(jsonObject.get("start_signature_id").getAsString());
        }

        if (!jsonObject.get("end_signature_id").isJsonNull()) {
            workingSession.setEndSignaturePath(jsonObject.get("end_signature_id").getAsString());
        }

        final JsonElement breaksJsonElements = jsonObject.get("breaks");
        // A missing, null or non-array breaks value leaves the session's breaks unset.
        if (breaksJsonElements != null && !breaksJsonElements.isJsonNull() && breaksJsonElements.isJsonArray()) {
            final JsonArray breaksAsJsonArray = breaksJsonElements.getAsJsonArray();
            final List<Break> breaks = jsonDeserializationContext.deserialize(breaksJsonElements, breakType);
            for (int i = 0; i < breaks.size(); i++) {
                // The indexes line up because the list was deserialized in order from this same
                // array. For example, break 2 in the list takes the signature ids of array element
                // 2.
                breaks.get(i).setWorkingSessionId(jsonObject.get("id").getAsLong());
                // The signature ids are read from the raw JSON because BreakDeserializer does not
                // read them.
                final JsonObject breakInArrayAsJson = breaksAsJsonArray.get(i).getAsJsonObject();
                if (!breakInArrayAsJson.get("start_signature_id").isJsonNull()) {
                    breaks.get(i).setStartSignaturePath(breakInArrayAsJson.get("start_signature_id").getAsString());
                }
                if (!breakInArrayAsJson.get("end_signature_id").isJsonNull()) {
                    breaks.get(i).setEndSignaturePath(breakInArrayAsJson.get("end_signature_id").getAsString());
                }
            }
            workingSession.setBreaks(breaks);
        }

        return workingSession;
    }

}
