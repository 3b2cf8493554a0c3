/*
 * Runs the splash screen: it prepares a private SQLite database named "funtube", loads video lists
 * from the bundled asset catone.json, stores them, and then opens MainActivity. onCreate creates
 * the tables and calls internet_dialog. When the network check passes, a worker thread advances
 * the progress bar and then starts Videos_api. Videos_api parses eleven JSON sections into the
 * shared title, link and date array fields on a background thread. Its onPostExecute calls
 * Insert_videos on the UI thread and then starts a second thread that finishes the bar and
 * launches MainActivity. When the check fails, a dialog that cannot be cancelled offers retry or
 * exit.
 */
package com.example.adilraza.navigationdrawar;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The database methods share the db_connect and db_cursor fields. Each call opens its own
 * connection and closes it again, so no call relies on a connection left open by another.
 */
public class Splash extends AppCompatActivity {

    public ProgressDialog pDialog;
    /**
     * Reassigned by every database method. Each one opens "funtube" into this field and closes it
     * before returning, so the field is stale between calls.
     */
    SQLiteDatabase db_connect;
    /**
     * Reused by every query. Each method closes the cursor before it closes db_connect.
     */
    Cursor db_cursor;
    /**
     * Set by fetch_db to the sno value of the first notification row, or to "0" when that table
     * has no rows.
     */
    String db_version;
    /**
     * Parallel per-section arrays filled by Videos_api and read by Insert_videos. Each triple
     * shares one length, and stays empty while its section is empty or missing.
     */
    String[] title = {}, link = {}, date = {};
    String[] catonetitle = {}, catonelink = {}, catonedate = {};
    String[] cattwotitle = {}, cattwolink = {}, cattwodate = {};
    String[] catthreetitle = {}, catthreelink = {}, catthreedate = {};
    String[] catfourtitle = {}, catfourlink = {}, catfourdate = {};
    String[] catfivetitle = {}, catfivelink = {}, catfivedate = {};
    String[] catsixtitle = {}, catsixlink = {}, catsixdate = {};
    String[] catseventitle = {}, catsevenlink = {}, catsevendate = {};
    String[] cateighttitle = {}, cateightlink = {}, cateightdate = {};
    String[] catninetitle = {}, catninelink = {}, catninedate = {};
    String[] cattentitle = {}, cattenlink = {}, cattendate = {};
    private PendingIntent pendingIntent;
    /**
     * The value that Insert_notification stores as the only row of the notification table.
     */
    String version;
    /**
     * One parsed copy of the asset per section. Each object is built from a fresh read of the same
     * file, and only the key looked up differs.
     */
    JSONObject jp_obj,jp_objone,jp_objtwo,jp_objthree,jp_objfour,jp_objfive,jp_objsix,jp_objseven,jp_objeight;
    JSONObject jp_objnine,jp_objten;
    /**
     * jar_array holds the "videos" section. onPostExecute checks its length to decide between
     * storing and navigating or showing the "No videos exist.." toast.
     */
    JSONArray jar_array,jar_arrayone,jar_arraytwo,jar_arraythree,jar_arrayfour,jar_arrayfive,jar_arraysix,jar_arrayseven;
    JSONArray jar_arrayeight,jar_arraynine,jar_arrayten;
    /**
     * Built with this activity as its argument. The boolean from its isNetworkAvailable picks the
     * branch in internet_dialog.
     */
    Check_internet_connection checkingconnection_obj = new Check_internet_connection(Splash.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Runs before any load starts, so every table that Insert_videos later deletes from or
        // inserts into already exists.
        make_db();
        // The asset load is gated on this network check, even though the data is read from a file
        // bundled with the app.
        internet_dialog();


    }

    // call internet dailog here......

    public void internet_dialog() {

        // Each call re-checks the network. The retry button calls this method again, so repeated
        // retries either start loading or show a new dialog.
        if (checkingconnection_obj.isNetworkAvailable())
        {
            // Looked up here on the UI thread and captured by the worker thread below.
            ProgressBar pb = findViewById(R.id.progressBar);
            // The loop runs i from 30 to 99, which is 70 steps of 210 ms each, or 70 × 210 =
            // 14,700 ms. Videos_api therefore starts about 14.7 seconds after this point.
            Thread th1 = new Thread() {
                @Override
                public void run() {
                    try {
                        for (int i = 30; i < 100; i++) {
                            sleep(210);
                            // The bar moves from 30 up to 99, starting from wherever the layout
                            // set it.
                            pb.setProgress(i);
                        }

                       // Once the bar has filled, the task is created and started on the UI
                       // thread, as AsyncTask requires. If this thread is interrupted, the task
                       // never runs.
                       runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               Videos_api vid_obj = new Videos_api();
                               vid_obj.execute();
                           }
                       });

                    } catch (InterruptedException e) {
                        // If the thread is interrupted, only a stack trace is printed. Loading
                        // never starts and the splash screen stays as it is.
                        e.printStackTrace();
                    }
                }
            };
            th1.start();

        } else {
            // Shown only while the network check fails. It is built fresh on every failed attempt.
            final Dialog dialog = new Dialog(Splash.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.internet_dialog);
            // The back button cannot dismiss this dialog, so the user must choose either Try Again
            // or Exit.
            dialog.setCancelable(false);
            Button btn_tryagain = dialog.findViewById(R.id.tryagain);
            Button btn_exit = dialog.findViewById(R.id.exit);
            btn_tryagain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old dialog is dismissed first, so a second failed check does not stack a
                    // new dialog on top of it.
                    dialog.dismiss();
                    internet_dialog();
                }
            });
            btn_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes only this activity. No loading has started on this path.
                    finish();
                }
            });
            dialog.show();

        }
    }

    /**
     * Creates every table if it is missing, so calling it on each launch is harmless and keeps
     * rows already stored. The videos table and the ten catNNN tables store title, link and date.
     * The favorit and allvideos tables store title and link, and notification holds a single sno
     * column. Insert_videos never deletes from favorit, so its rows survive each refresh of the
     * lists.
     */
    public void make_db(){
        // MODE_PRIVATE keeps the database file readable only by this app.
        db_connect=openOrCreateDatabase("funtube",MODE_PRIVATE,null);
        db_connect.execSQL("create table if not exists notification(sno varchar)");
        db_connect.execSQL("create table if not exists videos(title varchar,link varchar,date varchar)");
        db_connect.execSQL("create table if not exists catonevideos(title varchar,link varchar,date varchar)");
        db_connect.execSQL("create table if not exists cattwovideos(title varchar,link varchar,date varchar)");
        db_connect.execSQL("create table if not exists catthreevideos(title varchar,link varchar,date varchar)");
        db_connect.execSQL("create table if not exists catfourvideos(title varchar,link varchar,date varchar)");
        db_connect.execSQL("create table if not exists catfivevideos(title varchar,link varchar,date varchar)");
        db_connect.execSQL("create table if not exists catsixvideos(title varchar,link varchar,date varchar)");
        db_connect.execSQL("create table if not exists catsevenvideos(title varchar,link varchar,date varchar)");
        db_connect.execSQL("create table if not exists cateightvideos(title varchar,link varchar,date varchar)");
        db_connect.execSQL("create table if not exists catninevideos(title varchar,link varchar,date varchar)");
        db_connect.execSQL("create table if not exists cattenvideos(title varchar,link varchar,date varchar)");
        db_connect.execSQL("create table if not exists favorit(title varchar,link varchar)");
        db_connect.execSQL("create table if not exists allvideos(title varchar,link varchar)");
        // Closed straight away. Later methods reopen the database when they need it.
        db_connect.close();
    }

    /**
     * Reads the stored marker into db_version. Only the first row is read, which fits
     * Insert_notification keeping at most one row.
     */
    public void fetch_db(){
        db_connect=openOrCreateDatabase("funtube",MODE_PRIVATE,null);
        db_cursor = db_connect.rawQuery("select * from notification", null);
        // The cursor has to be moved onto a row before getString can read it. When the count is 0,
        // the read is skipped and db_version falls back to "0".
        db_cursor.moveToFirst();
        if (db_cursor.getCount() > 0) {
            db_version = db_cursor.getString(db_cursor.getColumnIndex("sno"));
        } else {
            db_version = "0";
        }
        db_cursor.close();
        db_connect.close();
    }

    /**
     * Replaces the notification contents with the single value in version. Existing rows are
     * deleted first, so after this call the table holds exactly one row.
     */
    public void Insert_notification(){
        db_connect=openOrCreateDatabase("funtube",MODE_PRIVATE,null);
        db_cursor = db_connect.rawQuery("select * from notification", null);
        if(db_cursor.getCount()>=1){
            db_connect.delete("notification",null,null);
        }
        db_cursor.close();
        // The value is bound through the placeholder rather than spliced into the SQL text.
        db_connect.execSQL("insert into notification values(?)", new Object[]{version});
        db_connect.close();
    }

    /**
     * Returns the whole of catone.json decoded as UTF-8 text, or null if opening or reading it
     * throws IOException. Every section in Videos_api calls this method again, so the file is read
     * eleven times for each load. A null result makes the JSONObject constructor there fail, and
     * that method's catch-all then ends the parse.
     */
    public String loadcatOneJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("catone.json");
            // The buffer is sized from available() and filled with one read call. The text covers
            // only the bytes that read actually returns into the buffer.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Bytes that the read did not fill stay zero inside the buffer and are decoded along
            // with the rest.
            json = new String(buffer, "UTF-8");
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Called from onPostExecute on the UI thread, after doInBackground has filled the arrays. It
     * first clears the lists stored by the previous launch and then writes each section into its
     * own table and into allvideos.
     */
    public void Insert_videos(){
        // Videos_api fills the title, link and date arrays first. A section that it left unset
        // keeps empty arrays, so its loop below inserts nothing.
        db_connect=openOrCreateDatabase("funtube",MODE_PRIVATE,null);
         db_cursor = db_connect.rawQuery("select * from videos", null);
         db_cursor.close();

            db_cursor = db_connect.rawQuery("select * from catonevideos", null);
            db_cursor.close();

            db_cursor = db_connect.rawQuery("select * from cattwovideos", null);
            db_cursor.close();

            db_cursor = db_connect.rawQuery("select * from catthreevideos", null);
            db_cursor.close();

            db_cursor = db_connect.rawQuery("select * from catfourvideos", null);
            db_cursor.close();

            db_cursor = db_connect.rawQuery("select * from catfivevideos", null);
            db_cursor.close();

            db_cursor = db_connect.rawQuery("select * from catsixvideos", null);
            db_cursor.close();

            db_cursor = db_connect.rawQuery("select * from catsevenvideos", null);
            db_cursor.close();

            db_cursor = db_connect.rawQuery("select * from cateightvideos", null);
            db_cursor.close();

            db_cursor = db_connect.rawQuery("select * from catninevideos", null);
            db_cursor.close();

            db_cursor = db_connect.rawQuery("select * from cattenvideos", null);
            db_cursor.close();

            // Left open on purpose, because the row count below is read from this cursor.
            db_cursor = db_connect.rawQuery("select * from allvideos", null);


        // Only the cursor from allvideos reaches this check, because each earlier query result is
        // closed unread. When allvideos holds any row, all twelve video tables are emptied, so
        // each launch replaces the stored lists instead of appending to them.
        if(db_cursor.getCount()>=1){
            db_connect.delete("videos",null,null);
            db_connect.delete("catonevideos",null,null);
            db_connect.delete("cattwovideos",null,null);
            db_connect.delete("catthreevideos",null,null);
            db_connect.delete("catfourvideos",null,null);
            db_connect.delete("catfivevideos",null,null);
            db_connect.delete("catsixvideos",null,null);
            db_connect.delete("catsevenvideos",null,null);
            db_connect.delete("cateightvideos",null,null);
            db_connect.delete("catninevideos",null,null);
            db_connect.delete("cattenvideos",null,null);
            // allvideos is cleared together with the section tables, so it never keeps rows from
            // an earlier load. favorit is not in this list.
            db_connect.delete("allvideos",null,null);
        }
        // Closed before any inserts, so no cursor stays open while the rows are written.
        db_cursor.close();

        // Each row goes into its section table with its date, and also into allvideos without the
        // date. For example, 5 videos, 3 catone and empty other sections give 5 + 3 = 8 allvideos
        // rows.
        for(int j=0;j<title.length;j++) {
            db_connect.execSQL("insert into videos values(?,?,?)", new Object[]{title[j], link[j], date[j]});
            db_connect.execSQL("insert into allvideos values(?,?)", new Object[]{title[j], link[j]});
        }

        // Same pattern for catone. The loop reads catonelink and catonedate at each index of
        // catonetitle, so it depends on all three arrays having the same length.
        for(int j1=0;j1<catonetitle.length;j1++) {
            db_connect.execSQL("insert into catonevideos values(?,?,?)", new Object[]{catonetitle[j1], catonelink[j1], catonedate[j1]});
            db_connect.execSQL("insert into allvideos values(?,?)", new Object[]{catonetitle[j1], catonelink[j1]});
        }

        for(int j2=0;j2<cattwotitle.length;j2++) {
            db_connect.execSQL("insert into cattwovideos values(?,?,?)", new Object[]{cattwotitle[j2], cattwolink[j2], cattwodate[j2]});
            db_connect.execSQL("insert into allvideos values(?,?)", new Object[]{cattwotitle[j2], cattwolink[j2]});
        }

        // allvideos rows follow the section order of these loops, from videos through catten. A
        // title that appears in two sections is stored twice.
        for(int j3=0;j3<catthreetitle.length;j3++) {
            db_connect.execSQL("insert into catthreevideos values(?,?,?)", new Object[]{catthreetitle[j3], catthreelink[j3], catthreedate[j3]});
            db_connect.execSQL("insert into allvideos values(?,?)", new Object[]{catthreetitle[j3], catthreelink[j3]});
        }

        for(int j4=0;j4<catfourtitle.length;j4++) {
            db_connect.execSQL("insert into catfourvideos values(?,?,?)", new Object[]{catfourtitle[j4], catfourlink[j4], catfourdate[j4]});
            db_connect.execSQL("insert into allvideos values(?,?)", new Object[]{catfourtitle[j4], catfourlink[j4]});
        }

        for(int j5=0;j5<catfivetitle.length;j5++) {
            db_connect.execSQL("insert into catfivevideos values(?,?,?)", new Object[]{catfivetitle[j5], catfivelink[j5], catfivedate[j5]});
            db_connect.execSQL("insert into allvideos values(?,?)", new Object[]{catfivetitle[j5], catfivelink[j5]});
        }

        // catsix follows the same two-insert pattern. Its arrays stay empty when the "catsix" key
        // is missing, and then this loop does nothing.
        for(int j6=0;j6<catsixtitle.length;j6++) {
             db_connect.execSQL("insert into catsixvideos values(?,?,?)", new Object[]{catsixtitle[j6], catsixlink[j6], catsixdate[j6]});
             db_connect.execSQL("insert into allvideos values(?,?)", new Object[]{catsixtitle[j6], catsixlink[j6]});
        }

        for(int j7=0;j7<catseventitle.length;j7++) {
            db_connect.execSQL("insert into catsevenvideos values(?,?,?)", new Object[]{catseventitle[j7], catsevenlink[j7], catsevendate[j7]});
            db_connect.execSQL("insert into allvideos values(?,?)", new Object[]{catseventitle[j7], catsevenlink[j7]});
        }

        for(int j8=0;j8<cateighttitle.length;j8++) {
            db_connect.execSQL("insert into cateightvideos values(?,?,?)", new Object[]{cateighttitle[j8], cateightlink[j8], cateightdate[j8]});
            db_connect.execSQL("insert into allvideos values(?,?)", new Object[]{cateighttitle[j8], cateightlink[j8]});
        }

        for(int j9=0;j9<catninetitle.length;j9++) {
            db_connect.execSQL("insert into catninevideos values(?,?,?)", new Object[]{catninetitle[j9], catninelink[j9], catninedate[j9]});
            db_connect.execSQL("insert into allvideos values(?,?)", new Object[]{catninetitle[j9], catninelink[j9]});
        }

        // This is the last section. When this loop ends, allvideos holds the combined rows of all
        // eleven sections.
        for(int j10=0;j10<cattentitle.length;j10++) {
            db_connect.execSQL("insert into cattenvideos values(?,?,?)", new Object[]{cattentitle[j10], cattenlink[j10], cattendate[j10]});
            db_connect.execSQL("insert into allvideos values(?,?)", new Object[]{cattentitle[j10], cattenlink[j10]});
        }

        // Each insert here runs as its own statement, because no transaction is opened around the
        // loops.
        db_connect.close();
    }

    /**
     * AsyncTask whose parameters and result are not used. doInBackground fills the Splash array
     * fields on a worker thread, and onPostExecute reads them on the UI thread once it has
     * finished.
     */
    class Videos_api extends AsyncTask<String, String, String>
    {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... args) {
            // A single try covers all eleven sections. An empty or missing section is passed over.
            // If one section throws, every later section is skipped and its arrays keep their
            // previous values (empty on the first run), while earlier sections stay filled.
            try {
                /////////////////////////////////////////////////////Load videos from the bundled asset////////////////////////////////////////////////////////////////////////////////

                jp_obj = new JSONObject(loadcatOneJSONFromAsset());
                    if (jp_obj != null) {
                        // optJSONArray returns null when the key is missing or not an array. A
                        // missing section is therefore skipped without throwing.
                        jar_array = jp_obj.optJSONArray("videos");
                        if (jar_array != null && jar_array.length() > 0) {
                            // Every element must carry v_title, v_link and v_date, or getString
                            // throws. That jumps to the catch at the end and skips all remaining
                            // sections.
                            JSONObject jp_objref = jar_array.getJSONObject(0);
                            String json_check = jp_objref.getString("v_title");
                          if (json_check != null) {
                              // All three arrays are sized from the same element count, which
                              // keeps the triple the same length. If an element later in the array
                              // is missing a key, the throw leaves the later slots of these new
                              // arrays set to null.
                              title = new String[jar_array.length()];
                              link = new String[jar_array.length()];
                              date = new String[jar_array.length()];
                                for (int j = 0; j < jar_array.length(); j++) {
                                    JSONObject new_obj = jar_array.getJSONObject(j);
                                    title[j] = new_obj.getString("v_title");
                                    link[j] = new_obj.getString("v_link");
                                    date[j] = new_obj.getString("v_date");
                                }
                            }
                    }
                }


                ////////////////////////////////////////////////////////catone///////////////////////////////////////////////////////////////////////////////////////

                jp_objone = new JSONObject(loadcatOneJSONFromAsset());
                if (jp_objone != null) {
                    jar_arrayone = jp_objone.optJSONArray("catone");
                    if (jar_arrayone != null && jar_arrayone.length() > 0) {
                        JSONObject jp_objref = jar_arrayone.getJSONObject(0);
                        String json_checkone = jp_objref.getString("v_title");
                        if (json_checkone != null) {
                            catonetitle = new String[jar_arrayone.length()];
                            catonelink = new String[jar_arrayone.length()];
                            catonedate = new String[jar_arrayone.length()];
                            for (int j = 0; j < jar_arrayone.length(); j++) {
                                JSONObject new_objone = jar_arrayone.getJSONObject(j);
                                catonetitle[j] = new_objone.getString("v_title");
                                catonelink[j] = new_objone.getString("v_link");
                                catonedate[j] = new_objone.getString("v_date");
                            }
                        }
                    }
                }

                ///////////////////////////////////////////////////catTwo/////////////////////////////////////////////////////////////////////////////////////////////

                jp_objtwo = new JSONObject(loadcatOneJSONFromAsset());
                if (jp_objtwo != null) {
                    jar_arraytwo = jp_objtwo.optJSONArray("cattwo");
                    if (jar_arraytwo != null && jar_arraytwo.length() > 0) {
                        JSONObject jp_objref = jar_arraytwo.getJSONObject(0);
                        String json_checkone = jp_objref.getString("v_title");
                        if (json_checkone != null) {
                            cattwotitle = new String[jar_arraytwo.length()];
                            cattwolink = new String[jar_arraytwo.length()];
                            cattwodate = new String[jar_arraytwo.length()];
                            for (int j = 0; j < jar_arraytwo.length(); j++) {
                                JSONObject new_objtwo = jar_arraytwo.getJSONObject(j);
                                cattwotitle[j] = new_objtwo.getString("v_title");
                                cattwolink[j] = new_objtwo.getString("v_link");
                                cattwodate[j] = new_objtwo.getString("v_date");
                            }
                        }
                    }
                }

                ///////////////////////////////////////////////////////////////catThree///////////////////////////////////////////////////////////////////////

                jp_objthree = new JSONObject(loadcatOneJSONFromAsset());
                if (jp_objthree != null) {
                    jar_arraythree = jp_objthree.optJSONArray("catthree");
                    if (jar_arraythree != null && jar_arraythree.length() > 0) {
                        JSONObject jp_objref = jar_arraythree.getJSONObject(0);
                        String json_checkthree = jp_objref.getString("v_title");
                        if (json_checkthree != null) {
                            catthreetitle = new String[jar_arraythree.length()];
                            catthreelink = new String[jar_arraythree.length()];
                            catthreedate = new String[jar_arraythree.length()];
                            for (int j = 0; j < jar_arraythree.length(); j++) {
                                JSONObject new_objthree = jar_arraythree.getJSONObject(j);
                                catthreetitle[j] = new_objthree.getString("v_title");
                                catthreelink[j] = new_objthree.getString("v_link");
                                catthreedate[j] = new_objthree.getString("v_date");
                            }
                        }
                    }
                }


                ///////////////////////////////////////////////////////////////////CatFour////////////////////////////////////////////////////////////////////

                jp_objfour = new JSONObject(loadcatOneJSONFromAsset());
                if (jp_objfour != null) {
                    jar_arrayfour = jp_objfour.optJSONArray("catfour");
                    if (jar_arrayfour != null && jar_arrayfour.length() > 0) {
                        JSONObject jp_objref = jar_arrayfour.getJSONObject(0);
                        String json_checkfour = jp_objref.getString("v_title");
                        if (json_checkfour != null) {
                            catfourtitle = new String[jar_arrayfour.length()];
                            catfourlink = new String[jar_arrayfour.length()];
                            catfourdate = new String[jar_arrayfour.length()];
                            for (int j = 0; j < jar_arrayfour.length(); j++) {
                                JSONObject new_objfour = jar_arrayfour.getJSONObject(j);
                                catfourtitle[j] = new_objfour.getString("v_title");
                                catfourlink[j] = new_objfour.getString("v_link");
                                catfourdate[j] = new_objfour.getString("v_date");
                            }
                        }
                    }
                }

                ////////////////////////////////////////////catfive/////////////////////////////////////////////////////////////////////////////////////////

                jp_objfive = new JSONObject(loadcatOneJSONFromAsset());
                if (jp_objfive != null) {
                    jar_arrayfive = jp_objfive.optJSONArray("catfive");
                    if (jar_arrayfive != null && jar_arrayfive.length() > 0) {
                        JSONObject jp_objref = jar_arrayfive.getJSONObject(0);
                        String json_checkfive = jp_objref.getString("v_title");
                        if (json_checkfive != null) {
                            catfivetitle = new String[jar_arrayfive.length()];
                            catfivelink = new String[jar_arrayfive.length()];
                            catfivedate = new String[jar_arrayfive.length()];
                            for (int j = 0; j < jar_arrayfive.length(); j++) {
                                JSONObject new_objfive = jar_arrayfive.getJSONObject(j);
                                catfivetitle[j] = new_objfive.getString("v_title");
                                catfivelink[j] = new_objfive.getString("v_link");
                                catfivedate[j] = new_objfive.getString("v_date");
                            }
                        }
                    }
                }


                ////////////////////////////////////////////////////////catSix////////////////////////////////////////////////////////////////////////

                jp_objsix = new JSONObject(loadcatOneJSONFromAsset());
                if (jp_objsix != null) {
                    jar_arraysix = jp_objsix.optJSONArray("catsix");
                    if (jar_arraysix != null && jar_arraysix.length() > 0) {
                        JSONObject jp_objref = jar_arraysix.getJSONObject(0);
                        String json_checksix = jp_objref.getString("v_title");
                        if (json_checksix != null) {
                            catsixtitle = new String[jar_arraysix.length()];
                            catsixlink = new String[jar_arraysix.length()];
                            catsixdate = new String[jar_arraysix.length()];
                            for (int j = 0; j < jar_arraysix.length(); j++) {
                                JSONObject new_objsix = jar_arraysix.getJSONObject(j);
                                catsixtitle[j] = new_objsix.getString("v_title");
                                catsixlink[j] = new_objsix.getString("v_link");
                                catsixdate[j] = new_objsix.getString("v_date");
                            }
                        }
                    }
                }


                //////////////////////////////////////////////////////////////catSeven/////////////////////////////////////////////////////////////////////////////////////

                jp_objseven = new JSONObject(loadcatOneJSONFromAsset());
                if (jp_objseven != null) {
                    jar_arrayseven = jp_objseven.optJSONArray("catseven");
                    if (jar_arrayseven != null && jar_arrayseven.length() > 0) {
                        JSONObject jp_objref = jar_arrayseven.getJSONObject(0);
                        String json_checkseven = jp_objref.getString("v_title");
                        if (json_checkseven != null) {
                            catseventitle = new String[jar_arrayseven.length()];
                            catsevenlink = new String[jar_arrayseven.length()];
                            catsevendate = new String[jar_arrayseven.length()];
                            for (int j = 0; j < jar_arrayseven.length(); j++) {
                                JSONObject new_objseven = jar_arrayseven.getJSONObject(j);
                                catseventitle[j] = new_objseven.getString("v_title");
                                catsevenlink[j] = new_objseven.getString("v_link");
                                catsevendate[j] = new_objseven.getString("v_date");
                            }
                        }
                    }
                }


                ////////////////////////////////////////////////////////catEight/////////////////////////////////////////////////////////////////////////////////

                jp_objeight = new JSONObject(loadcatOneJSONFromAsset());
                if (jp_objeight != null) {
                    jar_arrayeight = jp_objeight.optJSONArray("cateight");
                    if (jar_arrayeight != null && jar_arrayeight.length() > 0) {
                        JSONObject jp_objref = jar_arrayeight.getJSONObject(0);
                        String json_checkeight = jp_objref.getString("v_title");
                        if (json_checkeight != null) {
                            cateighttitle = new String[jar_arrayeight.length()];
                            cateightlink = new String[jar_arrayeight.length()];
                            cateightdate = new String[jar_arrayeight.length()];
                            for (int j = 0; j < jar_arrayeight.length(); j++) {
                                JSONObject new_objeight = jar_arrayeight.getJSONObject(j);
                                cateighttitle[j] = new_objeight.getString("v_title");
                                cateightlink[j] = new_objeight.getString("v_link");
                                cateightdate[j] = new_objeight.getString("v_date");
                            }
                        }
                    }
                }


                //////////////////////////////////////////////////////////catNine/////////////////////////////////////////////////////////////////

                jp_objnine = new JSONObject(loadcatOneJSONFromAsset());
                if (jp_objnine != null) {
                    jar_arraynine = jp_objnine.optJSONArray("catnine");
                    if (jar_arraynine != null && jar_arraynine.length() > 0) {
                        JSONObject jp_objref = jar_arraynine.getJSONObject(0);
                        String json_checknine = jp_objref.getString("v_title");
                        if (json_checknine != null) {
                            catninetitle = new String[jar_arraynine.length()];
                            catninelink = new String[jar_arraynine.length()];
                            catninedate = new String[jar_arraynine.length()];
                            for (int j = 0; j < jar_arraynine.length(); j++) {
                                JSONObject new_objnine = jar_arraynine.getJSONObject(j);
                                catninetitle[j] = new_objnine.getString("v_title");
                                catninelink[j] = new_objnine.getString("v_link");
                                catninedate[j] = new_objnine.getString("v_date");
                            }
                        }
                    }
                }

                ////////////////////////////////////////////////////catTen//////////////////////////////////////////////////////////////////////////

                jp_objten = new JSONObject(loadcatOneJSONFromAsset());
                if (jp_objten != null) {
                    jar_arrayten = jp_objten.optJSONArray("catten");
                    if (jar_arrayten != null && jar_arrayten.length() > 0) {
                        JSONObject jp_objref = jar_arrayten.getJSONObject(0);
                    String json_checkten = jp_objref.getString("v_title");
                    if (json_checkten != null) {
                        cattentitle = new String[jar_arrayten.length()];
                        cattenlink = new String[jar_arrayten.length()];
                        cattendate = new String[jar_arrayten.length()];
                        for (int j = 0; j < jar_arrayten.length(); j++) {
                            JSONObject new_objten = jar_arrayten.getJSONObject(j);
                            cattentitle[j] = new_objten.getString("v_title");
                            cattenlink[j] = new_objten.getString("v_link");
                            cattendate[j] = new_objten.getString("v_date");
                        }
                    }
                }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is always null, and onPostExecute ignores its argument.
            return null;
        }

        @Override
        protected void onPostExecute(String unused) {
            // Only the "videos" section decides whether anything happens. For example, an empty
            // "videos" array together with 4 catone entries leads to the toast, and no section is
            // stored.
            if(jar_array != null && jar_array.length()>0) {
              // Runs on the UI thread before the second thread starts, so all rows are written
              // before MainActivity opens.
              Insert_videos();
                ProgressBar pb = findViewById(R.id.progressBar);
                // The loop runs i from 30 to 99, which is 70 steps of 10 ms each, or about 700 ms
                // before MainActivity is started.
                Thread th1 = new Thread() {
                    @Override
                    public void run() {
                        try {
                            for (int i = 30; i < 100; i++) {
                                sleep(10);
                                pb.setProgress(i);
                            }

                            // Started from the worker thread once the bar has filled.
                            Intent n = new Intent(Splash.this, MainActivity.class);
                            startActivity(n);

                            // Removes the splash screen, so going back from MainActivity does not
                            // return to it.
                            finish();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };
                th1.start();

            }
            else
            {
                // Nothing is stored and no navigation happens. The splash screen stays up and
                // offers no retry.
                Toast.makeText(Splash.this, "No videos exist..", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(unused);
        }

    }


}
