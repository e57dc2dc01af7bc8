/*
 * Holds one connections record as plain String fields, with a getter and a setter for each,
 * exchanged with the server through the connections endpoints of ApiInterface and returned by
 * startBackup. Every value is kept as text, including the count, the timestamps and the
 * numeric-looking reserve fields, so the code that uses them does any parsing and formatting.
 */
package de.solvitix.remote;

public class Connections {

    /**
     * The key field: readConnections selects a record by this value.
     */
    String hardwareid;                  //ID
    String firstseen;

    String lastupdatestart;
    String lastupdateend;
    /**
     * Kept as a String, so arithmetic on it needs parsing first, and that parsing fails on
     * non-numeric text.
     */
    String count;

    String usercode;
    String usermail;

    String reservestring1;
    String reservestring2;
    String rserveint1;
    String rserveint2;
    String reservedatum1;
    String reservedatum2;

    public String getHardwareid() {
        return hardwareid;
    }

    public String getFirstseen() {
        return firstseen;
    }

    public String getLastupdatestart() {
        return lastupdatestart;
    }

    public String getLastupdateend() {
        return lastupdateend;
    }

    public String getCount() {
        return count;
    }

    public String getUsercode() {
        return usercode;
    }

    public String getUsermail() {
        return usermail;
    }

    public String getReservestring1() {
        return reservestring1;
    }

    public String getReservestring2() {
        return reservestring2;
    }

    public String getRserveint1() {
        return rserveint1;
    }

    public String getRserveint2() {
        return rserveint2;
    }

    public String getReservedatum1() {
        return reservedatum1;
    }

    public String getReservedatum2() {
        return reservedatum2;
    }

    /**
     * Setters store the value as given, without validation, and accept null.
     */
    public void setHardwareid(String hardwareid) {
        this.hardwareid = hardwareid;
    }

    public void setFirstseen(String firstseen) {
        this.firstseen = firstseen;
    }

    public void setLastupdatestart(String lastupdatestart) {
        this.lastupdatestart = lastupdatestart;
    }

    public void setLastupdateend(String lastupdateend) {
        this.lastupdateend = lastupdateend;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public void setUsermail(String usermail) {
        this.usermail = usermail;
    }

    public void setReservestring1(String reservestring1) {
        this.reservestring1 = reservestring1;
    }

    public void setReservestring2(String reservestring2) {
        this.reservestring2 = reservestring2;
    }

    public void setRserveint1(String rserveint1) {
        this.rserveint1 = rserveint1;
    }

    public void setRserveint2(String rserveint2) {
        this.rserveint2 = rserveint2;
    }

    public void setReservedatum1(String reservedatum1) {
        this.reservedatum1 = reservedatum1;
    }

    public void setReservedatum2(String reservedatum2) {
        this.reservedatum2 = reservedatum2;
    }


}
