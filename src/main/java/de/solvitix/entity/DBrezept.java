/*
 * Maps one recipe row of the rezepte table, keyed by a uuid string. Besides two category codes,
 * portions, preparation text and times, it keeps the image inline as bytes and holds status,
 * update, upload and release stamps plus a usercode. equals and hashCode use uuid, image content
 * and lastupdate, so a recipe whose image or lastupdate changed counts as a different object,
 * while edits confined to other fields do not.
 */
package de.solvitix.entity;

import java.util.Arrays;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "rezepte")


public class DBrezept {

    /**
     * The uuid is a string primary key that Room cannot generate, so every recipe needs one set
     * before insert.
     */
    @NonNull
    @PrimaryKey()
    private String uuid;

    @ColumnInfo(name = "kategorie2")
    private Integer kategorie2;

    @ColumnInfo(name = "kategorie3")
    private Integer kategorie3;

    /**
     * Image bytes are kept inline in the row. A null value means no image is stored.
     */
    @ColumnInfo(name = "bild")
    private byte[] bild;

    @ColumnInfo(name = "bildgeladen")
    private Integer bildgeladen;

    @ColumnInfo(name = "anzahlportionen")
    private Integer anzahlportionen;

    @ColumnInfo(name = "zubereitung")
    private String zubereitung;

    /**
     * The field is singular but the column is zubereitungszeiten, and SQL in queries has to use
     * the column name.
     */
    @ColumnInfo(name = "zubereitungszeiten")
    private Integer zubereitungszeit;

    /**
     * Likewise garzeit is stored in the column garzeiten.
     */
    @ColumnInfo(name = "garzeiten")
    private Integer garzeit;

    @ColumnInfo(name = "signatur")
    private String signatur;

    /**
     * usermail is stored in the column called name, so a query selecting or filtering by user mail
     * must refer to name.
     */
    @ColumnInfo(name = "name")
    private String usermail;

    @ColumnInfo(name = "gesamtanzahl")
    private Integer gesamtanzahl;

    @ColumnInfo(name = "lastupdate")
    private String lastupdate;

    @ColumnInfo(name = "uploaddat")
    private String uploaddat;

    @ColumnInfo(name = "releasedat")
    private String releasedat;

    /**
     * status is a plain Integer with no fixed set of values in this class.
     */
    @ColumnInfo(name = "status")
    private Integer status;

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


    private String usercode;


    // -------------------------- OTHER METHODS --------------------------

    @NonNull
    @Override
    public String toString() {
        // Only the uuid is printed, which keeps the image bytes out of the text.
        return "Rezept{" +
                "uuid=" + getUuid() +
                '}';
    }

    /**
     * Compares uuid, the image bytes and lastupdate. A null or non-DBrezept argument is not
     * equal. hashCode is overridden to match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DBrezept)) {
            return false;
        }
        DBrezept cmp_rezept = (DBrezept) obj;
        // The argument's uuid is the receiver of equals, so an argument with a null uuid throws
        // NullPointerException; rows loaded by Room have one since the column is NOT NULL.
        if (!cmp_rezept.getUuid().equals(this.getUuid())) {
            return false;
        }
        // The image bytes are compared by content; a missing image equals only a missing image.
        if (!Arrays.equals(cmp_rezept.getBild(), this.getBild())) {
            return false;
        }
        // lastupdate is compared null-safely, so two recipes without a stamp can still be equal.
        if (!Objects.equals(cmp_rezept.getLastupdate(), this.getLastupdate())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the bytes by content and gives 0 for null, matching Arrays.equals
        // in equals; two recipes with the same uuid, equal byte arrays in separate objects and the
        // same lastupdate therefore share a hash.
        return Objects.hash(uuid, Arrays.hashCode(bild), lastupdate);
    }

// --------------------- GETTER / SETTER METHODS ---------------------


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getKategorie2() {
        return kategorie2;
    }

    public void setKategorie2(Integer kategorie2) {
        this.kategorie2 = kategorie2;
    }

    public Integer getKategorie3() {
        return kategorie3;
    }

    public void setKategorie3(Integer kategorie3) {
        this.kategorie3 = kategorie3;
    }



    /**
     * Returns the stored array itself, not a copy, so writing into it changes this recipe's equals
     * and hashCode results.
     */
    public byte[] getBild() {
        return bild;
    }

    /**
     * Keeps the passed array by reference; later changes by the caller show up in this object.
     */
    public void setBild(byte[] bild) {
        this.bild = bild;
    }

    public Integer getBildgeladen() {
        return bildgeladen;
    }

    public void setBildgeladen(Integer bildgeladen) {
        this.bildgeladen = bildgeladen;
    }

    public Integer getAnzahlportionen() {
        return anzahlportionen;
    }

    public void setAnzahlportionen(Integer anzahlportionen) {
        this.anzahlportionen = anzahlportionen;
    }

    public String getZubereitung() {
        return zubereitung;
    }

    public void setZubereitung(String zubereitung) {
        this.zubereitung = zubereitung;
    }

    public Integer getZubereitungszeit() {
        return zubereitungszeit;
    }

    public void setZubereitungszeit(Integer zubereitungszeit) {
        this.zubereitungszeit = zubereitungszeit;
    }

    public Integer getGarzeit() {
        return garzeit;
    }

    public void setGarzeit(Integer garzeit) {
        this.garzeit = garzeit;
    }

    public String getSignatur() {
        return signatur;
    }

    public void setSignatur(String signatur) {
        this.signatur = signatur;
    }

    public String getUsermail() {
        return usermail;
    }

    public void setUsermail(String usermail) {
        this.usermail = usermail;
    }

    public Integer getGesamtanzahl() {
        return gesamtanzahl;
    }

    public void setGesamtanzahl(Integer gesamtanzahl) {
        this.gesamtanzahl = gesamtanzahl;
    }

    public String getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getUploaddat() {
        return uploaddat;
    }

    public void setUploaddat(String uploaddat) {
        this.uploaddat = uploaddat;
    }

    public String getReleasedat() {
        return releasedat;
    }

    public void setReleasedat(String releasedat) {
        this.releasedat = releasedat;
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

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }
}
