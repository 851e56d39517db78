/*
 * Maps an employee JSON object from the API onto an Employee. Required fields are read directly;
 * optional flags are read only when their keys are present. The tablet PIN goes through
 * getEmployeePin, which pads positive numbers to four digits. A nested subscription object, when
 * present, is mapped by deserializeSubscription into a Subscription attached to the employee.
 * updated_at becomes milliseconds through TimeService.
 */
package com.android.papershiftstempeluhr.api.deserializer;

import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.Subscription;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DecimalFormat;

public class EmployeeDeserializer implements JsonDeserializer<Employee> {

    private final TimeService timeService;
    /**
     * The pattern 0000 pads to at least four digits: 42 becomes 0042, while 12345 is printed in
     * full.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0000");

    public EmployeeDeserializer(TimeService timeService) {
        this.timeService = timeService;
    }

    @Override
    public Employee deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        final JsonObject jsonObject = jsonElement.getAsJsonObject();
        final Employee employee = new Employee();

        employee.setPsid(jsonObject.get("id").getAsLong());
        employee.setUsername(jsonObject.get("username").getAsString());

        // The three boolean flags are optional. An absent key leaves the Employee's default
        // untouched, but a key that is present with a JSON null value would throw in getAsBoolean.
        if (jsonObject.get("hour_holidays") != null) employee.setHolidayInHours(jsonObject.get("hour_holidays").getAsBoolean());

        JsonElement jsonElement2 = jsonObject.get("synced_with_location_app");
        if (jsonElement2 != null) employee.setSyncWithLocationApp(jsonElement2.getAsBoolean());

        jsonElement2 = jsonObject.get("is_in_location");
        if (jsonElement2 != null) employee.setInLocation(jsonElement2.getAsBoolean());

        // tablet_pin must be present as a key. A JSON null leaves the pin unset; a number is
        // formatted by getEmployeePin.
        if (!jsonObject.get("tablet_pin").isJsonNull()) employee.setPin(getEmployeePin(jsonObject.get("tablet_pin")));

        employee.setEnterpriseId(jsonObject.get("enterprise_id").getAsLong());
        employee.setUpdatedAt(timeService.getMillisForDateString(jsonObject.get("updated_at").getAsString()));

        if (jsonObject.get("subscription") != null) {
            deserializeSubscription(jsonObject, employee);
        }

        return employee;
    }

    private String getEmployeePin(JsonElement jsonElement) {
        final String pin;
        if (jsonElement == null) {
            return "";
        }
        final int integerPin = jsonElement.getAsInt();
        // A zero or negative PIN counts as no PIN and becomes the empty string.
        if (integerPin > 0) {
            pin = decimalFormat.format(integerPin);
        } else {
            pin = "";
        }
        return pin;
    }

    private void deserializeSubscription(JsonObject jsonObject, Employee employee) {
        final JsonObject jsonObject2 = jsonObject.get("subscription").getAsJsonObject();
        final Subscription subscription = new Subscription();
        subscription.setMaxUsers(jsonObject2.get("max_users").getAsInt());
        subscription.setEnforcePayment(jsonObject2.get("enforce_payment").getAsBoolean());
        employee.setSubscription(subscription);
    }

}
