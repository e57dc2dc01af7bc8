/*
 * Robolectric tests of the ads and the in-app purchase. The first test drives the pager of a free
 * app to check the banner, the noads menu item and the own full-screen ad, which appears only once
 * lastwerbung is moved far enough into the past. The second test points the app at a local stub
 * server, touches the ad to open the purchase popup, and feeds a purchase to onPurchasesUpdated as
 * the billing library would. It then checks that productState, the server record and the recreated
 * activity all show the purchased state.
 */
package de.solvitix;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import de.solvitix.remote.Connections;
import de.solvitix.stub.RezeptServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Banner and full-screen ads, the own ad and the in-app purchase, with the product state gates. */
@RunWith(RobolectricTestRunner.class)
public class WerbungUndKaufTest {

    /**
     * Started only by the purchase test; tearDown stops it when it is set.
     */
    private RezeptServer server;

    @After
    public void tearDown() throws Exception {
        stopApp();
        if (server != null) server.stop();
    }

    private static Fragment eigenwerbung(ActivityController<MainActivity> app) {
        // The own ad runs as a fragment tagged "dialogFragment"; null means it is not showing.
        return app.get().getSupportFragmentManager().findFragmentByTag("dialogFragment");
    }

    @Test
    public void freeAppPlacesBannersAndShowsOneFullScreenAdPerPause() {
        ActivityController<MainActivity> app = startApp();
        MainViewModel mvm = MainViewModel.dataHolder;
        // A fresh start has productState 0, with the banner and the noads item visible.
        assertEquals(0, mvm.productState);
        assertEquals(View.VISIBLE, app.get().findViewById(R.id.calcbanner).getVisibility());
        assertTrue(shadowOf(app.get()).getOptionsMenu().findItem(R.id.noads).isVisible());

        mvm.viewPager.setCurrentItem(1);
        waitFor(() -> true);
        // The ad does not appear right after the start.
        assertNull("no ad right after the start", eigenwerbung(app));
        mvm.lastwerbung -= 6 * 60 * 1000;   // the last full-screen ad was 6 minutes ago
        mvm.viewPager.setCurrentItem(2);
        waitFor(() -> eigenwerbung(app) != null);
        WebView web = eigenwerbung(app).getView().findViewById(R.id.webviewad);
        // The ad's web view loads the URL held by the view model.
        assertEquals(mvm.eigeneWerbungsURL, shadowOf(web).getLastLoadedUrl());
        long gezeigt = mvm.lastwerbung;

        mvm.viewPager.setCurrentItem(3);
        waitFor(() -> true);
        // Another page change within the pause leaves lastwerbung as it was, so no second ad was
        // shown.
        assertEquals("not again within the pause", gezeigt, mvm.lastwerbung);
        assertFalse(mvm.getShowOwnAd().getValue());

        mvm.closeEigenwerbung = true;   // as a purchase closes it
        waitFor(() -> eigenwerbung(app) == null);
    }

    @Test
    public void onlyAPurchaseMadeByTheTestMakesTheAppAdFree() throws Exception {
        server = RezeptServer.start(0, RezeptServer.DEFAULT_USER, RezeptServer.DEFAULT_PASSWORD);
        ActivityController<MainActivity> app = startApp();
        MainViewModel mvm = MainViewModel.dataHolder;
        // Points the app at the stub server; restClient is cleared along with the URL change and
        // is set again by the time it is read below.
        mvm.url = server.baseUrl();
        mvm.restClient = null;
        waitFor(() -> mvm.online);
        // Waits for the start-up database update to finish, so it does not run alongside the
        // purchase.
        waitFor(() -> !mvm.databaseUpdateThread.isAlive());

        mvm.lastwerbung -= 6 * 60 * 1000;
        mvm.viewPager.setCurrentItem(1);
        waitFor(() -> eigenwerbung(app) != null);
        WebView web = eigenwerbung(app).getView().findViewById(R.id.webviewad);
        // A touch on the ad opens the purchase popup.
        web.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View popup = ShadowDialog.getLatestDialog().findViewById(R.id.productlist).getRootView();
        assertTrue(mvm.inAppBuyActive);
        // The stub store has no products, so the popup shows its empty view.
        assertEquals("the store lists nothing", View.VISIBLE, popup.findViewById(R.id.nothing).getVisibility());
        assertEquals(0, mvm.productState);

        // A purchase as the billing library would report it, passed straight to the listener.
        Purchase kauf = new Purchase("{\"productId\":\"werbefrei_immer\",\"purchaseState\":0,\"purchaseToken\":\"t1\",\"acknowledged\":true}", "");
        mvm.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(kauf));
        // The purchase moves productState to 2 and closes the ad.
        waitFor(() -> mvm.productState == 2 && eigenwerbung(app) == null);
        assertFalse(mvm.inAppBuyActive);
        // The server's record for this device carries the product state in rserveint1.
        Connections aufServer = mvm.restClient.service.readConnections(GERAET).execute().body();
        assertEquals("2", aufServer.getRserveint1());

        // After the activity is recreated, the purchased state still hides the banner and the
        // noads item.
        app.recreate();
        mvm.viewPager.setCurrentItem(0);
        waitFor(() -> app.get().findViewById(R.id.calcbanner) != null);
        assertEquals(View.GONE, app.get().findViewById(R.id.calcbanner).getVisibility());
        assertFalse(shadowOf(app.get()).getOptionsMenu().findItem(R.id.noads).isVisible());
    }
}
