/*
 * Runs a pattern lock screen and tracks failed tries. On a wrong pattern it raises a failure count
 * kept in LockDataManager and looks up ConstantDatas.FAIL_SECOND at the new count: -1 demands a
 * pin reset, a positive value locks input for that many seconds, and 0 only shakes the character.
 * Two worker threads post to the main looper once a second, one for the clock and one for the
 * lockout countdown; stopping the countdown rebuilds the screen through settingInitUI, which may
 * start the clock. A pin mailed by GMailSender or the stored pass code clears the lockout, and
 * ForceUpdateChecker can reveal an update button.
 */
package com.evvalor.phototouchpass.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ssomai.android.scalablelayout.ScalableLayout;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.activity.TransparentActivity;
import com.evvalor.phototouchpass.data.CharacterData;
import com.evvalor.phototouchpass.data.CharacterFailData;
import com.evvalor.phototouchpass.data.ConstantDatas;
import com.evvalor.phototouchpass.data.LockDataManager;
import com.evvalor.phototouchpass.data.PhoneState;
import com.evvalor.phototouchpass.other.DateManager;
import com.evvalor.phototouchpass.other.ForceUpdateChecker;
import com.evvalor.phototouchpass.other.GMailSender;
import com.evvalor.phototouchpass.other.Utils;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inflated from XML; the views it drives are looked up only after inflation, in onFinishInflate,
 * and it acts as its own update-check listener.
 */
public class LockScreenLayout extends ConstraintLayout implements ForceUpdateChecker.OnUpdateNeededListener {

    /**
     * Context given at construction; used for stored data, strings, sounds and starting
     * activities.
     */
    private Context con;

    private OnfinishListener onFinishListener;

    private ImageView ivBalloon, ivCharacter;
    private ImageView ivCharacterTemp;
    private ImageView ivCharacterWhite;

    //Balloon
    private ScalableLayout scalable_balloon;
    private ScalableLayout scalable_time;

    private TextView tvBalloonText;
    public final String TEXT_BIG = "TEXT_BIG";
    private TextView tvBalloonTextBig;
    public final String TEXT_NORMAL = "TEXT_NORMAL";
    public final String TEXT_DOUBLE = "TEXT_DOUBLE";

    private TextView tvBalloonTextTop;
    private TextView tvBalloonTextBottom;

    private TextView tvBalloonText_time;
    private TextView tvBalloonText_date;

    private TextView tvBalloonText_delay;
    private TextView tvBalloonText_delay_sub;

    private ProgressBar progressBar;

    //Option
    private Button btnReset;
    private TextView tvPincode;
    private EditText etPincode;
    private Button btnSubmit;
    private Button btnCancel;

    private ConstraintLayout pincodeRoot;

    //Interstitial AD
    private InterstitialAd mInterstitialAd;
    private boolean isADLoading;

    //Mail Sender
    private GMailSender gMailSender = null;

    //Guidline
    private Guideline glBalloonLeft;
    private Guideline glBalloonTop;
    private Guideline glBalloonRight;

    private Thread updateTimeThread;
    private Thread sleepTimeThread;
    /**
     * Set by the zero-delay failure path so its message is written once per failure, and cleared
     * by the delayed task in imageAnimFailUI.
     */
    private boolean isFail;

    private LockView lockView;

    /**
     * Maps balloon roles ("top", "bottom", "normal", "big") to text views so Utils.settingBalloon
     * can fill them by name.
     */
    private JSONObject balloonTextViews;

    /**
     * When true, settingInitUI redraws the character and balloon; the shake path clears it so the
     * rebuild after a shake keeps the images already shown.
     */
    private boolean isNewCharacter;

    private MediaPlayer mediaPlayer;
    private TextView tvExpire;
    private TextView tvRunCount;
    private TextView tvNeedRewardCount;
    private Button btnUpdate;

    /**
     * Views do not exist yet here, so only flags and the mail sender are set up.
     */
    public LockScreenLayout(Context con, AttributeSet attrs) {
        super(con, attrs);
        this.con = con;

        isFail = false;
        isNewCharacter = true;

        gMailSender = new GMailSender(con);
        isADLoading = false;

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // init must run first, since both branches below use the views it looks up.
        init();

        if(isFail)  {
            processFailPattern();
        }else   {
            settingInitUI();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // However the screen closes, no ticker outlives it. The countdown is stopped without
        // stopSleepTime, whose rebuild would start it again.
        stopUpdateDate();
        if(sleepTimeThread != null) sleepTimeThread.interrupt();
        sleepTimeThread = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    /**
     * Looks up every view, wires all listeners and starts the update check; call it once, before
     * settingInitUI or processFailPattern.
     */
    private void init() {
        scalable_balloon = findViewById(R.id.tv_Balloon);
        scalable_time = findViewById(R.id.tv_time);
        tvBalloonText_time = findViewById(R.id.tvBalloonText_time);
        tvBalloonText_date = findViewById(R.id.tvBalloonText_date);

        tvBalloonText_delay = findViewById(R.id.tvBalloonText_delay);
        tvBalloonText_delay_sub = findViewById(R.id.tvBalloonText_delay_sub);

        tvBalloonText = findViewById(R.id.tvBalloonText);
        tvBalloonTextTop = findViewById(R.id.tvBalloonTextTop);
        tvBalloonTextBottom = findViewById(R.id.tvBalloonTextBottom);

        ivBalloon = findViewById(R.id.ivBalloon);
        lockView = findViewById(R.id.lockView);

        ivCharacter = findViewById(R.id.ivCharacter);
        ivCharacterTemp = findViewById(R.id.ivCharacterTemp);
        ivCharacterWhite = findViewById(R.id.ivCharacterWhite);

        glBalloonLeft = findViewById(R.id.glBalloonLeft);
        glBalloonTop = findViewById(R.id.glBalloonTop);
        glBalloonRight = findViewById(R.id.glBalloonRight);

        btnReset = findViewById(R.id.btnReset);

        pincodeRoot = findViewById(R.id.pincode);
        tvPincode = pincodeRoot.findViewById(R.id.tvCenter);
        etPincode = pincodeRoot.findViewById(R.id.etPinCode);
        btnSubmit = pincodeRoot.findViewById(R.id.btnSubmit);
        btnCancel = pincodeRoot.findViewById(R.id.btnCancel);

        progressBar = findViewById(R.id.progress);

        tvRunCount = findViewById(R.id.tvCntDisp);
        tvNeedRewardCount = findViewById(R.id.tvNeedReward);

        btnUpdate = findViewById(R.id.tvNeedUpdate);


        etPincode.setBackgroundResource(R.drawable.edittext_border);
        etPincode.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvExpire = findViewById(R.id.expireText);

        balloonTextViews = new JSONObject();
        try {
            balloonTextViews.put("top",tvBalloonTextTop);
            balloonTextViews.put("bottom",tvBalloonTextBottom);
            balloonTextViews.put("normal",tvBalloonText);
            balloonTextViews.put("big",tvBalloonTextBig);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        pincodeRoot.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        lockView.setOnPatternListener(new LockView.OnPatternListener() {
            @Override
            public void onPatternResult(boolean isSuccess) {
                // Both tickers stop before either outcome, so no countdown or clock keeps posting
                // to a screen that is finishing or about to show failure.
                stopUpdateDate();
                stopSleepTime();
                if (isSuccess) {
                    // Unless ad blocking is stored, an activity is started from the application
                    // context, which needs FLAG_ACTIVITY_NEW_TASK because that context is not an
                    // activity.
                    if (!LockDataManager.getInstance(getContext()).getAdBlocking()) {
                        Context context = con.getApplicationContext();
                        Intent intent = new Intent(context, TransparentActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    onFinishListener.onFinish();
                    // A success resets the count to 0, so the next failure looks up FAIL_SECOND at
                    // 1 again.
                    LockDataManager.getInstance(con).putFailCount(0);

                } else {
                    processFailPattern();
                }
            }
        });

        findViewById(R.id.btnExit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check here and in the other finish paths,
                // so setOnFinishListener must be called before the user can act.
                onFinishListener.onFinish();
                stopUpdateDate();
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button stays disabled until the mail attempt ends, so one tap sends one
                // mail.
                progressBar.setVisibility(View.VISIBLE);
                btnReset.setEnabled(false);
                new Thread()    {
                    public void run()   {
                        try {
                            // sendMail runs on this worker thread and returns the pin it mailed;
                            // views are touched only in the tasks posted to the main looper.
                            String pincode = gMailSender.sendMail();
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    btnReset.setEnabled(true);

                                    pincodeRoot.setVisibility(View.VISIBLE);
                                    tvPincode.setText(String.format(con.getString(R.string.pincode_dialog_center),pincode));
                                }
                            });
                        }catch (Exception e) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    btnReset.setEnabled(true);
                                    // The pin panel opens even when mailing fails, so the stored
                                    // pass code can still be typed; the reset button then shows
                                    // the failure text.
                                    pincodeRoot.setVisibility(View.VISIBLE);
                                    btnReset.setText(R.string.pincode_mail_fail);
                                }
                            });

                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });

        etPincode.setOnKeyListener(new View.OnKeyListener()	{
            public boolean onKey(View v, int keyCode, KeyEvent event)	{
                // An Enter key press only hides the keyboard and is consumed; every other key
                // returns false and reaches the field as usual.
                if ((event.getAction()==KeyEvent.ACTION_DOWN)&&(keyCode==KeyEvent.KEYCODE_ENTER))	{
                    InputMethodManager imm= (InputMethodManager) con.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etPincode.getWindowToken(), 0);
					return true;
				}
				return false;}});

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = etPincode.getText().toString();
                String localPincode = LockDataManager.getInstance(con).getPinCode();
                String passCode = LockDataManager.getInstance(con).getPassCode();
                // Either the mailed pin or the stored pass code unlocks.
                if(input.equals(localPincode) || input.equals(passCode))  {
                    // A fail time of -1 is what startSleepTime reads as no lockout, and count 0
                    // makes settingInitUI find a delay-free state next time.
                    LockDataManager.getInstance(con).putFailTime(-1L);
                    LockDataManager.getInstance(con).putFailCount(0);
                    onFinishListener.onFinish();
                }else   {
                    Toast.makeText(con,R.string.pincode_diff,Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pincodeRoot.setVisibility(View.GONE);
            }
        });

        //update check
        ForceUpdateChecker.with(con).onUpdateNeeded(this).check();
    }

    /**
     * Read, add one, write back: a stored count of 2 becomes 3, is saved and returned.
     */
    private int failProcess()   {
        int failCount = LockDataManager.getInstance(con).getFailCount();
        failCount = failCount + 1;
        LockDataManager.getInstance(con).putFailCount(failCount);
        return failCount;
    }

    /**
     * Rebuilds the idle screen from stored state. Of the three outcomes for the current count, -1
     * shows the reset button, a stored fail time still ahead locks input with a countdown, and any
     * other case enables input with the clock. Tickers start only while PhoneState reports the
     * screen on.
     */
    public void  settingInitUI()   {

        int failCount = LockDataManager.getInstance(con).getFailCount();
        // Indexed by the current count, not count + 1: after three failures it reads
        // FAIL_SECOND.get(3), the same entry processFailPattern used.
        int failSecond = ConstantDatas.FAIL_SECOND.get(failCount);
        long failTime = LockDataManager.getInstance(con).getFailTime();
        long currentTime = Calendar.getInstance().getTimeInMillis();
        ivCharacterTemp.setVisibility(VISIBLE);
        ivCharacter.setVisibility(VISIBLE);

        boolean isScreenOn = PhoneState.getInstance().isScreenOn();

        if(failSecond == -1)    {
            btnReset.setVisibility(VISIBLE);
            lockView.setEnableTouch(false);
            hideTextViewPhoto();
        }else{
            // Example: a fail time saved 30 s ahead and checked 10 s later is still 20 s ahead, so
            // this branch locks input.
            if(currentTime < failTime)  {
                if(isScreenOn)
                    startSleepTime();
                lockView.setEnableTouch(false);
            }else   {
                if(isScreenOn)
                    startUpdateDate();
                lockView.setEnableTouch(true);
            }
        }

        CharacterData characterData = LockDataManager.getInstance(con).getCharacterData();

        // Both calls repeat in the catch, passing null guidelines, so the character and balloon
        // are still drawn if building the guideline map throws.
        if(isNewCharacter)  {
            try {
                JSONObject horGuideline = new JSONObject();
                horGuideline.put("left",glBalloonLeft);
                horGuideline.put("right",glBalloonRight);
                horGuideline.put("top",glBalloonTop);

                Utils.settingCharacterToImageView(con, characterData,ivCharacter,tvExpire,1);
                Utils.settingBalloon(con, characterData, balloonTextViews, ivBalloon, horGuideline);
            } catch (JSONException e) {
                Utils.settingCharacterToImageView(con, characterData,ivCharacter,tvExpire,1);
                Utils.settingBalloon(con, characterData, balloonTextViews, ivBalloon, null);
                e.printStackTrace();
            }
        }
        // The failure image on the temporary view is redrawn on every rebuild, whatever
        // isNewCharacter holds.
        Utils.settingFailCharacterToImageView(con,characterData,ivCharacterTemp);

        // The balloon shows first; the clock ticker switches to the time area on its first tick.
        setDateTimeVisible(false);
    }

    /**
     * Handles one wrong pattern: counts it, then picks the outcome from FAIL_SECOND at the new
     * count. Every branch disables touch, and every branch ends with the failure image and sound.
     */
    private void processFailPattern()   {

        CharacterData characterData = LockDataManager.getInstance(con).getCharacterData();
        int failCount = failProcess();
        int failSecond = ConstantDatas.FAIL_SECOND.get(failCount);
        lockView.setEnableTouch(false);
        if(failSecond == -1)    {
            stopUpdateDate();
            tvBalloonText_delay.setVisibility(VISIBLE);
            tvBalloonText_delay.setText(String.format(con.getString(R.string.lock_pattern_fail_reset_1),failCount));

            tvBalloonText_delay_sub.setVisibility(VISIBLE);
            tvBalloonText_delay_sub.setText(String.format(con.getString(R.string.lock_pattern_fail_reset_2)));

            btnReset.setVisibility(VISIBLE);

            lockView.setEnableTouch(false);
            // The clock and date texts are hidden so the reset messages stand alone.
            hideTextViewPhoto();

        }else if(failSecond > 0)    {

            //실패를 할때마다 잠금해제 지연시간 설정
            Calendar c = Calendar.getInstance();
            // Example: failSecond 30 stores now + 30000 ms as the fail time.
            c.add(Calendar.SECOND,failSecond);

            LockDataManager.getInstance(con).putFailTime(c.getTimeInMillis());

            // The fail time is saved before the countdown starts because its thread reads the
            // stored value on each tick.
            startSleepTime();
        }else   {
            // Only the first zero-delay failure before the shake ends writes the wrong-password
            // text; later ones within those two seconds change only the count.
            if(!isFail) {
                isFail = true;
                setDateTimeVisible(false);
                if(ConstantDatas.FAIL_SECOND.get(failCount) == 0)
                    tvBalloonText.setText(con.getString(R.string.Lockscreen_wrong_password));
            }
        }

        imageFailUI(characterData.getFailData());
        playFailSound(characterData.getFailData());
    }

    /**
     * Plays only for app-type fail data whose sound id is not -1; the clip played is the fixed
     * xylophone resource. Any earlier player is released first, so only one is held.
     */
    private void playFailSound(CharacterFailData failData)    {
        if(failData.getType() == CharacterFailData.TYPE_APP)    {
            if(failData.getFailSoundId() != -1) {
                if(mediaPlayer != null)
                    mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(con,R.raw.xylophone);
                mediaPlayer.start();
            }
        }
    }

    private void imageFailUI(CharacterFailData failData)  {
        // Fail data marked EXT_GIF takes the gif path. All other values take the shake
        // animation.
        if(failData.getExtension() == CharacterFailData.EXT_GIF)    {
            gifImageFailUI(failData);
        }
        else    {
            imageAnimFailUI();
        }
    }

    private void imageAnimFailUI() {

        // Touch is blocked after a failure, and this delayed task is the one that restores it
        // after 2000 ms in the no-delay case. It rebuilds the screen and restarts the clock only
        // then; during a delay or a reset requirement the clock area keeps showing that message.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A screen closed within these two seconds starts no ticker again.
                if(!isAttachedToWindow())
                    return;
                lockView.setEnableTouch(true);
                isFail = false;
                settingInitUI();
                if(ConstantDatas.FAIL_SECOND.get(LockDataManager.getInstance(con).getFailCount()) == 0)
                    startUpdateDate();
                else
                    setDateTimeVisible(true);
            }
        }, ConstantDatas.IMAGE_FAIL_DEFAULT_TIME);

        // ivCharacter stays hidden until settingInitUI, run by the delayed task above, makes it
        // visible again.
        CharacterData characterData = LockDataManager.getInstance(con).getCharacterData();
        // For EXT_JPG, the temporary image is shown in place of the main one and is the view
        // that shakes.
        if(characterData.getExtension() == CharacterData.EXT_JPG)  {
            ivCharacter.setVisibility(GONE);
            ivCharacterTemp.setVisibility(VISIBLE);
            dispShake(CharacterData.EXT_JPG);
        }
        else  {
            dispShake(CharacterData.EXT_GIF);
        }

        // Cleared now, before the delayed rebuild, so that rebuild keeps the current character and
        // balloon.
        isNewCharacter = false;
    }

    private void gifImageFailUI(CharacterFailData failData)   {
        // Only marks the character for a full redraw at the next settingInitUI.
        isNewCharacter = true;
    }

    /**
     * Picks which balloon text views show by type: TEXT_DOUBLE reads message[0] and message[1],
     * the others read only message[0], and an unknown type changes nothing.
     */
    private void setText(String type, String[] message) {
        switch (type) {
            case TEXT_BIG:
                tvBalloonText.setVisibility(GONE);
                tvBalloonTextTop.setVisibility(GONE);
                tvBalloonTextBottom.setVisibility(GONE);
                tvBalloonTextBig.setVisibility(VISIBLE);
                tvBalloonTextBig.setText(message[0]);
                break;
            case TEXT_NORMAL:
                tvBalloonText.setVisibility(VISIBLE);
                tvBalloonTextTop.setVisibility(GONE);
                tvBalloonTextBottom.setVisibility(GONE);
                tvBalloonTextBig.setVisibility(GONE);
                tvBalloonText.setText(message[0]);
                break;
            case TEXT_DOUBLE:
                tvBalloonText.setVisibility(GONE);
                tvBalloonTextTop.setVisibility(VISIBLE);
                tvBalloonTextBottom.setVisibility(VISIBLE);
                tvBalloonTextBig.setVisibility(GONE);
                tvBalloonTextTop.setText(message[0]);
                tvBalloonTextBottom.setText(message[1]);
                break;
        }
    }

    /**
     * Starts the clock ticker only if no clock thread is recorded. Each second it posts a task
     * that writes DateManager's time and date strings (index 0 and 1) and switches to the time
     * area.
     */
    public void startUpdateDate()   {

        if(updateTimeThread == null)    {
            stopSleepTime(); //예외체크
            updateTimeThread = new Thread() {
                @Override
                public void run() {
                    try {
                        while (!isInterrupted()) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    String[] times = DateManager.getInstance(con).get();
                                    tvBalloonText_time.setText(times[0]);
                                    tvBalloonText_date.setText(times[1]);
                                    setDateTimeVisible(true);
                                }
                            });

                            // An interrupt during this sleep throws and ends the loop; one
                            // arriving between ticks ends it at the loop check. Tasks already
                            // posted still run once.
                            Thread.sleep(1000);
                        }
                    }catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            updateTimeThread.start();
        }
    }

    /**
     * The field is cleared so a later startUpdateDate can make a new thread.
     */
    public void stopUpdateDate()    {
        if(updateTimeThread != null) {
            updateTimeThread.interrupt();
            updateTimeThread = null;
        }
    }

    /**
     * Starts the lockout countdown if none is recorded: it disables touch, stops the clock, then
     * re-reads the stored fail time each second, so a pin reset elsewhere stops it on the next
     * tick.
     */
    public void startSleepTime()    {
        if(sleepTimeThread == null) {
            lockView.setEnableTouch(false);
            stopUpdateDate();
            sleepTimeThread = new Thread() {
                @Override
                public void run() {
                    try {
                        while (!isInterrupted()) {
                            long failTimeInMillis = LockDataManager.getInstance(con).getFailTime();

                            // A negative fail time means a pin reset cleared the lockout.
                            if(failTimeInMillis < 0)    {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Stop calls may be posted several times before the thread
                                        // ends; the later ones do nothing because stopSleepTime
                                        // checks the field.
                                        stopSleepTime();
                                    }
                                });
                            } else {
                                long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
                                if(currentTimeInMillis > failTimeInMillis)    {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvBalloonText_delay.setVisibility(GONE);
                                            tvBalloonText_delay_sub.setVisibility(GONE);
                                            tvBalloonText_time.setVisibility(VISIBLE);
                                            tvBalloonText_date.setVisibility(VISIBLE);
                                            // Stopping here rebuilds the screen, which finds the
                                            // lockout over and re-enables touch.
                                            stopSleepTime();
                                        }
                                    });
                                }else   {
                                    int failCount = LockDataManager.getInstance(con).getFailCount();
                                    // Integer division truncates: 29500 ms left shows as 29
                                    // seconds.
                                    int secondsRemain = (int) ((failTimeInMillis-currentTimeInMillis) / 1000);
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(tvBalloonText_delay.getVisibility() == GONE)
                                                tvBalloonText_delay.setVisibility(VISIBLE);
                                            if(tvBalloonText_delay_sub.getVisibility() == GONE)
                                                tvBalloonText_delay_sub.setVisibility(VISIBLE);
                                            tvBalloonText_delay.setText(String.format(con.getString(R.string.lock_pattern_fail_sleep_1),failCount));
                                            tvBalloonText_delay_sub.setText(String.format(con.getString(R.string.lock_pattern_fail_sleep_2),secondsRemain));
                                            hideTextViewPhoto();
                                        }
                                    });
                                }
                            }
                            Thread.sleep(1000);
                        }
                    }catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            sleepTimeThread.start();
        }
    }

    /**
     * The field is cleared before settingInitUI because that rebuild may call startSleepTime
     * again, which starts only when the field is null.
     */
    public void stopSleepTime()    {
        if(sleepTimeThread != null) {
            sleepTimeThread.interrupt();
            sleepTimeThread = null;
            settingInitUI();
        }
    }

    /**
     * Takes seconds and keeps only the part within an hour, then writes minutes and seconds in
     * Korean or English by user language. Example: 3725 becomes 125, which is 2 minutes 5 seconds,
     * giving "2 minute 5 second"; 60 gives "1 minute" and 0 gives "0 second".
     */
    private String formatTime(long time) {
        int EXTRA_SECOND = 0;
        int SECONDS_PER_MINUTE = 60;
        long SECONDS_PER_HOUR = 60 * SECONDS_PER_MINUTE;
        int seconds = (int) ((time + EXTRA_SECOND) % SECONDS_PER_HOUR);
        int minutes = seconds / SECONDS_PER_MINUTE;
        seconds = seconds % SECONDS_PER_MINUTE;

        if (Utils.getUserLanguage(con).equals(Locale.KOREAN.getLanguage())) {
            if (minutes == 0) {
                return seconds + "초";
            } else if (seconds == 0) {
                return minutes + "분";
            } else {
                return minutes + "분" + " " + seconds + "초";
            }
        } else {
            if (minutes == 0) {
                return seconds + " second";
            } else if (seconds == 0) {
                return minutes + " minute";
            } else {
                return minutes + " minute " + seconds + " second";
            }
        }
    }

    private void dispShake(int extension)  {
        // The animation is loaded fresh on every call.
        Animation shake = AnimationUtils.loadAnimation(con,R.anim.shake_anim);
        // EXT_GIF shakes the main character, and any other value shakes the temporary image.
        if(extension == CharacterData.EXT_GIF)    {
            ivCharacter.startAnimation(shake);
        }else{
            ivCharacterTemp.startAnimation(shake);
        }

    }

    /**
     * The time area and the balloon are shown one at a time; INVISIBLE keeps the hidden one's
     * layout space.
     */
    private void setDateTimeVisible(boolean isVisible)  {
        if(isVisible)   {
            scalable_time.setVisibility(View.VISIBLE);
            scalable_balloon.setVisibility(View.INVISIBLE);
        }else   {
            scalable_time.setVisibility(View.INVISIBLE);
            scalable_balloon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In this class only the end of the countdown makes these two texts visible again.
     */
    private void hideTextViewPhoto()    {
        tvBalloonText_time.setVisibility(GONE);
        tvBalloonText_date.setVisibility(GONE);
    }

    /**
     * Called when the screen should close: after a correct pattern, the exit button or a correct
     * pin.
     */
    public interface OnfinishListener {
        void onFinish();
    }

    public void setOnFinishListener(OnfinishListener onFinishListener){
        this.onFinishListener = onFinishListener;
    }

    /**
     * Not cancelable, so back presses and outside touches leave it open; only the close button
     * dismisses it.
     */
    private void showAdInDialog() {
        // Dialog 생성
        Dialog dialog = new Dialog(con);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_interstitial_ad);  // XML 파일로부터 Dialog UI 설정

        dialog.setCancelable(false);

        Button btnClose = dialog.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Without overlay permission it opens this package's permission settings and shows nothing, so
     * the caller must call again once permission is granted.
     */
    public static void showAdWithoutActivity(Context context) {
        // AdMob 전면 광고 로드

        // WindowManager를 통해 새 View를 추가
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  // 타입 캐스팅

        if (!Settings.canDrawOverlays(context)) {
            // 오버레이 권한 요청
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        } else {
            // 오버레이 권한 있을 경우, 광고 로드 및 View 추가

            View adView = LayoutInflater.from(context).inflate(R.layout.dialog_interstitial_ad, null);

            // 광고 닫기 버튼 설정
            Button btnClose = adView.findViewById(R.id.btnCloseAd);
            // The close button removes the overlay directly; the load callbacks below also remove
            // it.
            btnClose.setOnClickListener(view -> windowManager.removeView(adView));

            // A full-screen overlay that keeps the screen on and takes no focus; it needs the
            // overlay permission checked above.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
            params.gravity = Gravity.CENTER;

            // 전면 광고 로드
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, "ca-app-pub-3940256099942544/1033173712", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    interstitialAd.show(null);
                    windowManager.removeView(adView);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    windowManager.removeView(adView);
                }
            });
            // The overlay is added right away, before either load callback runs; both callbacks
            // remove it.
            windowManager.addView(adView, params);
        }
    }

    private void redirectStore(String updateUrl){
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(updateUrl));
        // NEW_TASK is added because the view's context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        con.startActivity(intent);
    }

    /**
     * Reveals the update button; a tap opens the given address and hides the button again.
     */
    public void updateDialog(final String updateUrl) {
        btnUpdate.setVisibility(VISIBLE);
        btnUpdate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectStore(updateUrl);
                btnUpdate.setVisibility(INVISIBLE);
            }
        });

    }

    /**
     * Called by ForceUpdateChecker, which init registers.
     */
    @Override
    public void onUpdateNeeded(String updateUrl) {
        updateDialog(updateUrl);
    }
}
