/*
 * Builds request bodies for the API: a login request that bundles credentials, the push token and
 * a description of this device, and a body for a new employee. Device details come from
 * AndroidService, with the type labelled tablet or phone and the platform fixed to Android.
 */
package com.android.papershiftstempeluhr.api;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.Enterprise;
import com.android.papershiftstempeluhr.networking.models.Device;
import com.android.papershiftstempeluhr.networking.models.LoginRequest;

public class RequestFactory {

    private static final String PHONE = "phone";
    private static final String TABLET = "tablet";

    private final AndroidService androidService;
    private final String applicationType = "Station";
    private final String platform = "Android";

    public RequestFactory(AndroidService androidService) {
        this.androidService = androidService;
    }

    public LoginRequest createLoginRequest(String email, String password, String firebaseMessageToken) {
        Device device = createDevice();
        // Every login passes the literal true and the fixed application type Station.
        return new LoginRequest(email, password, device, true,
                firebaseMessageToken, applicationType);
    }

    private Device createDevice() {
        String name = androidService.getDeviceName();
        // isTablet alone decides between the "tablet" and "phone" labels.
        String type = androidService.isTablet() ? TABLET : PHONE;
        String uid = androidService.getDeviceId();

        return new Device(name, type, uid, platform);
    }

    private Enterprise createEnterprise(String name, String phone) {
        Enterprise enterprise = new Enterprise();
        enterprise.setName(name);
        enterprise.setPhone(phone);

        return enterprise;
    }

    public Employee createEmployee(String username, String email, String pin) {

        Employee createEmployee = new Employee();
        createEmployee.setUsername(username);
        createEmployee.setEmail(email);

        // A null or empty PIN leaves the pin unset rather than sending an empty value.
        if (pin != null && !pin.isEmpty())
            createEmployee.setPin(pin);

        return createEmployee;
    }
}
