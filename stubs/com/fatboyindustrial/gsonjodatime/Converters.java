// Stand-in for com.fatboyindustrial.gson-jodatime:gson-jodatime (Converters), which Maven Central
// does not serve: registers a Gson TypeAdapter that writes a Joda DateTime as an ISO-8601 string
// and reads it back with its offset.
package com.fatboyindustrial.gsonjodatime;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.io.IOException;

public final class Converters {

  private Converters() {
  }

  public static GsonBuilder registerDateTime(GsonBuilder builder) {
    builder.registerTypeAdapter(DateTime.class, new TypeAdapter<DateTime>() {
      private final DateTimeFormatter printer = ISODateTimeFormat.dateTime();
      private final DateTimeFormatter parser = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

      @Override public void write(JsonWriter out, DateTime value) throws IOException {
        out.value(printer.print(value));
      }

      @Override public DateTime read(JsonReader in) throws IOException {
        return parser.parseDateTime(in.nextString());
      }
    }.nullSafe());
    return builder;
  }
}
