/*
 * Registers ConnectivityReceiver for CONNECTIVITY_ACTION broadcasts when its job starts and
 * unregisters it when the system stops the job. The receiver is created once in onCreate, with
 * this service as its listener.
 */
package networkConnectivity;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * Keeps ConnectivityReceiver registered for connectivity changes while its job runs (scheduled by
 * NetworkUtils.scheduleJob), since the manifest cannot register for them.
 */
public class NetworkJobSchedulerService extends JobService implements ConnectivityReceiver.ConnectivityReceiverListener {

    private ConnectivityReceiver mConnectivityReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        mConnectivityReceiver = new ConnectivityReceiver(this);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        registerReceiver(mConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Returning true tells the system the job keeps running after this method returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        unregisterReceiver(mConnectivityReceiver);
        // Returning true asks the system to reschedule the job.
        return true;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }
}
