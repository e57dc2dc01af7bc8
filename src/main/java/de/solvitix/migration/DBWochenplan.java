package de.solvitix.migration;

import androidx.recyclerview.widget.DiffUtil;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "wochenplan", inheritSuperIndices = false)
public class DBWochenplan {

    /**
     * Rows count as the same item when their primary key ID matches.
     */
    public static DiffUtil.ItemCallback<DBWochenplan> DIFF_CALLBACK_wochenplaneintrag =new DiffUtil.ItemCallback<DBWochenplan>() {

        @Override
        public boolean areItemsTheSame(DBWochenplan oldItem, DBWochenplan newItem) {
            // Compared by value through Objects.equals, which accepts nulls.
            return Objects.equals(oldItem.getID(), newItem.getID());
        }
        @Override
        public boolean areContentsTheSame(DBWochenplan oldItem, DBWochenplan newItem) {
            // Repeats the identity check; DATUM is never compared, so a row whose only change is
            // its date is not rebound.
            if (!Objects.equals(oldItem.getID(), newItem.getID()))
                return false;
            if (!Objects.equals(oldItem.getDAYPOS(), newItem.getDAYPOS()))
                return false;
            if (!Objects.equals(oldItem.getBLOCKPOS(), newItem.getBLOCKPOS()))
                return false;
            // All fields go through Objects.equals and accept nulls.
            if (!Objects.equals(oldItem.getEINTRAG(), newItem.getEINTRAG()))
                return false;
            if (!Objects.equals(oldItem.getPUNKTE(), newItem.getPUNKTE()))
                return false;

            return true;
        }
    };




    /**
     * Boxed Integer with autoGenerate: a null ID on insert lets SQLite assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer ID;

    private Integer DATUM;

    private Integer DAYPOS;

    private Integer BLOCKPOS;

    private String EINTRAG;

    private Integer PUNKTE;




    /**
     * DBDao_Impl needs this no-argument constructor, since it fills every field through setters.
     */
    public DBWochenplan(){

    }


    @Override
    public String toString(){

        // Omits ID, EINTRAG and PUNKTE; nothing separates the date value from the following
        // "blockpos=" label.
        return "Wochenplaneintrag{" +
                "datum=" + getDATUM() +
                "blockpos=" + getBLOCKPOS() +
                ", daypos='" + getDAYPOS() + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o){
        if (o == this)
            return true;
        // o must be a non-null DBWochenplan, because it is cast and dereferenced directly.
        DBWochenplan p = (DBWochenplan) o;
        if (!Objects.equals(p.getDAYPOS(), this.getDAYPOS()))
            return false;
        if (!Objects.equals(p.getBLOCKPOS(), this.getBLOCKPOS()))
            return false;
        // EINTRAG may be null on either side.
        if (!Objects.equals(p.getEINTRAG(), this.getEINTRAG()))
            return false;
        if (!Objects.equals(p.getPUNKTE(), this.getPUNKTE()))
            return false;
        //Alle relevanten Tests bestanden
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash alike;
        // Objects.hash accepts null fields.
        return Objects.hash(getDAYPOS(), getBLOCKPOS(), getEINTRAG(), getPUNKTE());
    }



    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public Integer getDATUM() {
        return DATUM;
    }

    public void setDATUM(Integer DATUM) {
        this.DATUM = DATUM;
    }

    public Integer getDAYPOS() {
        return DAYPOS;
    }

    public void setDAYPOS(Integer DAYPOS) {
        this.DAYPOS = DAYPOS;
    }

    public Integer getBLOCKPOS() {
        return BLOCKPOS;
    }

    public void setBLOCKPOS(Integer BLOCKPOS) {
        this.BLOCKPOS = BLOCKPOS;
    }

    public String getEINTRAG() {
        return EINTRAG;
    }

    public void setEINTRAG(String EINTRAG) {
        this.EINTRAG = EINTRAG;
    }

    public Integer getPUNKTE() {
        return PUNKTE;
    }

    public void setPUNKTE(Integer PUNKTE) {
        this.PUNKTE = PUNKTE;
    }
}
