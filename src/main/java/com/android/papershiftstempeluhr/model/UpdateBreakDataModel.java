/*
 * Holds one break's values as strings: id and secure_id, the starts_at and ends_at values, and
 * start and end signature paths, plus an int _destroy.
 */
package com.android.papershiftstempeluhr.model;

public class UpdateBreakDataModel {
    /**
     * id is a String here, unlike the long ids in the database models.
     */
    private String id;
    private String secure_id;
    private String starts_at;
    private int _destroy;
    private String ends_at;
    /**
     * The signature path fields use camelCase, while the other fields keep snake_case names.
     */
    private String startSignaturePath;
    private String endSignaturePath;

    public String getSecure_id() {
        return secure_id;
    }

    public void setSecure_id(String secure_id) {
        this.secure_id = secure_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStarts_at() {
        return starts_at;
    }

    public void setStarts_at(String starts_at) {
        this.starts_at = starts_at;
    }

    public void set_destroy(int _destroy) {
        this._destroy = _destroy;
    }

    public String getEnds_at() {
        return ends_at;
    }

    public void setEnds_at(String ends_at) {
        this.ends_at = ends_at;
    }

    public String getStartSignaturePath() {
        return startSignaturePath;
    }

    public void setStartSignaturePath(String startSignaturePath) {
        this.startSignaturePath = startSignaturePath;
    }

    public String getEndSignaturePath() {
        return endSignaturePath;
    }

    public void setEndSignaturePath(String endSignaturePath) {
        this.endSignaturePath = endSignaturePath;
    }
}
