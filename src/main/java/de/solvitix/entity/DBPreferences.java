package de.solvitix.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved setting, stored in table "prefrences": its key, the name of its type (Boolean,
 * Integer, Long or String) and its value as text.
 */
@Entity(tableName = "prefrences")
public class DBPreferences {
// ------------------------------ FIELDS ------------------------------

    @NonNull
    @PrimaryKey
    private String key;

    @NonNull
    @ColumnInfo(name = "datatype")
    private String datatype;

    @NonNull
    @ColumnInfo(name = "content")
    private String content;

// --------------------- GETTER / SETTER METHODS ---------------------

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
