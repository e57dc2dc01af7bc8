package de.solvitix;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.Objects;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitix.entity.DBWochenplan;
import de.solvitix.entity.DBrezeptEintrag;

/**
 * Paged list of recipe entries; rows are compared through the entry's diff callback so that only
 * changed rows are rebound.
 */
public class RezeptAdapter extends PagedListAdapter<DBrezeptEintrag, RezeptAdapter.RezeptViewHolder>
{
	private static final String TAG = "RezeptAdapter";

	ViewPagerListener mListener;
	/**
	 * Static, so the last fragment passed to setCallFragemnet is shared by every adapter instance
	 * and used for the edit navigation on row click.
	 */
	public static RezeptlisteFragment rezeptlisteFragment;

	public RezeptAdapter(ViewPagerListener listener)  {
		super(DBrezeptEintrag.DIFF_CALLBACK_rezepteintrag); //DIFF_CALLBACK is Object that will compare current and new list to find out the changes and apply those changes in UI
		this.mListener = listener;
	}

	@Override
	public RezeptViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rezept_info, parent, false);
		return new RezeptViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RezeptViewHolder holder, int position) {
		DBrezeptEintrag currentEintrag = getItem(position);  //Get data on position=position

		// Paged lists can return null for placeholders that are not loaded yet; such rows stay
		// unbound.
		if (currentEintrag != null) {
			holder.bindTo(currentEintrag);  //Send data to the holder in order to UI interactions
		}
	}

	public class RezeptViewHolder extends RecyclerView.ViewHolder {
		ImageView pin;
		TextView bezeichnung;
		TextView punkte;
		RatingBar rating;
		TextView watches;
		ImageView rezepticon;

		public RezeptViewHolder(View itemView) {
			super(itemView);
			// Default background; bindTo sets the final colour for each row, because a recycled
			// holder would otherwise keep the colour of its previous row.
			itemView.setBackgroundColor(ContextCompat.getColor(MainViewModel.context, R.color.colorIndividuell));

			//Felder befüllen
			pin = (ImageView) itemView.findViewById(R.id.pin);
			bezeichnung = (TextView) itemView.findViewById(R.id.ftzutat);
			punkte = (TextView) itemView.findViewById(R.id.punktetotal);
			rating = (RatingBar) itemView.findViewById(R.id.ratingBar);
			watches = (TextView) itemView.findViewById(R.id.aufrufetotal);
			rezepticon = (ImageView) itemView.findViewById(R.id.rezepticon);
		}

		public void bindTo(DBrezeptEintrag currentEintrag) {

			if (currentEintrag.getFavorit() == 1) { //Rezept wurde vom User schon favorisiert.
				pin.setImageResource(R.drawable.pin);
			} else {
				pin.setImageResource(R.drawable.pingrey);
			}

			//Zum Klick auf dem PIN
			pin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (currentEintrag.getFavorit() == 0) { //Rezept hatte vorher keinen PIN. Das ist neu.=>
						currentEintrag.setFavorit(1);
						// The timestamp is set only when pinning, so unpinning keeps the old
						// value.
						currentEintrag.setLastwatched(Helper.getCurrentTimestampYYYYMMDD());

					} else {    //Pin wurde verworfen
						currentEintrag.setFavorit(0);
					}

					// The database write must run off the main thread; the list refresh is then
					// posted back to the main looper, because views may only be touched there.
					Thread thread = new Thread(() -> {
						MainViewModel.dataHolder.dao.updateRezepteintrag(currentEintrag);

						Handler handler = new Handler(Looper.getMainLooper());
						handler.post(new Runnable() {   //Notify RezeptlisteFragment to update UI
							@Override
							public void run() {
								MainViewModel.dataHolder.rezeptViewModel.rezeptlisteFragment.updateLiveData();
							}
						});
					});
					thread.start();
				}
			});

			bezeichnung.setText(currentEintrag.getBezeichnung());

			//Punkte des Rezeptes ermitteln.
			double runden = Helper.runden(currentEintrag.getPunkte());
			String formatted = MainViewModel.dataHolder.nk1.format(runden);
			punkte.setText(formatted + " Punkte");

			//Votes auf das Rezept
			rating.setRating(currentEintrag.getStars());

			// Gesamtanzahl is a boxed value that can be null; it is defaulted to 0 before the sum,
			// because unboxing null would throw.
			if (currentEintrag.getGesamtanzahl() == null) {
				currentEintrag.setGesamtanzahl(0);
			}

			int totalviews = currentEintrag.getGesamtanzahl() + currentEintrag.getLocalanzahl();
			formatted = MainViewModel.dataHolder.nk0.format(totalviews);
			watches.setText(formatted + " Aufrufe");

			//Hier wird das Thumbnail geladen. Es läuft im Hintergrund, damit keine Verzögerungen in der gesamten Listendarstellung
			//auftreten.
			rezepticon.setTag(currentEintrag.getUuid());
			Thread thread = new Thread(() -> {
				// The view is captured before the background read; if the holder is recycled
				// meanwhile, its tag no longer matches and the late result is dropped.
				ImageView localrezepticon = rezepticon;
				String uuid = currentEintrag.getUuid();
				DBrezeptEintrag dBrezeptEintrag = MainViewModel.dataHolder.dao.readRezepteintrag(uuid);

				Handler handler = new Handler(Looper.getMainLooper());

				handler.post(new Runnable() {

					@Override
					public void run() {

						if (!Objects.equals(localrezepticon.getTag(), uuid)) {
							return;
						}

						// A missing entry, a null thumbnail or an empty array all fall back to the
						// placeholder image.
						if (dBrezeptEintrag != null && dBrezeptEintrag.getThumbnail() != null && dBrezeptEintrag.getThumbnail().length > 0) {
							Bitmap bitmap = Helper.convertBytesToBitmap(dBrezeptEintrag.getThumbnail());
							localrezepticon.setImageBitmap(bitmap);
						} else {    //Kein Thumbnail vorhanden, Platzhalterbild anzeigen
							localrezepticon.setImageBitmap(Helper.getBitmapFromAssets(MainViewModel.context, "keinphoto.png"));
						}
					}
				});
			});

			thread.start();

			// getUsercode() is dereferenced directly, so a null usercode throws here. Admins
			// always get the normal colour.
			if (currentEintrag.getUsercode().length() > 0 && !MainViewModel.dataHolder.admin) {
				// Hierbei handelt es sich um ein "Eigenes Rezept"
				itemView.setBackgroundColor(ContextCompat.getColor(MainViewModel.context, R.color.colorIndividuell));
			} else {
				itemView.setBackgroundColor(MainViewModel.dataHolder.normColor);
			}

			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick (View view)
				{
					Log.d(TAG, "Rezepteintrag " + currentEintrag.getBezeichnung() + " angeklickt");

					if (MainViewModel.dataHolder.internalSearch) //Suche im Rahmen der Eingabe für einen Tagesplan
					{
						DBWochenplan eintrag = new DBWochenplan();
						eintrag.setId(null);
						eintrag.setEintrag(currentEintrag.getBezeichnung());
						// Stored as an integer in tenths of a point, e.g. rounded 3.5 points are
						// saved as 35.
						eintrag.setPunkte((int) Math.round(Helper.runden(currentEintrag.getPunkte()) * 10));
						eintrag.setDatum(99999999); //Platzhalter
						eintrag.setDaypos(MainViewModel.dataHolder.clickedDayPos);
						eintrag.setBlockpos(MainViewModel.dataHolder.clickedBlockPos);

						//fügt den Eintrag in die temporäre TagesplanListe ein und setzt die Daten in die TagesplanUI
						MainViewModel.dataHolder.insertDBWochenplanInternal(eintrag, MainViewModel.dataHolder.tempTagesplanList);
						MainViewModel.dataHolder.tagesplan.updatePunktesummeFromTempList(false);
						MainViewModel.dataHolder.checkForChangedData();
						MainViewModel.dataHolder.tagesplanAdapter.notifyDataSetChanged();
						mListener.setViewPager(4); //zurück zur Planseite
						// Reset after use so that the next click opens the editor again instead of
						// adding to the day plan.
						MainViewModel.dataHolder.internalSearch = false;
					} else {
						//Eintrag soll mit seinen Details an die Editrezept-Activity zwecks Edit gehen
						rezeptlisteFragment.startEditActivity(currentEintrag);
						MainViewModel.dataHolder.insertRezept = false;
					}
				}
			});
		}
	}

	/**
	 * Sets the static field, so it affects all adapters.
	 */
	public void setCallFragemnet (RezeptlisteFragment fragemnet)
	{
		rezeptlisteFragment = fragemnet;
	}
}
