/*
 * Holds the food list's search state across configuration changes: the paged LiveData the fragment
 * observes, plus the current search text and category, which default to empty and "alles".
 */
package de.solvitix;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import de.solvitix.entity.DBlebensmittel;

public class LebensmittelViewModel extends AndroidViewModel {

    private final String TAG = "LebensmittelViewModel";
    public LebensmittellisteFragment lebensmittellisteFragment;
    public LiveData<PagedList<DBlebensmittel>> lebensmittelResult;
    String search = "";
    String kategorie = "alles";


    public LebensmittelViewModel(Application application) {
        super(application);
    }
}
