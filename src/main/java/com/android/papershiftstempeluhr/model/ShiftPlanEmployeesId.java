/*
 * Holds one row of the shift_plans_employees table, which links an employee to a shift plan. The
 * table and column names are kept as constants, and NOT_SYNCED and SYNCED are the values for the
 * synced column. The class implements Parcelable, so writeToParcel and the Parcel constructor must
 * handle the six fields in the same order.
 */
package com.android.papershiftstempeluhr.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShiftPlanEmployeesId implements Parcelable {

  public static final String TABLE_NAME = "shift_plans_employees";

  public static final String COL_ID = "id";
  public static final String COL_EMPLOYEE_ID = "employee_id";
  public static final String COL_SHIFT_PLAN_ID = "shift_plan_id";
  public static final String COL_ASSIGN = "is_assign";
  public static final String COL_APPLY = "is_apply";
  public static final String COL_SYNCED = "synced";

  /**
   * The synced column holds one of these two values; the field itself is a plain int, so nothing
   * here rejects other numbers.
   */
  public static final int NOT_SYNCED = 0;
  public static final int SYNCED = 1;

  private long id;
  private long employeeId;
  private long shiftPlanId;
  /**
   * assign and apply are stored as ints and correspond to the is_assign and is_apply columns.
   */
  private int assign;
  private int apply;
  private int synced;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getEmployeeId() {
    return employeeId;
  }

  public void setEmployeeId(long employeeId) {
    this.employeeId = employeeId;
  }

  public long getShiftPlanId() {
    return shiftPlanId;
  }

  public void setShiftPlanId(long shiftPlanId) {
    this.shiftPlanId = shiftPlanId;
  }

  public int getAssign() {
    return assign;
  }

  public void setAssign(int assign) {
    this.assign = assign;
  }

  public int getApply() {
    return apply;
  }

  public void setApply(int apply) {
    this.apply = apply;
  }

  public int getSynced() {
    return synced;
  }

  public void setSynced(int synced) {
    this.synced = synced;
  }

  public ShiftPlanEmployeesId() {
  }

  /**
   * Reads three longs, then three ints, in exactly the order writeToParcel writes them. Adding a
   * field means adding it at the same position in both methods.
   */
  protected ShiftPlanEmployeesId(Parcel in) {
    id = in.readLong();
    employeeId = in.readLong();
    shiftPlanId = in.readLong();
    assign = in.readInt();
    apply = in.readInt();
    synced = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeLong(id);
    parcel.writeLong(employeeId);
    parcel.writeLong(shiftPlanId);
    parcel.writeInt(assign);
    parcel.writeInt(apply);
    parcel.writeInt(synced);
  }

  @Override
  public int describeContents() {
    // Zero signals that the parcel holds no file descriptors.
    return 0;
  }

  public static final Creator<ShiftPlanEmployeesId> CREATOR =
      new Creator<ShiftPlanEmployeesId>() {
        @Override
        public ShiftPlanEmployeesId createFromParcel(Parcel parcel) {
          return new ShiftPlanEmployeesId(parcel);
        }

        @Override public ShiftPlanEmployeesId[] newArray(int i) {
          return new ShiftPlanEmployeesId[i];
        }
      };
}
