/*
 * Starts or stops NetworkJobSchedulerService directly, and separately schedules it as a persisted
 * JobScheduler job that needs any network. Both methods take a Context to build the component,
 * while on Android O and later the start and stop calls go through the GlobalApplication instance.
 */
package networkConnectivity;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.talveRen.talveRen.utilities.GlobalApplication;

public class NetworkUtils {

    static private String TAG = "NetworkUtils";

    public static void registerUnregisterNetworkJobScheduler(Context mctx, boolean isRegister) {
        if (isRegister){

            Intent intent = new Intent(mctx, NetworkJobSchedulerService.class);
            // From Android O, starting a service while the app may be in the background needs
            // startForegroundService, and that service must then call startForeground shortly
            // after it starts.
            if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.O){
                GlobalApplication.getInstance().startForegroundService(intent);
            }
            else{
                mctx.startService(intent);
            }
        }
        else {
            if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.O){
                GlobalApplication.getInstance().stopService(new Intent(mctx, NetworkJobSchedulerService.class));
            }
            else{
                mctx.stopService(new Intent(mctx, NetworkJobSchedulerService.class));
            }
        }

    }
    public static void scheduleJob(Context mctx) {
        ComponentName serviceComponent = new ComponentName(mctx, NetworkJobSchedulerService.class);
        // The job id is always 0, so each call replaces any pending job with that id instead of
        // adding another one.
        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);


        builder.setMinimumLatency(5 * 1000); // wait at least
       builder.setOverrideDeadline(2 * 1000); // maximum delay
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // A persisted job survives a device reboot, which requires the app to hold the
        // RECEIVE_BOOT_COMPLETED permission.
        builder.setPersisted(true);
        JobScheduler jobScheduler = (JobScheduler) mctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null){
            jobScheduler.schedule(builder.build());
        }
    }
}
