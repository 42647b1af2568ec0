/*
 * Static helpers for a lock-screen app. They compare sequences of touch points against a stored
 * sequence within a radius from ConstantDatas, and load character and speech-balloon images into
 * views with Glide. They also show and remove a full-screen overlay lock view through the
 * WindowManager, record setup data and elapsed time, copy a picked image into private storage, and
 * prompt for updates from a remote-config version. The overlay state is kept in public static
 * fields shared by startLockScreen and stopLockScreen: mWindowManager being non-null marks the
 * overlay as added, and stopLockScreen clears it so the next start adds a fresh view.
 */
package com.evvalor.phototouchpass.other;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.custom.LockCoordinate;
import com.evvalor.phototouchpass.custom.LockScreenLayout;
import com.evvalor.phototouchpass.data.CharacterBalloonData;
import com.evvalor.phototouchpass.data.CharacterData;
import com.evvalor.phototouchpass.data.ConstantDatas;
import com.evvalor.phototouchpass.data.LockDataManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    /**
     * Plain Euclidean distance, sqrt(dx² + dy²); for example (0,0) and (3,4) give 5.
     */
    public static double coordinateDistance(LockCoordinate p1, LockCoordinate p2){
        return Math.sqrt((p1.getCoordX()-p2.getCoordX())*(p1.getCoordX()-p2.getCoordX())
                +(p1.getCoordY()-p2.getCoordY())*(p1.getCoordY()-p2.getCoordY()));
    }
    /**
     * Both lists must have the same nonzero size, and each pair at the same index must lie within
     * the tolerance. Two empty lists return false.
     */
    public static boolean coordinateArrayEqual(Context context, ArrayList<LockCoordinate> array1, ArrayList<LockCoordinate> array2 ){
            int minCount = array1.size();
            boolean checkEqual=true;
            float absoluteEqualRadius = ConstantDatas.getRadius(context);
            // The tolerance is two thirds of the configured radius, stricter than
            // isInCoordinateArray, which uses the full radius. For example, a radius of 30 gives a
            // tolerance of 20, so a point 25 away fails.
            absoluteEqualRadius = (float) (absoluteEqualRadius/1.5);
            // The size check runs before the loop, so minCount equals both sizes and every get(i)
            // below is in range.
            if(array1.size()!=array2.size())
                return false;
            else if(array1.size()==0 || array2.size()==0)
                return false;
            // i only advances on a match, and the first point outside the tolerance ends the loop
            // with false.
            for(int i=0; i<minCount;){
                if(coordinateDistance(array1.get(i), array2.get(i))>absoluteEqualRadius){
                    checkEqual = false;
                    break;
                }else{
                    i++;
                }
            }

            return checkEqual;
    }
    /**
     * Returns true when array2 appears as a consecutive run of points inside array1, each point
     * within the full radius. For example, array1 = A,B,C,D and array2 = C',D' with C' near C and
     * D' near D: i=0 and i=1 miss, then C matches and backLock becomes 1, and D matches the last
     * point, so the result is true.
     */
    public static boolean isInCoordinateArray(Context context, ArrayList<LockCoordinate> array1, ArrayList<LockCoordinate> array2){
        // backLock is the index of the next array2 point expected; it restarts at 0 after any
        // miss.
        int backLock=0;
        boolean checkContains=false;
        int length1 = array1.size();
        int length2 = array2.size();

        // A shorter array1 cannot contain all of array2.
        if(array1.size()<array2.size())
            return false;
        double absoluteEqualRadius = ConstantDatas.getRadius(context);

        for(int i=0; i<length1;){
            if(backLock<length2){
                if(coordinateDistance(array1.get(i), array2.get(backLock))<=absoluteEqualRadius){
                    // Matching array2's last point means the whole run was found in order.
                    if(backLock==length2-1){
                        checkContains =  true;
                        break;
                    }
                    else
                        backLock++;
                    i++;
                }else{
                    // On a miss the run restarts at array2's first point, and comparison moves on
                    // to the next array1 point.
                    backLock=0;
                    i++;
                }
            }
            else{
                // backLock never grows past length2-1, so this branch is reached only when array2
                // is empty, which gives false.
                checkContains = false;
                break;
            }
        }

        return checkContains;

    }
    //dp,sp -> px로 변환해주는 함수
    public static float convertPX(Context context, float size,String unitType){
        // Any unit other than "dp" or "sp" falls through and returns 0. A null unitType throws,
        // since a switch on a null String does.
        float value=0;

        switch(unitType){
            case "dp" :
                value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,size,
                        context.getResources().getDisplayMetrics());
                //dp->px로 전환
                break;
            case "sp" :
                value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,size,
                        context.getResources().getDisplayMetrics());
                break;
        }

        return value;
    }
    /**
     * Gallery characters load from their stored path. Other characters are picked by file name:
     * "char1" and "char2" map to bundled drawables, and any other name leaves the ImageView as it
     * was.
     */
    public static void settingCharacterToImageView(Context context , CharacterData characterData, ImageView characterImageView, TextView textview, int day){
        if(characterData.getType()==CharacterData.TYPE_GALLARY) {
            // Gallery images skip both the memory and disk caches, so an image replaced at the same
            // path is reloaded instead of served stale.
            Glide.with(context).load(characterData.getDefaultImagePath())
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(characterImageView);

        }else{

            if(characterData.getFileName().equals("char1")){
                Glide.with(context).load(R.drawable.ls_pug3)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(characterImageView);

            }else if(characterData.getFileName().equals("char2")){
                Glide.with(context).load(R.drawable.ls_sticker1f)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(characterImageView);
            }
        }
    }

    /**
     * Same selection as the default image, but gallery characters load their fail image with
     * resource caching. "char2" uses ls_sticker1 instead of ls_sticker1f, while "char1" shows the
     * same drawable in both states.
     */
    public static void settingFailCharacterToImageView(Context context, CharacterData characterData, ImageView characterImageView){
        if(characterData.getType()==CharacterData.TYPE_GALLARY) {
            Glide.with(context).load(characterData.getFailImageId())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(characterImageView);

        }else{

            if(characterData.getFileName().equals("char1")){
                Glide.with(context).load(R.drawable.ls_pug3)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(characterImageView);

            }else if(characterData.getFileName().equals("char2")){
                Glide.with(context).load(R.drawable.ls_sticker1)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(characterImageView);
            }
        }
    }
    /**
     * The two JSONObjects act as maps from keys to views. guideLines must hold Guidelines under
     * "left", "right" and "top". textview must hold TextViews under "top", "bottom", "big" and
     * "normal". A missing key makes get throw JSONException, and the handler below hides the
     * balloon.
     */
    public static void settingBalloon(Context context, CharacterData characterData,JSONObject textview, ImageView balloonImageView, JSONObject guideLines){
        CharacterBalloonData balloonData = characterData.getBalloon();
        if(balloonData!=null && guideLines !=null){
            try{
                Guideline guideLeft =  (Guideline) guideLines.get("left");
                Guideline guideRight =   (Guideline)guideLines.get("right");
                Guideline guideTop =   (Guideline)guideLines.get("top");


                // The text part is optional. A null or empty textview map skips recoloring and
                // text but still lets the balloon be positioned.
                if(textview!=null && textview.length()!=0){
                    // Only the first two strings from DateManager are shown, in the top and bottom
                    // views. The big and normal views are only recolored.
                    String[] sleepTimeStr = DateManager.getInstance(context).get();
                    String color = balloonData.getTextColor();

                    TextView textView1 = (TextView)textview.get("top");
                    TextView textView2 = (TextView)textview.get("bottom");
                    TextView textView3 = (TextView)textview.get("big");
                    TextView textView4= (TextView)textview.get("normal");
                    // The balloon's text color must be a string Color.parseColor accepts, such as
                    // #RRGGBB. Otherwise it throws IllegalArgumentException, which the
                    // JSONException handler does not catch.
                    textView1.setTextColor(Color.parseColor(color));
                    textView2.setTextColor(Color.parseColor(color));
                    textView3.setTextColor(Color.parseColor(color));
                    textView4.setTextColor(Color.parseColor(color));

                    textView1.setText(sleepTimeStr[0]);
                    textView2.setText(sleepTimeStr[1]);

                }
                // Only gallery and app characters position and show a balloon. Other types keep
                // whatever visibility the view already has.
                if(characterData.getType()==CharacterData.TYPE_APP || characterData.getType()==CharacterData.TYPE_GALLARY){
                    balloonImageView.setVisibility(View.VISIBLE);
                    //가이드 라인 설정
                    ConstraintLayout.LayoutParams  lp  = (ConstraintLayout.LayoutParams)guideLeft.getLayoutParams();
                    // Balloon X, Y and width are percentages of the parent, turned into guideline
                    // fractions. For example, X=10 and width=60 put the left guide at 0.1 and the
                    // right guide at 0.7.
                    lp.guidePercent = (float) (balloonData.getX()*0.01);
                    guideLeft.setLayoutParams(lp);

                    lp=(ConstraintLayout.LayoutParams) guideTop.getLayoutParams();
                    lp.guidePercent = (float) (balloonData.getY()*0.01);
                    guideTop.setLayoutParams(lp);

                    lp=(ConstraintLayout.LayoutParams) guideRight.getLayoutParams();
                    lp.guidePercent = (float) ((balloonData.getX()+balloonData.getWidth())*0.01);
                    guideRight.setLayoutParams(lp);


                    Glide.with(context).load(balloonData.getBalloonImageId())
                            .apply(new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .into(balloonImageView);

                }

            }catch(JSONException e){
                // Any failure reading the view maps hides the balloon rather than leaving it half
                // set up.
                balloonImageView.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }else{
            balloonImageView.setVisibility(View.GONE);
        }
    }
    /**
     * Overlay state shared by onStartLockScreen and stopLockScreen. view and mWindowManager are
     * replaced on each new overlay, while keyguardManager and lock are created once and reused.
     */
    public static LockScreenLayout view;
    public static WindowManager mWindowManager;
    public static KeyguardManager keyguardManager;
    public static KeyguardManager.KeyguardLock lock;
    /**
     * Adds the overlay only when the lock is enabled, a pattern is stored and no overlay is
     * currently added. If one is already added, the existing view's date and sleep-time updates
     * are stopped instead of adding a second view.
     */
    private static void onStartLockScreen(Context context) {
        boolean lockEnable= LockDataManager.getInstance(context).getLockEnable();
        String pattern = LockDataManager.getInstance(context).getPattern();

        if (lockEnable == true && pattern != null) {
                if (mWindowManager == null) {

                    // Fresco is initialized once, before the layout is inflated, so any Fresco
                    // views in it can be created.
                    if (!Fresco.hasBeenInitialized()) {
                        Fresco.initialize(context);
                    }

                    int layoutFlag;
                    // From Android O, overlays must use TYPE_APPLICATION_OVERLAY; older releases
                    // use TYPE_PHONE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;
                    }

                    LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    view = (LockScreenLayout) inflate.inflate(R.layout.activity_lock, null);

                    // When the lock view reports it is finished, the overlay is removed through
                    // the shared static state.
                    view.setOnFinishListener(new LockScreenLayout.OnfinishListener() {
                        @Override
                        public void onFinish() {
                            stopLockScreen();
                        }
                    });

                    // This constructor leaves width and height at MATCH_PARENT. The flags let the
                    // window cover the whole screen and show above the keyguard.
                    WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams(
                            layoutFlag,
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN |
                                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON,
                            PixelFormat.TRANSLUCENT);


                    localLayoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    // The status and navigation bars are hidden in sticky immersive mode while the
                    // overlay is up. stopLockScreen replaces these flags before removing the view.
                    view.setSystemUiVisibility(view.getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);


                    if (keyguardManager == null) {
                        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                    }

                    if (lock == null) {
                        lock = keyguardManager.newKeyguardLock("KEYGUARD_SERVICE");
                    }
                    // The system keyguard is disabled on every start, using the single reused
                    // KeyguardLock.
                    lock.disableKeyguard();
                    // mWindowManager is assigned right before addView; from then on a non-null
                    // value marks the overlay as present.
                    mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    mWindowManager.addView(view, localLayoutParams);
                } else {
                    view.stopUpdateDate();
                    view.stopSleepTime();
            }
        }
    }


    public static void startLockScreen(Context context){
        // Requires the draw-over-other-apps permission and a stored pass code. onStartLockScreen
        // then also checks the enable flag and the pattern.
        if( Settings.canDrawOverlays(context)==true && LockDataManager.getInstance(context).getPassCode()!=null) {
            onStartLockScreen(context);
        }
    }
    /**
     * Does nothing when no overlay is added. Clearing mWindowManager lets the next startLockScreen
     * inflate and add a new view.
     */
    public static void stopLockScreen(){
        if (mWindowManager != null) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            mWindowManager.removeView(view);
            mWindowManager = null;
        }
    }

    public static String getUserLanguage(Context context) {
        // Returns the language code of the current configuration, for example "en".
        return context.getResources().getConfiguration().locale.getLanguage();
    }
    //setup  때 불러야 하는 함수
    public static void saveSetupDate(Context context){
        // -1 marks a value that was never stored, so the version and setup time are recorded only
        // on the first call. Later calls keep the originals.
        int currentVersion=getVersionCode(context);
        if( LockDataManager.getInstance(context).getSWVersion()==-1) {
            LockDataManager.getInstance(context).putSWVersion(currentVersion);
        }
        if(LockDataManager.getInstance(context).getSetUpDate()==-1) {

            long timestamp = System.currentTimeMillis();

            LockDataManager.getInstance(context).putSetUpDate(timestamp);
        }

    }
    /**
     * Returns the installed versionCode, or 1 if the package cannot be found.
     */
    public static int getVersionCode(Context context){
        int currentVersion = 0;
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            currentVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            currentVersion = 1;
        }
        return  currentVersion;
    }

    /**
     * Both times are cut to whole days since the epoch in UTC, so the count changes at UTC
     * midnight, not after 24 hours. For example, 23:00 UTC on one day to 01:00 UTC the next counts
     * as 1.
     */
    public static int getCountSetupDay(long pastTime) {
        long calDate=-1;

        try{
            // 1000*60*60*24 = 86,400,000, which still fits in an int before widening to long.
            long timeCurrent = Calendar.getInstance().getTimeInMillis()/(1000*60*60*24);
            long timeDday = pastTime/(1000*60*60*24);

            calDate =  (timeCurrent-timeDday);

        }catch(Exception e){
            e.printStackTrace();
            return -1; //setup day 계산에 실패했다는 의미
        }
        return (int)calDate;
    }

    /**
     * Same as getCountSetupDay but in whole minutes. For example, a setup 90 minutes ago gives 90.
     */
    public static int getCountSetupDayTime(long pastTime) {
        long calDate=-1;

        try{
            long timeCurrent = Calendar.getInstance().getTimeInMillis()/(1000*60);
            long timeDday = pastTime/(1000*60);

            calDate =  (timeCurrent-timeDday);
            Log.e("날짜",timeCurrent+" today");
            Log.e("날짜",timeDday+" dday");
            Log.e("날짜",calDate+" count");

        }catch(Exception e){
            e.printStackTrace();
            return -1; //setup day 계산에 실패했다는 의미
        }
        return (int)calDate;
    }
    public static Uri saveUritoJpeg(Context context,Uri uri,int index){

        ContextWrapper cw = new ContextWrapper(context);
        // getDir places the files in the app's private "imageDir" directory; each index overwrites
        // its own file.
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File mypath =null;
        // The Uri's path is opened as a plain file, so only Uris whose path is a readable
        // filesystem path can be copied. Otherwise the open throws and null is returned.
        File file = new File(uri.getPath());
        // index must be 0 to 5 and selects myphoto<index>.jpg. Any other value leaves mypath null,
        // and Uri.fromFile below fails on it.
        switch(index){
            case 0 :
                mypath =new File(directory,"myphoto0.jpg");
                break;
            case 1 :
                mypath =new File(directory,"myphoto1.jpg");
                break;
            case 2 :
                mypath =new File(directory,"myphoto2.jpg");
                break;
            case 3 :
                mypath =new File(directory,"myphoto3.jpg");
                break;
            case 4 :
                mypath =new File(directory,"myphoto4.jpg");
                break;
            case 5 :
                mypath =new File(directory,"myphoto5.jpg");
                break;
        }
        // The target Uri is built before copying but returned only if the copy finishes without an
        // IOException.
        Uri returnURI = Uri.fromFile(mypath);

        InputStream in = null;
        try {
            in = new FileInputStream(file);
        OutputStream out = new FileOutputStream(mypath);

            try {
                // Copy the bits from instream to outstream
                byte[] buf = new byte[1024];
                int len;
                // The copy overwrites the target file; a failed copy returns null instead of its
                // Uri.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);

                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // Both streams are closed even after a failed copy. An IOException from close
                // reaches the outer catch and also returns null.
                in.close();
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return returnURI;
    }


    private static FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Created lazily on first use and reused afterwards.
     */
    public static FirebaseRemoteConfig getFirebaseRemoteConfig() {
        if (mFirebaseRemoteConfig == null) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        }
        return mFirebaseRemoteConfig;
    }


    /**
     * Compares the installed versionCode with the remote "photo_latest_version" value. Remote
     * Config returns 0 for a long key with no value, so no update is prompted until a value is
     * present. isDialog shows the blocking dialog, and isAlert posts a notification with a count
     * of 1.
     */
    public static void checkForUpdate(Context context,boolean isAlert,boolean isDialog) {
        int currentVersion = getVersionCode(context);
        long minimumVersion = getFirebaseRemoteConfig().getLong("photo_latest_version"); // 서버에서 설정한 최소 버전 키 값
        Log.d("zz","currentVersion : "+currentVersion);
        Log.d("zz","minimumVersion : "+minimumVersion);
        if (currentVersion < minimumVersion) {
            // 업데이트가 필요합니다.
            if(isDialog)
                showUpdateDialog(context);
            if(isAlert)
                showBadge(context,1);
        }

    }

    /**
     * The dialog cannot be dismissed by back or outside touches and has only the Update button,
     * which opens the app's Play Store page. The context must be able to host a dialog.
     */
    private static void showUpdateDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Update Required")
                .setMessage("A new version of the app is available. Please update to continue.")
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 스토어로 이동하여 사용자가 업데이트를 수행하도록 유도
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * On Android O and later the notification needs a channel. Creating a channel whose id already
     * exists does not add a second one, so calling this repeatedly is harmless.
     */
    public static void showBadge(Context context, int count) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("badge_channel", "Badge Notification Channel", NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }

        // setNumber carries the count shown on launcher badges that support it.
        Notification notification = new NotificationCompat.Builder(context, "badge_channel")
                .setContentTitle("New Notifications")
                .setContentText("You have " + count + " new notifications.")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setNumber(count)
                .build();

        // A fixed id of 0 means each call replaces the previous badge notification instead of
        // adding another.
        notificationManager.notify(0, notification);
    }


}
