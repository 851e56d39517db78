/*
 * Carries six strings for one working session: date, start, end, pause, brutto and netto. All are
 * set once through the constructor, and there are no setters to change them later.
 */
package com.android.papershiftstempeluhr.model;

public class UpdateWorkingSession {

  private String date;
  private String start;
  private String end;
  private String pause;
  private String brutto;
  private String netto;

  /**
   * Stores the arguments in the order given; no parsing or checking is done here.
   */
  public UpdateWorkingSession(String date, String start, String end, String pause, String brutto,
      String netto) {
    this.date = date;
    this.start = start;
    this.end = end;
    this.pause = pause;
    this.brutto = brutto;
    this.netto = netto;
  }

  public String getDate() {
    return date;
  }

  public String getStart() {
    return start;
  }

  public String getEnd() {
    return end;
  }

  public String getBrutto() {
    return brutto;
  }

  public String getNetto() {
    return netto;
  }
}
