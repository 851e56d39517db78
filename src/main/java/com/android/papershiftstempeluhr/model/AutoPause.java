package com.android.papershiftstempeluhr.model;

/**
 * A named break length, a row of the "autopause" table (see AutoPauseMapper). The time is a
 * number of minutes; it is set as a number and read back as its decimal text.
 */
public class AutoPause {

    private long id;
    private String name;
    private String time;
    private long createdAt;
    private long updatedAt;

    public AutoPause() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Minutes as text, e.g. "30"; null until set.
     */
    public String getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = String.valueOf(time);
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
