/*
 * Maps one row of the connections table: a hardware id, first-seen and last update start and end
 * stamps kept as strings, a count and a user mail, keyed by usercode. The class has only fields
 * and plain accessors, with no equals, hashCode or diff callback, so comparisons fall back to
 * object identity.
 */
package de.solvitix.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * usercode alone is already unique as primary key, so this unique index adds no stricter rule in
 * practice; it does give SQLite an index that starts with hardwareid for lookups by that column.
 */
@Entity(tableName = "connections",
        indices = @Index(value = {"hardwareid", "usercode"},
                unique = true))
public class DBconnections {
    // Fields without @ColumnInfo take their column names from the field names, so queries use
    // hardwareid, firstseen, count and so on.
    private String hardwareid;
    private String firstseen;
    private String lastupdatestart;
    private String lastupdateend;
    // count is a boxed Integer, so an unset count is stored as NULL rather than 0.
    private Integer count;

    // The primary key is a string that Room cannot generate, so a caller must set usercode before
    // insert; Room requires @NonNull on it.
    @NonNull
    @PrimaryKey
    private String usercode;
    private String usermail;

    @ColumnInfo(name = "reservestring1")
    private String reservestring1;

    @ColumnInfo(name = "reservestring2")
    private String reservestring2;

    @ColumnInfo(name = "rserveint1")
    private Integer rserveint1;

    @ColumnInfo(name = "rserveint2")
    private Integer rserveint2;

    @ColumnInfo(name = "reservedatum1")
    private String reservedatum1;

    @ColumnInfo(name = "reservedatum2")
    private String reservedatum2;


    public String getHardwareid() {
        return hardwareid;
    }

    public void setHardwareid(String hardwareid) {
        this.hardwareid = hardwareid;
    }

    public String getFirstseen() {
        return firstseen;
    }

    public void setFirstseen(String firstseen) {
        this.firstseen = firstseen;
    }

    public String getLastupdatestart() {
        return lastupdatestart;
    }

    public void setLastupdatestart(String lastupdatestart) {
        this.lastupdatestart = lastupdatestart;
    }

    public String getLastupdateend() {
        return lastupdateend;
    }

    public void setLastupdateend(String lastupdateend) {
        this.lastupdateend = lastupdateend;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getUsermail()
    {
        return usermail;
    }

    public void setUsermail(String usermail_in)
    {
        this.usermail=usermail_in;
    }


    public String getReservestring1() {
        return reservestring1;
    }

    public void setReservestring1(String reservestring1) {
        this.reservestring1 = reservestring1;
    }

    public String getReservestring2() {
        return reservestring2;
    }

    public void setReservestring2(String reservestring2) {
        this.reservestring2 = reservestring2;
    }

    public Integer getRserveint1() {
        return rserveint1;
    }

    public void setRserveint1(Integer rserveint1) {
        this.rserveint1 = rserveint1;
    }

    public Integer getRserveint2() {
        return rserveint2;
    }

    public void setRserveint2(Integer rserveint2) {
        this.rserveint2 = rserveint2;
    }

    public String getReservedatum1() {
        return reservedatum1;
    }

    public void setReservedatum1(String reservedatum1) {
        this.reservedatum1 = reservedatum1;
    }

    public String getReservedatum2() {
        return reservedatum2;
    }

    public void setReservedatum2(String reservedatum2) {
        this.reservedatum2 = reservedatum2;
    }
}
