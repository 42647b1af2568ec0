/*
 * Pauses the lock screen while an alarm-clock app is in the foreground and restarts it once that
 * app leaves. process asks highVersionCheck whether the most recently used package, taken from
 * UsageStatsManager, is in ConstantDatas.ALARM_CLOCK_LIST. If so, it stops the lock screen and
 * starts an AlarmCheck thread that repeats the same check every 100 ms; on the first negative
 * result the thread posts startLockScreen to the main thread and ends. The check needs
 * usage-access permission: checkPermission tests for it and startRequestPermission opens the
 * settings screen where it is granted. One shared instance keeps the last context passed to
 * getInstance.
 */
package com.evvalor.phototouchpass.other;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.evvalor.phototouchpass.data.ConstantDatas;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AlarmCheckManager {

    /**
     * volatile lets the unlocked first null check in getInstance see a fully built instance.
     */
    private static volatile AlarmCheckManager instance;

    private Context con;
    private UsageStats mStat;

    public static AlarmCheckManager getInstance(Context con) {
        if (instance == null) {
            synchronized (AlarmCheckManager.class) {
                if (instance == null) {
                    instance = new AlarmCheckManager(con);
                }
            }
        } else {
            // Later calls swap in the new context, so the polling thread and the permission checks
            // use whichever context came last.
            instance.setContext(con);
        }

        return instance;
    }

    public AlarmCheckManager(Context con) {
        this.con = con;
    }

    public void process() {

        // This is the only path that starts a polling thread; without usage-access permission the
        // check returns false and the lock screen keeps running.
        boolean bRunByAlarm = isAlarmRunning();
        Log.d("TAG", "Alram : " + bRunByAlarm);

        if (bRunByAlarm) {
            Utils.stopLockScreen();

            Thread checkThread = new Thread(new AlarmCheck());
            checkThread.start();
        }

    }

    private boolean isAlarmRunning() {
        return highVersionCheck();
    }

    /*
     * 롤리팝 이후 버전 확인 루틴. 사용 권한 체크
     */
    private boolean highVersionCheck() {
        if (!checkPermission()) return false;

        // Context.USAGE_STATS_SERVICE = "usagestats" 와 동일
        long end = System.currentTimeMillis();
        // The query window is the last 1,000,000 ms (about 16.7 minutes) ending now.
        long start = end - 1000000;
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) this.con.getSystemService( Context.USAGE_STATS_SERVICE);
        List<UsageStats> stats = mUsageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY, start, end);

        // 실행중인 프로세스가 없다면?
        if (stats == null || stats.size() == 0) return false;

        // Sorted newest first, so index 0 is the package used most recently, which is taken as the
        // one in the foreground.
        Collections.sort(stats, new RecentUseComparator());

        mStat = stats.get(0);

        String recentPkg = stats.get(0).getPackageName();
        long last = stats.get(0).getLastTimeUsed();

        Log.d("TAG", "CURRENT Activity ::" + stats.get(0).getPackageName() + " :: total :: " + stats.get(0).getLastTimeStamp() + " :: LAST :: " + last);

        if (ConstantDatas.ALARM_CLOCK_LIST.contains(recentPkg)) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * 롤리팝 이전 버전 확인 루틴.
     */
    @SuppressWarnings("deprecation")
    private boolean lowVersionCheck() {

        ActivityManager mActivityManager = (ActivityManager) this.con.getSystemService( Context.ACTIVITY_SERVICE);
        String currentPackageName;
        // Nothing calls this method; get(0) would throw if the list came back empty rather than
        // null.
        List<ActivityManager.RunningTaskInfo> task = mActivityManager.getRunningTasks(1);

        if (task != null) {
            ComponentName componentInfo = task.get(0).topActivity;
            currentPackageName = componentInfo.getPackageName();
            Log.d("TAG", "CURRENT Activity ::" + componentInfo.getPackageName());

            if (ConstantDatas.ALARM_CLOCK_LIST.contains(currentPackageName)) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    /*
     * 가장 최근에 사용한 순으로 sort
     */
    private class RecentUseComparator implements Comparator<UsageStats> {
        @Override
        public int compare(UsageStats lhs, UsageStats rhs) {
            // Sorts by last-used time, newest first: lhs used at 5000 and rhs at 3000 gives -1, so
            // lhs comes first.
            if (lhs.getLastTimeUsed() > rhs.getLastTimeUsed()) {
                return -1;   //최근것이 상위로
            } else if (lhs.getLastTimeUsed() == rhs.getLastTimeUsed()) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    private class AlarmCheck implements Runnable {

        @Override
        public void run() {
            while (true) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                try {
                    // Repeats the same usage-stats check on each pass, about every 100 ms, until
                    // no alarm app is on top.
                    if (!isAlarmRunning()) {
                        // Starting the lock screen is posted to the main looper because this code
                        // runs on a background thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Utils.startLockScreen( AlarmCheckManager.this.con );
                            }
                        });

                        // Setting the interrupt flag makes the next sleep throw
                        // InterruptedException at once; the catch turns that into a break, so the
                        // thread ends after one restart.
                        Thread.currentThread().interrupt();
                    }

                    Thread.sleep(100);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }


    public boolean checkPermission() {
        AppOpsManager appOps = (AppOpsManager) this.con.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), this.con.getPackageName());

        boolean granted;
        // MODE_DEFAULT means the app-op was never set explicitly, so the manifest permission grant
        // decides; any other mode counts only if it is MODE_ALLOWED.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            granted = (this.con.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED);
        } else {
            granted = (mode == AppOpsManager.MODE_ALLOWED);
        }

        return granted;
    }

    public void startRequestPermission() {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // NEW_TASK is needed because the stored context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.con.startActivity(intent);
    }

    public void setContext(Context con) {
        this.con = con;
    }
}
