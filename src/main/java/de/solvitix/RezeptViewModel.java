package de.solvitix;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import de.solvitix.entity.DBZutat;
import de.solvitix.entity.DBrezeptEintrag;

public class RezeptViewModel extends AndroidViewModel
{
	private final String TAG = "RezeptViewModel";

	public LiveData<PagedList<DBrezeptEintrag>> rezeptResult;

	public LiveData<PagedList<DBZutat>> zutatResult;

	public RezeptlisteFragment rezeptlisteFragment;

	/**
	 * Empty means no name filter.
	 */
	String search = ""; //Ist es eine Suche nach Rezeptbezeichnungen?
	/**
	 * 0 means no category filter.
	 */
	int kategorie = 0; //Ist das die Suche nach Rezeptbezeichnungen einer bestimmten Kategorie?

	public RezeptViewModel (Application app)
	{
		super(app);
	}
}
