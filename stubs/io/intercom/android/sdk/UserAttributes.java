// Stand-in for Intercom's io.intercom.android.sdk.UserAttributes, whose served AAR needs Compose,
// which is not served: holds the attributes set on its Builder.
package io.intercom.android.sdk;

public class UserAttributes {

  private final Company company;
  private final String name;
  private final String email;

  private UserAttributes(Builder builder) {
    company = builder.company;
    name = builder.name;
    email = builder.email;
  }

  public static class Builder {

    private Company company;
    private String name;
    private String email;

    public Builder withCompany(Company company) {
      this.company = company;
      return this;
    }

    public Builder withName(String name) {
      this.name = name;
      return this;
    }

    public Builder withEmail(String email) {
      this.email = email;
      return this;
    }

    public UserAttributes build() {
      return new UserAttributes(this);
    }
  }
}
