/*
 * Shows the topic grid at launch, after the mobile ads service has been started once per process
 * under a shared lock. onCreate loads topics from the local database into items, refreshes the
 * grid and wires taps to openQuest, which starts QuestActivity for a result. onActivityResult then
 * redraws the grid on RESULT_OK. onBackPressed needs two presses within two seconds to leave, and
 * the options menu sends share or store-link intents.
 */
package sala.x9.iqtest.logicaltest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AdsRegistry;
import com.google.android.gms.internal.ads.AppIdRegistry;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.InitializationStatus;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.SettingServiceFactory;

import sala.x9.iqtest.logicaltest.adapter.TopicAdapter;
import sala.x9.iqtest.logicaltest.database.DataAdapter;
import sala.x9.iqtest.logicaltest.model.Topic;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    GridView gridView;
    ArrayList<Topic> items = new ArrayList<>();
    TopicAdapter adapter;

    /**
     * Reads the tapped Topic from the adapter and passes its title and questionCount under the
     * extras keys Name and Num, with request code 0.
     */
    public final void openQuest(int position) {
        Intent intent = new Intent(this, QuestActivity.class);
        intent.putExtra("Name", ((Topic) adapter.getItem(position)).title);
        intent.putExtra("Num", ((Topic) adapter.getItem(position)).questionCount);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any child returning RESULT_OK triggers a redraw; the
        // items list itself is not reloaded from the database.
        if (resultCode == RESULT_OK) {
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * True only during the two-second window after a first back press.
     */
    boolean exitPending = false;

    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(this, "Press BACK again to exit", Toast.LENGTH_SHORT).show();

            // After 2000 ms the flag clears, so a second press later than that shows the toast
            // again instead of exiting.
            new Handler().postDelayed(() -> exitPending = false, 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        String admobid = getString(R.string.ad_app_id);
        // Initialize the Mobile Ads SDK only once per process
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // The null test runs under the shared lock, so only the first caller that finds service
        // unset builds it.
        synchronized (MobileAdsSettingManager.lock) {
            if (settingManager.service == null) {
                try {
                    AppIdRegistry.register(this, admobid);
                    AdsClient client = AdsRegistry.client();
                    // service is assigned before the remaining calls. If one of them throws,
                    // service stays non-null and later onCreate calls skip this block.
                    settingManager.service = new SettingServiceFactory(client, this).create(this, false);
                    settingManager.service.setAdapterCreator(new AdapterCreator());
                    settingManager.service.initialize();
                    settingManager.service.setAppId(admobid, ObjectWrapper.wrap((Runnable) () -> settingManager.getRewardedVideoAdInstance(this)));
                    Flag.load(this);
                    // Initialization counts as available only when the disabled flag is false and
                    // the enabled flag is true; any other combination takes the fallback branch.
                    boolean initAvailable = !AdsRegistry.flagValues().get(Flag.initializationDisabled).booleanValue()
                            && AdsRegistry.flagValues().get(Flag.initializationEnabled).booleanValue();
                    if (!initAvailable) {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        // A status object is created at once in this branch; when initialization
                        // is available, no status is set here.
                        settingManager.initializationStatus = new InitializationStatus(settingManager);
                    }
                } catch (RemoteException e) {
                    // Only RemoteException is caught; any other exception thrown in the block
                    // propagates out of onCreate.
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
            }
        }


        gridView = findViewById(R.id.gvList);

        // The adapter is built before items is filled, so the grid starts empty; items.clear
        // empties any entries already present, and notifyDataSetChanged after loading makes the
        // grid show the topics.
        adapter = new TopicAdapter(this, items);
        gridView.setAdapter(adapter);
        items.clear();


        DataAdapter myDbHelper = new DataAdapter(MainActivity.this);
        // createDatabase must run before openDatabase; the helper is closed only after getTopics
        // has returned its list.
        myDbHelper.createDatabase();

        myDbHelper.openDatabase();
        ArrayList<Topic> topics = myDbHelper.getTopics();

        // An empty result leaves items empty and the grid blank.
        if (topics.size() > 0) {
            for (int i = 0; i < topics.size(); i++) {
                items.add(topics.get(i));
            }
        }
        myDbHelper.helper.close();
        adapter.notifyDataSetChanged();

        // position is the grid index, which openQuest resolves through the adapter.
        gridView.setOnItemClickListener((parent, view1, position, id) -> openQuest(position));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Share returns true to mark the event handled; Rating, MoreApp and unknown ids fall
        // through to the superclass result.
        if (id == R.id.share) {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            String ShareBody = "https://play.google.com/store/apps/details?id=sala.x9.iqtest.logicaltest";
            intent.putExtra(android.content.Intent.EXTRA_TEXT, ShareBody);
            startActivity(Intent.createChooser(intent, "Select app to share"));
            return true;
        } else if (id == R.id.Rating) {
            String ShareBody = "https://play.google.com/store/apps/details?id=sala.x9.iqtest.logicaltest";
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ShareBody));
            startActivity(browserIntent);
        } else if (id == R.id.MoreApp) {
            String ShareBody = "https://play.google.com/store/apps/developer?id=Example+Developer";
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ShareBody));
            startActivity(browserIntent);
        }
        return super.onOptionsItemSelected(item);
    }
}
