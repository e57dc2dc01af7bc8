/*
 * Maps one food row of the lebensmittel table: an integer id, a description, a search term, a
 * category and a points value as text, plus integer fields, a lastupdate string and reserve
 * columns. DIFF_CALLBACK_Lebensmittel matches list items by id and redraws them when one of five
 * shown fields changes. equals and hashCode both rest on the id alone, so two objects loaded at
 * different times for the same id count as one element in hash sets and maps even when their
 * fields differ.
 */
package de.solvitix.entity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "lebensmittel")
public class DBlebensmittel {
// ------------------------------ FIELDS ------------------------------

    public static DiffUtil.ItemCallback<DBlebensmittel> DIFF_CALLBACK_Lebensmittel =
            new DiffUtil.ItemCallback<DBlebensmittel>() {
        @Override
        public boolean areItemsTheSame(@NonNull DBlebensmittel oldItem, @NonNull DBlebensmittel newItem) {

            // Objects.equals makes two null ids count as the same item, and ids are compared by
            // value rather than by Integer identity.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        // All five fields are compared null-safely. Eitreffer, weintreffer, schweiz and
        // lastupdate are not compared, so changes to
        // those do not refresh the row.
        @Override
        public boolean areContentsTheSame(@NonNull DBlebensmittel oldItem, @NonNull DBlebensmittel newItem) {
            // id is not compared here because DiffUtil only asks for contents after
            // areItemsTheSame has already matched the ids.
            if (!Objects.equals(oldItem.getBezeichnung(), newItem.getBezeichnung()))
            {
                return false;
            }
            if (!Objects.equals(oldItem.getSuchbegriff(), newItem.getSuchbegriff()))
            {
                return false;
            }
            if (!Objects.equals(oldItem.getKategorie(), newItem.getKategorie()))
            {
                return false;
            }
            if (!Objects.equals(oldItem.getPunkte(), newItem.getPunkte()))
            {
                return false;
            }
            if (!Objects.equals(oldItem.getEigen(), newItem.getEigen()))
            {
                return false;
            }
            return true;
        }
    };

    @NonNull
    @PrimaryKey
    private Integer id;

    @ColumnInfo(name = "bezeichnung")
    private String bezeichnung;

    @ColumnInfo(name = "suchbegriff")
    private String suchbegriff;

    @ColumnInfo(name = "kategorie")
    private String kategorie;

    /**
     * Points are stored as text, so the strings "5" and "5.0" differ in areContentsTheSame even
     * though they name the same number.
     */
    @ColumnInfo(name = "punkte")
    private String punkte;



    @ColumnInfo(name = "eitreffer")
    private Integer eitreffer;

    @ColumnInfo(name = "weintreffer")
    private Integer weintreffer;

    /**
     * eigen is the only integer field that areContentsTheSame compares.
     */
    @ColumnInfo(name = "eigen")
    private Integer eigen;

    @ColumnInfo(name = "schweiz")
    private Integer schweiz;

    @ColumnInfo(name = "lastupdate")
    private String lastupdate;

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




    // -------------------------- OTHER METHODS --------------------------

    @NonNull
    @Override
    public String toString() {
        // Only id, bezeichnung and punkte appear in the text.
        return "Lebensmittel{" +
                "id=" + getId() +
                "id=" + getBezeichnung() +
                ", Punkte='" + getPunkte() +
                "'}";
    }


    /**
     * Two items are equal when their ids match, and all other fields are ignored. The cast throws
     * on other types, and hashCode is based on the id as well.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument passes the cast and then throws NullPointerException at the getter call
        // below.
        DBlebensmittel cmp_elem = (DBlebensmittel) obj;
        // For an id of 7 on both sides this returns true whatever the other fields hold; two null
        // ids are also equal.
        if (Objects.equals(cmp_elem.getId(), this.getId()))
        {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id and the Integer hash otherwise, so objects that
        // equals accepts always share a hash.
        return Objects.hashCode(getId());
    }
// --------------------- GETTER / SETTER METHODS ---------------------


    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public String getSuchbegriff() {
        return suchbegriff;
    }

    public void setSuchbegriff(String suchbegriff) {
        this.suchbegriff = suchbegriff;
    }

    public String getKategorie() {
        return kategorie;
    }

    public void setKategorie(String kategorie) {
        this.kategorie = kategorie;
    }

    /**
     * Returns the stored text unparsed; a caller that needs a number has to convert it.
     */
    public String getPunkte() {
        return punkte;
    }

    public void setPunkte(String punkte) {
        this.punkte = punkte;
    }

    public Integer getEitreffer() {
        return eitreffer;
    }

    public void setEitreffer(Integer eitreffer) {
        this.eitreffer = eitreffer;
    }

    public Integer getWeintreffer() {
        return weintreffer;
    }

    public void setWeintreffer(Integer weintreffer) {
        this.weintreffer = weintreffer;
    }

    public Integer getEigen() {
        return eigen;
    }

    public void setEigen(Integer eigen) {
        this.eigen = eigen;
    }

    public Integer getSchweiz() {
        return schweiz;
    }

    public void setSchweiz(Integer schweiz) {
        this.schweiz = schweiz;
    }

    public String getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
