/*
 * Robolectric tests start the Splash activity, control the network through a shadowed
 * ConnectivityManager, and check what ends up in the "funtube" SQLite tables, the progress bar,
 * toasts, dialogs and the next started activity. JsonSplash swaps the JSON source so tests can
 * feed chosen lists. Because the load runs off the main thread, tests poll with await, which
 * alternates sleeping and draining the main looper, and then read row counts through count.
 */
package com.example.adilraza.navigationdrawar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Indices 2 to 11 are the ten category tables, which the online test loops over; every name
     * must exist after launch, or count's query throws.
     */
    static final String[] TABLES = {"notification", "videos", "catonevideos", "cattwovideos",
            "catthreevideos", "catfourvideos", "catfivevideos", "catsixvideos", "catsevenvideos",
            "cateightvideos", "catninevideos", "cattenvideos", "favorit", "allvideos"};

    /** Feeds Videos_api the lists in json instead of the asset. */
    public static class JsonSplash extends Splash {
        /**
         * Static because Robolectric constructs the activity itself, so each test must set it
         * before building a JsonSplash.
         */
        static String json;

        @Override
        public String loadcatOneJSONFromAsset() {
            return json;
        }
    }

    /**
     * A one-element list using the v_title, v_link and v_date keys.
     */
    static final String ONE_VIDEO = "[{\"v_title\": \"t\", \"v_link\": \"l\", \"v_date\": \"d\"}]";

    static void setNetwork(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes isNetworkAvailable return false; true installs a connected
        // Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the main looper until the condition holds; the load waits about 15 s of real time. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 100 ms give a 40 s ceiling, well above the roughly 15 s load.
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(100);
            // The sleep lets the background work advance, and idle then runs whatever it posted to
            // the main thread, such as starting MainActivity.
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("timed out");
    }

    static SQLiteDatabase db() {
        return RuntimeEnvironment.getApplication().openOrCreateDatabase("funtube", Context.MODE_PRIVATE, null);
    }

    static int count(String table) {
        SQLiteDatabase db = db();
        Cursor c = db.rawQuery("select * from " + table, null);
        int n = c.getCount();
        c.close();
        // Each count opens and closes its own handle, so the prefilled tables in
        // relaunchReplacesStoredRows are committed before Splash reads them.
        db.close();
        return n;
    }

    /** Waits until Splash has opened MainActivity and finished. */
    static void awaitMain(Splash splash) throws InterruptedException {
        // A one-slot array lets the lambda store the intent, since lambdas can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first non-null one must be
        // kept for the assertion below.
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        await(splash::isFinishing);
    }

    @Test
    public void launchShowsSplashAndCreatesTables() {
        // Offline, no load starts, so every table must exist yet hold zero rows.
        setNetwork(false);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(splash.findViewById(R.id.progressBar) instanceof ProgressBar);
        for (String table : TABLES) {
            assertEquals(table, 0, count(table));
        }
    }

    @Test
    public void onlineLoadStoresEveryListAndOpensMain() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        awaitMain(splash);
        assertEquals(3, count("videos"));
        for (int i = 2; i < 12; i++) {
            assertEquals(TABLES[i], 2, count(TABLES[i]));
        }
        // allvideos gathers every list: 3 main rows plus 10 categories times 2 gives 23.
        assertEquals(23, count("allvideos"));
        // The bar finishes at 99, not 100.
        assertEquals(99, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
    }

    @Test
    public void relaunchReplacesStoredRows() throws InterruptedException {
        SQLiteDatabase db = db();
        // Old rows are planted before launch; counts of 3 and 23, not 4 and 24, show the stored
        // rows are replaced rather than added to.
        db.execSQL("create table allvideos(title varchar,link varchar)");
        db.execSQL("create table videos(title varchar,link varchar,date varchar)");
        db.execSQL("insert into allvideos values('old','old')");
        db.execSQL("insert into videos values('old','old','old')");
        db.close();
        awaitMain(Robolectric.buildActivity(Splash.class).setup().get());
        assertEquals(3, count("videos"));
        assertEquals(23, count("allvideos"));
    }

    @Test
    public void emptyOrMissingMainListShowsToastAndStays() throws InterruptedException {
        // Two cases: an empty "videos" array, and no "videos" key at all with only a category
        // present.
        for (String json : new String[]{"{\"videos\": []}", "{\"catone\": " + ONE_VIDEO + "}"}) {
            JsonSplash.json = json;
            // Reset so the latest toast comes from this run, not the previous loop pass.
            ShadowToast.reset();
            Splash splash = Robolectric.buildActivity(JsonSplash.class).setup().get();
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("No videos exist..", ShadowToast.getTextOfLatestToast());
            assertFalse(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertEquals(0, count("allvideos"));
        }
    }

    @Test
    public void emptyOrMissingCategoryLeavesTheOthersLoaded() throws InterruptedException {
        // catone is empty, catthree has one row and the other categories are missing; allvideos
        // gets 1 main row plus 1 catthree row, so 2.
        JsonSplash.json = "{\"videos\": " + ONE_VIDEO + ", \"catone\": [], \"catthree\": " + ONE_VIDEO + "}";
        awaitMain(Robolectric.buildActivity(JsonSplash.class).setup().get());
        assertEquals(1, count("videos"));
        assertEquals(0, count("catonevideos"));
        assertEquals(1, count("catthreevideos"));
        assertEquals(2, count("allvideos"));
    }

    @Test
    public void offlineDialogRetriesAndExits() {
        setNetwork(false);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // The dialog cannot be dismissed with back, and Try again while still offline replaces it
        // with a new dialog.
        assertFalse(shadowOf(first).isCancelable());
        first.findViewById(R.id.tryagain).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        second.findViewById(R.id.exit).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void tryAgainLoadsOnceNetworkIsBack() throws InterruptedException {
        setNetwork(false);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        setNetwork(true);
        dialog.findViewById(R.id.tryagain).performClick();
        assertFalse(dialog.isShowing());
        // Once the network is back, Try again closes the dialog without showing another one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        awaitMain(splash);
        assertEquals(23, count("allvideos"));
    }

    @Test
    public void notificationKeepsOneRowAndFetchReadsIt() {
        setNetwork(false);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Reading with no notification row yields "0"; two inserts still leave one row, holding
        // the newest version.
        splash.fetch_db();
        assertEquals("0", splash.db_version);
        splash.version = "4";
        splash.Insert_notification();
        splash.version = "5";
        splash.Insert_notification();
        assertEquals(1, count("notification"));
        splash.fetch_db();
        assertEquals("5", splash.db_version);
    }
}
