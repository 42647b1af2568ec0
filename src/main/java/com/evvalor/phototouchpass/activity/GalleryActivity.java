/*
 * Presents a three-column grid of six photo slots for the lock screen and drives the flow that
 * fills a slot and hands off to lock setup. A tap records the slot in index. After permission and
 * billing checks it either opens LockSettingActivity for an existing photo, starts the cropper, or
 * launches a purchase whose acknowledgement starts the cropper. The crop callback and reward
 * listener read index, and purchases reach it through the cropper, so index must still hold the
 * tapped slot when they fire. onActivityResult chains lock setup to PinCodeIntroActivity, then
 * starts the lock screen and finishes. onCreate also loads remote config counts into
 * LockDataManager and connects billing, which fills readyToPurchase and skuDetailsList.
 */
package com.evvalor.phototouchpass.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.data.CharacterData;
import com.evvalor.phototouchpass.data.CharacterFailData;
import com.evvalor.phototouchpass.data.LockDataManager;
import com.evvalor.phototouchpass.databinding.ActivityGallaryBinding;
import com.evvalor.phototouchpass.gallery.GalleryAdapter;
import com.evvalor.phototouchpass.gallery.SpacesItemDecoration;
import com.evvalor.phototouchpass.other.CustomDialog;
import com.evvalor.phototouchpass.other.ForceUpdateChecker;
import com.evvalor.phototouchpass.other.ImageManager;
import com.evvalor.phototouchpass.other.Utils;
import com.evvalor.phototouchpass.system.ScreenService;
import com.evvalor.phototouchpass.tutorial.TutorialActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends AppCompatActivity implements ForceUpdateChecker.OnUpdateNeededListener, PurchasesUpdatedListener {
    private static Button btnCountDisp;
    private TextView tvLock, adBtnInfo;
    private LinearLayout btnChangePhoto;
    private Button btnCount, btnADOn, btnADOff;
    private ImageView ivLock;
    private ArrayList<CharacterData> characterData;
    private Uri imgUrl;
    private GalleryAdapter adapter;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private ActivityGallaryBinding binding;
    /**
     * Request codes compared in onActivityResult. GALLARY_RESULT_CODE and SET_PIN_CODE share one
     * switch with MenuCharacterActivity's codes, so two equal values there would fail to compile
     * as duplicate case labels.
     */
    private final int GALLARY_RESULT_CODE = 333;
    /**
     * REQ_CODE_OVERLAY_PERMISSION and REQ_CODE_SETTING are matched only in the branch for results
     * other than RESULT_OK.
     */
    private final int REQ_CODE_OVERLAY_PERMISSION = 4343;
    private final int REQ_CODE_SETTING = 2222;
    private final int SET_PIN_CODE = 777;
    /**
     * Slot position 0 to 5 of the last tapped grid item. It is written before any early return in
     * onSelectCharacter. The crop callback, onActivityResult and the reward listener read it
     * later, and handlePurchase reaches it through startGallary.
     */
    private int index;
    /**
     * Counts taps on the title text; every third tap flips the stored test mode and restarts the
     * count at 0.
     */
    private int test_counter;
    private BillingClient billingClient;
    /**
     * Filled by queryProductDetails once billing connects. Until then launchPurchaseFlow searches
     * this empty list and reports the product as not found.
     */
    private List<SkuDetails> skuDetailsList = new ArrayList<>();
    /**
     * Set true only when billing setup returns OK; slot taps check it before billing-dependent
     * steps.
     */
    private boolean readyToPurchase = false;

    private static final String TAG = "GalleryActivity";

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Remote Config keys. Each value is read as a string and parsed with Integer.parseInt in
     * remoteConfigLoad, so the value behind every key must be a plain integer.
     */
    private static final String KEY_FIRST_RUN_DEFAULT = "first_run_default_value", KEY_NO_AD_FIRST_DEFAULT = "no_ad_first_count"; //일반 사진선택 작업 기본 회수
    private static final String KEY_REWARD_AMOUNT = "reward_amount_txt";
    private static final String KEY_INTERCLICK_AMOUNT = "interstitial_click_amount";
    private static final String KEY_INTERVIEW_AMOUNT = "interstitial_view_amount";

    private ImageView btnRoyal;

    // 인앱 결제 시작
    private static final String
            PRODUCT_ID1 = "com.evvalor.phototouchpass.item1",
            PRODUCT_ID2 = "com.evvalor.phototouchpass.item2",
            PRODUCT_ID3 = "com.evvalor.phototouchpass.item3",
            PRODUCT_ID4 = "com.evvalor.phototouchpass.item4",
            PRODUCT_ID5 = "com.evvalor.phototouchpass.item5",
            PRODUCT_ID6 = "com.evvalor.phototouchpass.item6",
            PRODUCT_ADBLOCKING = "com.evvalor.phototouchpass.item0";// 광고 제거 하는 항목
    private static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    private static final String MERCHANT_ID = "YOUR_MERCHANT_ID"; // 마켓 접속전용 ID
    private static final String LOG_TAG = "iabv3"; // 결제 로그태그명
    // 인앱 결제 끝


    private final ActivityResultLauncher<CropImageContractOptions> cropImage = registerForActivityResult(
            new CropImageContract(),  // CropImageContract 사용
            result -> {
                // The launcher is registered while the activity is constructed, which meets the
                // AndroidX rule that registerForActivityResult be called before the activity is
                // started. The callback runs when the cropper returns.
                if (result.isSuccessful()) {
                    // The library's file path for the cropped image is wrapped as a Uri. Its
                    // string form is stored for the slot and put into the CharacterData.
                    Uri croppedImageUri = Uri.parse(result.getUriFilePath(this, true));

                    // 결과 이미지 처리
                    CharacterData setCharacter = new CharacterData(0, "");
                    if (croppedImageUri != null) {
                        Log.d("iabv3", "Saved image URI: " + croppedImageUri);

                        // Writes the URI into the slot chosen by index. For an index outside 0 to
                        // 5 no slot data is written, yet the empty CharacterData(0, "") made above
                        // is still saved as the current character.
                        switch (index) {
                            case 0:
                                setCharacter = new CharacterData(0, croppedImageUri.toString());
                                LockDataManager.getInstance(this).putMyPhotoData0(croppedImageUri.toString());
                                break;
                            case 1:
                                setCharacter = new CharacterData(1, croppedImageUri.toString());
                                LockDataManager.getInstance(this).putMyPhotoData1(croppedImageUri.toString());
                                break;
                            case 2:
                                setCharacter = new CharacterData(2, croppedImageUri.toString());
                                LockDataManager.getInstance(this).putMyPhotoData2(croppedImageUri.toString());
                                break;
                            case 3:
                                setCharacter = new CharacterData(3, croppedImageUri.toString());
                                LockDataManager.getInstance(this).putMyPhotoData3(croppedImageUri.toString());
                                break;
                            case 4:
                                setCharacter = new CharacterData(4, croppedImageUri.toString());
                                LockDataManager.getInstance(this).putMyPhotoData4(croppedImageUri.toString());
                                break;
                            case 5:
                                setCharacter = new CharacterData(5, croppedImageUri.toString());
                                LockDataManager.getInstance(this).putMyPhotoData5(croppedImageUri.toString());
                                break;
                        }

                        // The current character is saved before LockSettingActivity starts, so
                        // that screen sees the new photo. Its result comes back with request code
                        // SET_PIN_CODE.
                        LockDataManager.getInstance(this).putCharacterData(setCharacter);
                        Intent intent = new Intent(this, LockSettingActivity.class);
                        // onActivityResult therefore continues to PinCodeIntroActivity when the
                        // setting screen returns RESULT_OK.
                        startActivityForResult(intent, SET_PIN_CODE);
                    } else {
                        Log.e("iabv3", "Failed to save cropped image.");
                    }
                } else {
                    // An unsuccessful crop logs the error when one is given; nothing is stored for
                    // the slot and index keeps its value.
                    Exception error = result.getError();
                    if (error != null) {
                        Log.e("iabv3", "Crop image error: " + error.getMessage());
                    }
                }
            }
    );




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialized before the layout is inflated, because Fresco views must not be created
        // before Fresco is initialized.
        Fresco.initialize(this); // 플레스코 라이브러리 초기화.

        // init reads the grid's RecyclerView from this binding, so the binding must be set before
        // init runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallary);

        // Without the intro flag the tutorial opens and this activity finishes. finish() does not
        // end onCreate, so the service start, init, ad load, config fetch and billing setup below
        // still run.
        if (!LockDataManager.getInstance(this).getIntro()) {
            Intent intent = new Intent(this, TutorialActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Returning users are asked for overlay drawing and for exemption from battery
            // optimization. Each prompt opens only when that permission is not yet held.
            checkOverlayPermission();
            requestDisableBatteryOptimization(this);

        }

        // Entered only when the intro is done and the launching intent carries an isrecharge extra
        // of any value. The two help checks are independent: with a limited count of 0 and the
        // mid-info flag unset, HelpActivity is started twice.
        if (LockDataManager.getInstance(this).getIntro() && getIntent().getStringExtra("isrecharge") != null) {
            if (LockDataManager.getInstance(this).getLimitedCount() == 0) {
                Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intent);
            }

            // 처음 실행 때 잠금 기능 활성화 도움말
            if (LockDataManager.getInstance(this).getMidInfo() == false) {
                LockDataManager.getInstance(this).putMidInfo(true);
                Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intent);
            }
        }


        // Above API 26 the screen service is started with startForegroundService; API 26 and lower
        // use startService.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) { // 화면 잠금 확인용 서비스 System Lock Screen
            startForegroundService(new Intent(this, ScreenService.class));
        } else {
            startService(new Intent(this, ScreenService.class));
        }

        // init builds the six slots from stored photos and wires the grid and buttons. The ad,
        // config and billing work below is asynchronous and completes after onCreate returns.
        init();   // 정의된 아이템목록에 사진 뿌려줌.


        // 애드몹 리와드 광고 테스트
        RewardedAd.load(this, "ca-app-pub-3940256099942544/5224354917",
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // Keeps the loaded ad for showRewardedAd. A failed load leaves the field
                        // null, and showRewardedAd then returns without showing anything.
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        rewardedAd = null;
                        Log.e("AdMob", "Failed to load ad: " + loadAdError.getMessage());
                    }
                });

        // 파이어베이스 원격 동작 테스트
        firebaseConfigLoad();

        // 버전 확인 업데이트 알람
        Utils.checkForUpdate(this, true, true);

        //인app 결제 서비스 시작
        setupBillingClient();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onUpdateNeeded(final String updateUrl) {

    }

    /**
     * Opens updateUrl with ACTION_VIEW in a new task; updateDialog calls it when its dialog is
     * dismissed.
     */
    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //파이어베이스 원격 동작 API
    private void firebaseConfigLoad() {

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        //Set defaults values for app, that are defined at an XML file in "res/xml". These values will be applied when the app is first run, but also in cases where developer fetched values and then cleared them using the "clearFetchedData()" method.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // The fetch starts here. remoteConfigLoad runs from its completion listener whether the
        // fetch succeeds or fails.
        fetchRemoteConfigValue();
    }

    private void fetchRemoteConfigValue() {

        // Minimum fetch interval in seconds. Within an hour of a completed fetch the cached values
        // are returned instead of contacting the server.
        long cacheExpTime = 3600;

        // Sync with the server
        mFirebaseRemoteConfig.fetch(cacheExpTime).addOnCompleteListener(GalleryActivity.this, new OnCompleteListener<Void>() {
            // The listener is bound to this activity, so the Tasks API removes it when the
            // activity stops. If the fetch finishes after that, remoteConfigLoad does not run.
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    showToastShort("Fetch Succeeded");

                    // activate() publishes the fetched values, so the getString calls in
                    // remoteConfigLoad see them instead of the defaults.
                    mFirebaseRemoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            // Values load once activate() has finished, even if it failed, as
                            // after a failed fetch.
                            remoteConfigLoad();
                        }
                    });
                } else {
                    showToastShort("Fetch Failed");

                    // A failed fetch loads the defaults or cached values here. A successful one
                    // loads only after activate() completes, so the first run reads the fetched
                    // values.
                    remoteConfigLoad();
                }

            }
        });
    }

    private void remoteConfigLoad() {


        // First-run branch. It runs once, because the first-run flag is stored before the counts
        // are read. It seeds the limited count and the no-ad count from remote values; later loads
        // keep whatever counts the app has stored since. Example: a remote value of 5 sets the
        // limited count to 5, and the toast shows 5.
        if (!LockDataManager.getInstance(this).getFirstRun()) {

            LockDataManager.getInstance(this).putFirstRun(true); // 최초의 상태에서는 true 이다.

            // Integer.parseInt throws NumberFormatException for an empty or non-numeric value, and
            // nothing in this method catches it.
            int first_run_value = Integer.parseInt(mFirebaseRemoteConfig.getString(KEY_FIRST_RUN_DEFAULT)); // 최초 실행시 기본 값. 기존 정의된 상수에서 읽어들여 얻는다.
            LockDataManager.getInstance(this).putLimitedCount(first_run_value); // 기본 상수값만큼 체크 카운트를 부여한다.
            showToastShort(Integer.toString(LockDataManager.getInstance(this).getLimitedCount()));

            int first_run_default = Integer.parseInt(mFirebaseRemoteConfig.getString(KEY_NO_AD_FIRST_DEFAULT));
            LockDataManager.getInstance(this).putNoADFirstCount(first_run_default);
        }


        // firebase 원격 제어 적용 부분.

        int reward_count = Integer.parseInt(mFirebaseRemoteConfig.getString(KEY_REWARD_AMOUNT)); // 확인 사용자 값 입력
        // Unlike the first-run counts, the reward and interstitial amounts are overwritten on
        // every load. A changed remote value therefore takes effect after the next successful
        // fetch and activate.
        LockDataManager.getInstance(this).putRewardAmount(reward_count);


        int interClickCount = Integer.parseInt(mFirebaseRemoteConfig.getString(KEY_INTERCLICK_AMOUNT));
        LockDataManager.getInstance(this).putInterClickAmount(interClickCount);

        int interViewCount = Integer.parseInt(mFirebaseRemoteConfig.getString(KEY_INTERVIEW_AMOUNT));
        LockDataManager.getInstance(this).putInterADViewAmount(interViewCount);


        // The royal button's listener is attached here, not in init, so the button responds only
        // after a config load has run.
        btnRoyal = findViewById(R.id.btnRoyal);
        btnRoyal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("iabv3", "btnRoyal clicked");
                Log.d("iabv3", "getAdBlocking value: " + LockDataManager.getInstance(getApplicationContext()).getAdBlocking());
                // 광고 제거 상품 구매 여부를 확인
                checkAdRemovalPurchase();
                // 광고 차단 설정 여부 확인
                if (LockDataManager.getInstance(getApplicationContext()).getAdBlocking() == true) {
                    // This logs the flag as stored before this click. checkAdRemovalPurchase
                    // updates it only when its asynchronous query returns.
                    Log.d("iabv3", "getAdBlocking true" + LockDataManager.getInstance(getApplicationContext()).getAdBlocking());
                } else {
                    Log.d("iabv3", "getAdBlocking false");
                }
            }
        });

    }

    /**
     * Builds the six grid entries in slot order 0 to 5, then wires the grid, its selection handler
     * and the title and change-photo buttons. Called once from onCreate; the list it creates is
     * the one handed to GalleryAdapter.
     */
    private void init() {

        // When a slot's photo flag is set, its entry is CharacterData(slot, path) with the path
        // resolved from the stored URI. Otherwise slots 0 and 1 get sample images with fail data,
        // and slots 2 to 5 get a placeholder labelled gallery_free_myitem.
        characterData = new ArrayList<>();

        // icon 1
        if (LockDataManager.getInstance(this).getMyPhoto0())
            characterData.add(new CharacterData(0, ImageManager.getInstance(this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(this).getMyPhotoData0()))));
        else
            characterData.add(new CharacterData(R.drawable.ls_pug3, CharacterData.EXT_JPG,
                    new CharacterFailData(R.drawable.ls_pug3, CharacterFailData.EXT_JPG, R.raw.xylophone, "char1f"), "char1", "Sample 1"));

        // icon 2
        if (LockDataManager.getInstance(this).getMyPhoto1())
            characterData.add(new CharacterData(1, ImageManager.getInstance(this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(this).getMyPhotoData1()))));
        else
            characterData.add(new CharacterData(R.drawable.myphotobox_item2, CharacterData.EXT_JPG,
                    new CharacterFailData(R.drawable.ls_sticker1f, CharacterFailData.EXT_JPG, R.raw.xylophone, "char2f"), "char2", "Sample 2"));

        // icon 3  Obtain View
        if (LockDataManager.getInstance(this).getMyPhoto2())
            characterData.add(new CharacterData(2, ImageManager.getInstance(this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(this).getMyPhotoData2()))));
        else
            characterData.add(new CharacterData(R.drawable.myphotobox, CharacterData.EXT_JPG,
                    new CharacterFailData(R.drawable.myphotobox, CharacterFailData.EXT_JPG, R.raw.xylophone, ""), "",
                    getString(R.string.gallery_free_myitem)));

        // icon 4
        if (LockDataManager.getInstance(this).getMyPhoto3())
            characterData.add(new CharacterData(3, ImageManager.getInstance(this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(this).getMyPhotoData3()))));
        else
            characterData.add(new CharacterData(R.drawable.myphotobox, CharacterData.EXT_JPG,
                    new CharacterFailData(R.drawable.myphotobox, CharacterFailData.EXT_JPG, R.raw.xylophone, ""), "",
                    getString(R.string.gallery_free_myitem)));

        // icon 5
        if (LockDataManager.getInstance(this).getMyPhoto4())
            characterData.add(new CharacterData(4, ImageManager.getInstance(this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(this).getMyPhotoData4()))));
        else
            characterData.add(new CharacterData(R.drawable.myphotobox, CharacterData.EXT_JPG,
                    new CharacterFailData(R.drawable.myphotobox, CharacterFailData.EXT_JPG, R.raw.xylophone, ""), "",
                    getString(R.string.gallery_free_myitem)));

        // icon 6
        if (LockDataManager.getInstance(this).getMyPhoto5())
            characterData.add(new CharacterData(5, ImageManager.getInstance(this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(this).getMyPhotoData5()))));
        else
            characterData.add(new CharacterData(R.drawable.myphotobox, CharacterData.EXT_JPG,
                    new CharacterFailData(R.drawable.myphotobox, CharacterFailData.EXT_JPG, R.raw.xylophone, ""), "",
                    getString(R.string.gallery_free_myitem)));


        recyclerView = binding.recycler;

        // Cell spacing of 5dp, converted to pixels for the decoration. With three columns the six
        // entries fill two rows.
        recyclerView.addItemDecoration(new SpacesItemDecoration((int) (Utils.convertPX(this, 5, "dp"))));
        // 가로 3열 그리드
        layoutManager = new GridLayoutManager(this, 3);

        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the same characterData list that noADList later refills, and
        // noADList then calls notifyDataSetChanged.
        adapter = new GalleryAdapter(this, characterData);
        adapter.setSelectCharacterListener(new GalleryAdapter.onSelectCharacterListener() {
            @Override
            public void onSelectCharacter(int id) {//유저가 1,2,3,4,5,6등의 아이템중 결정된 경우.
                // index is written first, even when the tap is rejected below, so a later crop or
                // purchase callback acts on this slot.
                index = id;        //항목 번호.

                // While the adapter is dimmed (the change-photo button toggles this), a tap does
                // nothing beyond updating index.
                if (adapter.getDimming()) return;
                // Missing permissions are requested and the tap ends. The user must tap the slot
                // again once they are granted.
                if (!isAllPermissionGranted()){
                    requestAllPermissions();
                    return;
                }
                // Without a photo, slots 0 and 1 open lock setup directly, slot 2 goes straight to
                // the cropper, and slots 3, 4 and 5 start purchases of PRODUCT_ID4, 5 and 6. A
                // slot that already has a photo becomes the current character and opens
                // LockSettingActivity when test mode is off.
                switch (index) {
                    case 0:
                        // Slot 0 without a stored photo. When the free-photo flag is set, billing
                        // must be ready; otherwise lock setup opens.
                        if (!LockDataManager.getInstance(GalleryActivity.this).getMyPhoto0()) { // 사용자가 선택한 것은 아직 초기 상태이다.

                            if (LockDataManager.getInstance(GalleryActivity.this).getUseFreeMyPhoto0() == true) {

                                if (!readyToPurchase) {
                                    showToast("Billing not initialized.");
                                    return;
                                }

                                if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                    adapter.getDimming();
                                }

                            } else {


                                if (!adapter.getDimming()) {   // false 일 때만 동작
                                    // Opened without saving a new character, so the stored current
                                    // character is left as it was.
                                    Intent intent = new Intent(GalleryActivity.this, LockSettingActivity.class);
                                    startActivityForResult(intent, SET_PIN_CODE); // 같은 액티비티 내에서 돌아오는 결과를 포착한다.
                                } else {
                                    if (adapter.getDimming()) {
                                        requestAllPermissions();
                                    }
                                }
                            }
                        } else { //아이템 번호 0번 이미지가 一定한 형태로 추가 되어진 상태라면?

                            // Slot 0 already has a photo. Billing must be connected; then, outside
                            // test mode, the stored photo becomes the current character before
                            // lock setup opens.
                            if (!readyToPurchase) {
                                showToast("Billing not initialized.");
                                return;
                            }

                            if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                //TestMode 활성화 안된 상태

                                if (!adapter.getDimming()) {
                                    // The stored URI string is parsed and resolved to a path
                                    // before it is saved as the current character, the same form
                                    // init uses for the grid entry.
                                    CharacterData setCharacter = new CharacterData(0, ImageManager.getInstance(GalleryActivity.this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(GalleryActivity.this).getMyPhotoData0())));
                                    LockDataManager.getInstance(GalleryActivity.this).putCharacterData(setCharacter);

                                    Intent intent = new Intent(GalleryActivity.this, LockSettingActivity.class);
                                    startActivityForResult(intent, SET_PIN_CODE);
                                }
                            }

                        }
                        break;

                    case 1 :
                        // Slot 1 follows the same rules as slot 0, using its own photo and
                        // free-photo flags.
                        if (!LockDataManager.getInstance(GalleryActivity.this).getMyPhoto1()) {

                            if (LockDataManager.getInstance(GalleryActivity.this).getUseFreeMyPhoto1() == true) {


                                if (!readyToPurchase) {
                                    showToast("Billing not initialized.");
                                    return;
                                }

                                if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                    adapter.getDimming();
                                }

                            } else {
                                if (!adapter.getDimming()) {   // false 일 때만 동작
                                    Intent intent = new Intent(GalleryActivity.this, LockSettingActivity.class);
                                    startActivityForResult(intent, SET_PIN_CODE);

                                } else {
                                    if (adapter.getDimming()) {
                                        requestAllPermissions();
                                    }
                                }
                            }
                        } else {

                            if (!readyToPurchase) {
                                showToast("Billing not initialized.");
                                return;
                            }


                            if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                //TestMode 활성화 안된 상태

                                if (!adapter.getDimming()) {

                                    CharacterData setCharacter = new CharacterData(1, ImageManager.getInstance(GalleryActivity.this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(GalleryActivity.this).getMyPhotoData1())));
                                    LockDataManager.getInstance(GalleryActivity.this).putCharacterData(setCharacter);
                                    Intent intent = new Intent(GalleryActivity.this, LockSettingActivity.class);
                                    startActivityForResult(intent, SET_PIN_CODE);

                                }
                            }

                        }
                        break;

                    case 2:
                        if (!LockDataManager.getInstance(GalleryActivity.this).getMyPhoto2()) {
                            // Slot 2 without a photo starts the cropper at once. The billing check
                            // after it only raises a message and does not stop the crop.
                            startGallary();

                            if (LockDataManager.getInstance(GalleryActivity.this).getUseFreeMyPhoto2() == true) {


                                if (!readyToPurchase) {
                                    showToast("Billing not initialized.");

                                }

                            }

                        } else {

                            // This billing check does not return, so the existing photo is still
                            // applied when billing is not ready.
                            if (!readyToPurchase) {
                                showToast("Billing not initialized.");


                            }


                            if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                //TestMode 활성화 안된 상태

                                if (!adapter.getDimming()) {
                                    CharacterData setCharacter = new CharacterData(2, ImageManager.getInstance(GalleryActivity.this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(GalleryActivity.this).getMyPhotoData2())));
                                    LockDataManager.getInstance(GalleryActivity.this).putCharacterData(setCharacter);
                                    Intent intent = new Intent(GalleryActivity.this, LockSettingActivity.class);
                                    startActivityForResult(intent, SET_PIN_CODE);

                                }
                            }

                        }
                        break;

                    // 아래 항목들은 모두 재화를 구매하여 적용시키고 새로운 화면을 출력하는 부분

                    case 3:


                        // Slot 3 without a photo and without the free-photo flag launches the
                        // PRODUCT_ID4 purchase. After acknowledgement handlePurchase starts the
                        // cropper, and the crop result is written to slot 3 because index still
                        // holds 3.
                        if (!LockDataManager.getInstance(GalleryActivity.this).getMyPhoto3()) {

                            if (LockDataManager.getInstance(GalleryActivity.this).getUseFreeMyPhoto3() == true) {


                                if (!readyToPurchase) {
                                    showToast("Billing not initialized.");


                                }

                                if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                    adapter.getDimming();
                                }

                            } else {

                                launchPurchaseFlow(PRODUCT_ID4);
                            }
                        } else {

                            if (!readyToPurchase) {
                                showToast("Billing not initialized.");
                            }

                            if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                //TestMode 활성화 안된 상태

                                if (!adapter.getDimming()) {
                                    CharacterData setCharacter = new CharacterData(3, ImageManager.getInstance(GalleryActivity.this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(GalleryActivity.this).getMyPhotoData3())));
                                    LockDataManager.getInstance(GalleryActivity.this).putCharacterData(setCharacter);
                                    Intent intent = new Intent(GalleryActivity.this, LockSettingActivity.class);
                                    startActivityForResult(intent, SET_PIN_CODE);

                                }
                            }
                        }
                        break;

                    case 4: // 마찬기지로 상거래 재화 구매 및 적용화면 출력 부분
                        // Slot 4 launches the PRODUCT_ID5 purchase whether or not the free-photo
                        // flag is set. The one exception is flag set with test mode on, where no
                        // purchase starts.
                        if (!LockDataManager.getInstance(GalleryActivity.this).getMyPhoto4()) {

                            if (LockDataManager.getInstance(GalleryActivity.this).getUseFreeMyPhoto4() == true) {


                                if (!readyToPurchase) {
                                    showToast("Billing not initialized.");


                                }

                                if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                    launchPurchaseFlow(PRODUCT_ID5);
                                }

                            } else {
                                launchPurchaseFlow(PRODUCT_ID5);
                            }
                        } else {

                            if (!readyToPurchase) {
                                showToast("Billing not initialized.");


                            }


                            if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                //TestMode 활성화 안된 상태

                                CharacterData setCharacter = new CharacterData(4, ImageManager.getInstance(GalleryActivity.this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(GalleryActivity.this).getMyPhotoData4())));
                                LockDataManager.getInstance(GalleryActivity.this).putCharacterData(setCharacter);
                                Intent intent = new Intent(GalleryActivity.this, LockSettingActivity.class);
                                startActivityForResult(intent, SET_PIN_CODE);

                            }

                        }
                        break;
                    case 5: // 마찬기지로 상거래 재화 구매 및 적용화면 출력 부분
                        Log.d("iabv3", ": onUserEarnedReward case 5");
                        Log.d("iabv3", "getMyPhoto3: onUserEarnedReward case 5");
                        // Slot 5 follows slot 4's rules with PRODUCT_ID6. In its has-photo branch,
                        // billing that is not ready ends the tap.
                        if (!LockDataManager.getInstance(GalleryActivity.this).getMyPhoto5()) {

                            if (LockDataManager.getInstance(GalleryActivity.this).getUseFreeMyPhoto5() == true) {


                                if (!readyToPurchase) {
                                    showToast("Billing not initialized.");


                                }
                                if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                    launchPurchaseFlow(PRODUCT_ID6);
                                }

                            } else {
                                launchPurchaseFlow(PRODUCT_ID6);
                            }
                        } else {

                            if (!readyToPurchase) {
                                showToast("Billing not initialized.");
                                return;

                            }


                            if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                //TestMode 활성화 안된 상태

                                CharacterData setCharacter = new CharacterData(5, ImageManager.getInstance(GalleryActivity.this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(GalleryActivity.this).getMyPhotoData5())));
                                LockDataManager.getInstance(GalleryActivity.this).putCharacterData(setCharacter);
                                Intent intent = new Intent(GalleryActivity.this, LockSettingActivity.class);
                                startActivityForResult(intent, SET_PIN_CODE);

                            }

                        }
                        break;

                }
                // Reached on every path that does not return early and clears any dimming. The
                // early returns above, such as the billing checks for slots 0, 1 and 5, skip this
                // reset.
                adapter.setDimming(false);

            }
        });
        recyclerView.setAdapter(adapter);


        ivLock = findViewById(R.id.ivCenter11);
        ivLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Hidden toggle on the title. With test mode off, taps one and two only count; the third
        // stores true and resets the counter to 0. The next three taps store false.
        tvLock = findViewById(R.id.gallTextTitle);
        tvLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                test_counter++;
                if (test_counter == 3) {
                    if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                        test_counter = 0;
                        LockDataManager.getInstance(GalleryActivity.this).putTestMode(true);
                    } else if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() == true) {
                        test_counter = 0;
                        LockDataManager.getInstance(GalleryActivity.this).putTestMode(false);
                    }
                }
            }
        });


        //  기존 방식의 사진 변경 부분
        btnChangePhoto = findViewById(R.id.btnChangePhoto);  // 사진 변경 버튼
        // Shows a fixed notice and toggles the adapter's dimming. While dimmed, slot taps are
        // ignored by the check at the top of onSelectCharacter.
        btnChangePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(GalleryActivity.this, "인앱 구매 기능은 잠시 중단되었습니다", Toast.LENGTH_SHORT).show();  //사진 변경 기능을 막음.

                if(adapter.getDimming()) adapter.setDimming(false);
                else  adapter.setDimming(true);

            }
        });

    }
    /**
     * Assigned by the load callback in onCreate. This null initializer runs at construction,
     * before that callback can fire.
     */
    private RewardedAd rewardedAd = null;

    /**
     * Shows the loaded rewarded ad if there is one. The reward callback acts on index at the
     * moment the reward is earned, only for slots 2 to 5; for slots 0 and 1 no case matches and
     * nothing happens.
     */
    private void showRewardedAd() {
        if (rewardedAd == null) {
            return;
        }

        rewardedAd.show(this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // 사용자가 광고를 다 시청하면 상거래 업적이 계산 되어지는 시점.
                switch (index) {
                    case 2:
                        Log.d("iabv3", ": onUserEarnedReward case 2");

                        // A slot without a photo goes to the cropper. A slot with a photo becomes
                        // the current character and opens lock setup, as in onSelectCharacter.
                        if (!LockDataManager.getInstance(GalleryActivity.this).getMyPhoto2()) {
                            startGallary();

                            if (LockDataManager.getInstance(GalleryActivity.this).getUseFreeMyPhoto2() == true) {
                                if (!readyToPurchase) {
                                    showToast("Billing not initialized.");
                                }
                            }
                        } else {
                            if (!readyToPurchase) {
                                showToast("Billing not initialized.");
                            }

                            if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                //TestMode 활성화 안된 상태

                                if (!adapter.getDimming()) {
                                    CharacterData setCharacter = new CharacterData(2, ImageManager.getInstance(GalleryActivity.this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(GalleryActivity.this).getMyPhotoData2())));
                                    LockDataManager.getInstance(GalleryActivity.this).putCharacterData(setCharacter);
                                    Intent intent = new Intent(GalleryActivity.this, LockSettingActivity.class);
                                    startActivityForResult(intent, SET_PIN_CODE);
                                }
                            }
                        }
                        break;

                    case 3:
                        Log.d("iabv3", ": onUserEarnedReward case 3");
                        Log.d("iabv3", "getMyPhoto3: onUserEarnedReward case 3");
                        // For slots 3 to 5, when the free-photo flag is not set, permissions are
                        // also requested right after the cropper is launched.
                        if (!LockDataManager.getInstance(GalleryActivity.this).getMyPhoto3()) {
                            startGallary();

                            if (LockDataManager.getInstance(GalleryActivity.this).getUseFreeMyPhoto3() == true) {


                                if (!readyToPurchase) {
                                    showToast("Billing not initialized.");
                                }
                            } else {
                                requestAllPermissions();
                            }

                        } else {

                            // Returns from the reward callback only, so no lock setup opens when
                            // billing is not ready.
                            if (!readyToPurchase) {
                                showToast("Billing not initialized.");
                                return;
                            }


                            if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                //TestMode 활성화 안된 상태

                                if (!adapter.getDimming()) {
                                    CharacterData setCharacter = new CharacterData(3, ImageManager.getInstance(GalleryActivity.this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(GalleryActivity.this).getMyPhotoData3())));
                                    LockDataManager.getInstance(GalleryActivity.this).putCharacterData(setCharacter);
                                    Intent intent = new Intent(GalleryActivity.this, LockSettingActivity.class);
                                    startActivityForResult(intent, SET_PIN_CODE);
                                }
                            }
                        }
                        break;

                    case 4:

                        if (!LockDataManager.getInstance(GalleryActivity.this).getMyPhoto4()) {
                            startGallary();

                            if (LockDataManager.getInstance(GalleryActivity.this).getUseFreeMyPhoto4() == true) {


                                if (!readyToPurchase) {
                                    showToast("Billing not initialized.");
                                }

                            } else {
                                requestAllPermissions();
                            }

                        } else {

                            if (!readyToPurchase) {
                                showToast("Billing not initialized.");
                                return;
                            }


                            if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                //TestMode 활성화 안된 상태

                                if (!adapter.getDimming()) {
                                    CharacterData setCharacter = new CharacterData(4, ImageManager.getInstance(GalleryActivity.this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(GalleryActivity.this).getMyPhotoData4())));
                                    LockDataManager.getInstance(GalleryActivity.this).putCharacterData(setCharacter);
                                    Intent intent = new Intent(GalleryActivity.this, LockSettingActivity.class);
                                    startActivityForResult(intent, SET_PIN_CODE);

                                }
                            }

                        }
                        break;
                    case 5:
                        Log.d("iabv3", ": onUserEarnedReward case 5");
                        Log.d("iabv3", "getMyPhoto3: onUserEarnedReward case 5");
                        if (!LockDataManager.getInstance(GalleryActivity.this).getMyPhoto5()) {
                            startGallary();

                            if (LockDataManager.getInstance(GalleryActivity.this).getUseFreeMyPhoto5() == true) {


                                if (!readyToPurchase) {
                                    showToast("Billing not initialized.");
                                }

                            } else {
                                requestAllPermissions();
                            }

                        } else {

                            if (!readyToPurchase) {
                                showToast("Billing not initialized.");
                                return;
                            }


                            if (LockDataManager.getInstance(GalleryActivity.this).getTestMode() != true) {
                                //TestMode 활성화 안된 상태

                                if (!adapter.getDimming()) {
                                    CharacterData setCharacter = new CharacterData(5, ImageManager.getInstance(GalleryActivity.this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(GalleryActivity.this).getMyPhotoData5())));
                                    LockDataManager.getInstance(GalleryActivity.this).putCharacterData(setCharacter);
                                    Intent intent = new Intent(GalleryActivity.this, LockSettingActivity.class);
                                    startActivityForResult(intent, SET_PIN_CODE);

                                }
                            }

                        }
                        break;
                }
            }
        });
    }


    /**
     * 인앱 구매 내용 적용 --> 이미지 화면 구성 하는 부분
     *
     * @param context
     */
    public static void consumeItem(Context context) {

        if (LockDataManager.getInstance(context).getTestMode() != true) {   //사용자 테스트 모드가 아닌 경우



            //자원에 따른 구매물품이 적용 되는 부분??  > 아직은 개발자의 결정이 필요한 상황으로서 의견 조절.
        }

    }

    /**
     * Clears the list before noADList refills it, so each slot appears once instead of being
     * appended again.
     */
    private void reNewUI() {

        characterData.clear();// 데이터 초기화 사태 | 그리드 뷰에 초기화 작업 내용이 들어갈 것.
        noADList();

    }

    /**
     * Refills characterData with one entry for each slot 0 to 5. A slot with a stored photo uses
     * its resolved path. Empty slots 0 to 4 get a placeholder labelled gallery_get_myitem, and
     * slot 5 an item image with no label. The adapter is notified only if init has already created
     * it.
     */
    private void noADList() {

        // icon 1
        if (LockDataManager.getInstance(this).getMyPhoto0())
            characterData.add(new CharacterData(0, ImageManager.getInstance(this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(this).getMyPhotoData0()))));

        else
            characterData.add(new CharacterData(R.drawable.myphotobox, CharacterData.EXT_JPG,
                    new CharacterFailData(R.drawable.myphotobox, CharacterFailData.EXT_JPG, R.raw.xylophone, ""), "",
                    getString(R.string.gallery_get_myitem)));

        // icon 2
        if (LockDataManager.getInstance(this).getMyPhoto1())
            characterData.add(new CharacterData(1, ImageManager.getInstance(this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(this).getMyPhotoData1()))));
        else
            characterData.add(new CharacterData(R.drawable.myphotobox, CharacterData.EXT_JPG,
                    new CharacterFailData(R.drawable.myphotobox, CharacterFailData.EXT_JPG, R.raw.xylophone, ""), "",
                    getString(R.string.gallery_get_myitem)));

        // icon 3  Obtain View
        if (LockDataManager.getInstance(this).getMyPhoto2())
            characterData.add(new CharacterData(2, ImageManager.getInstance(this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(this).getMyPhotoData2()))));
        else
            characterData.add(new CharacterData(R.drawable.myphotobox, CharacterData.EXT_JPG,
                    new CharacterFailData(R.drawable.myphotobox, CharacterFailData.EXT_JPG, R.raw.xylophone, ""), "",
                    getString(R.string.gallery_get_myitem)));

        // icon 4
        if (LockDataManager.getInstance(this).getMyPhoto3())
            characterData.add(new CharacterData(3, ImageManager.getInstance(this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(this).getMyPhotoData3()))));
        else
            characterData.add(new CharacterData(R.drawable.myphotobox, CharacterData.EXT_JPG,
                    new CharacterFailData(R.drawable.myphotobox, CharacterFailData.EXT_JPG, R.raw.xylophone, ""), "",
                    getString(R.string.gallery_get_myitem)));

        // icon 5
        if (LockDataManager.getInstance(this).getMyPhoto4())
            characterData.add(new CharacterData(4, ImageManager.getInstance(this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(this).getMyPhotoData4()))));
        else
            characterData.add(new CharacterData(R.drawable.myphotobox, CharacterData.EXT_JPG,
                    new CharacterFailData(R.drawable.myphotobox, CharacterFailData.EXT_JPG, R.raw.xylophone, ""), "",
                    getString(R.string.gallery_get_myitem)));

        // icon 6
        if (LockDataManager.getInstance(this).getMyPhoto5())
            characterData.add(new CharacterData(5, ImageManager.getInstance(this).getRealPathFromURI(Uri.parse(LockDataManager.getInstance(this).getMyPhotoData5()))));
        else
            characterData.add(new CharacterData(R.drawable.myphotobox_item, CharacterData.EXT_JPG,
                    new CharacterFailData(R.drawable.myphotobox_item, CharacterFailData.EXT_JPG, R.raw.xylophone, ""), "", ""));

        if (adapter != null) adapter.notifyDataSetChanged();

    }

    /**
     * Requests READ_EXTERNAL_STORAGE through TedPermission. Both callbacks are empty, so the only
     * visible result of a denial is the library's denied message.
     */
    private void checkPermission() {   //리소스 접근에 관한 권한이 있는지 유무 체크.

        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
            }
        };

        TedPermission.create()
                .setPermissionListener(permissionListener)
                .setDeniedMessage(getString(R.string.main_permission_m_denied))
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
    }


    // 화면 비율에 맞춰 이미지를 선택하고 크롭하는 부분
    private void startGallary() {

        // **1.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Width and height are the default display's pixel size in the current orientation, so the
        // crop frame follows the screen's shape.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // 가로 및 세로 비율을 구하기 위해 최대공약수를 구함
        int a = Math.min(screenWidth, screenHeight);
        int b = Math.max(screenWidth, screenHeight);
        int gcd = 0;
        // Euclid's algorithm; when the loop ends, b holds the greatest common divisor. For 1080 by
        // 2400 the remainders are 1080, 240, 120 and then 0, leaving b at 120.
        while (a % b != 0) {
            gcd = a % b;
            a = b;
            b = gcd;
        }

        // Dividing by the divisor gives the smallest whole ratio: 1080 by 2400 becomes 9 by 20. A
        // square screen ends the loop at once with b equal to the side, giving 1 by 1.
        int aspectRatioX = screenWidth / b;
        int aspectRatioY = screenHeight / b;

        // **2.
        CropImageOptions options = new CropImageOptions();
        // Guidelines are shown over a rectangular frame. With fixAspectRatio below, the user can
        // resize the frame but cannot change its ratio.
        options.guidelines = CropImageView.Guidelines.ON;
        options.cropShape = CropImageView.CropShape.RECTANGLE;
        options.aspectRatioX = aspectRatioX;
        options.aspectRatioY = aspectRatioY;
        options.fixAspectRatio = true; // 원래 설정된 비율로 크롭할 수 있도록 설정
        // Camera and gallery are both offered as image sources, through a chooser.
        options.imageSourceIncludeCamera = true;
        options.imageSourceIncludeGallery = true;
        options.showIntentChooser = true;

        // **3.
        CropImageContractOptions cropContractOptions = new CropImageContractOptions(imgUrl, options);  // 🔹 imgUrl이 null일 수 있음

        // 🔸 cropImage 실행
        cropImage.launch(cropContractOptions);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // setupBillingClient runs at the end of every onCreate, including the tutorial path, so
        // billingClient is set by the time this runs.
        billingClient.endConnection();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("iabv3", "onActivityResult: " + resultCode);
        // RESULT_OK results are routed by request code. All other result codes, apart from the
        // cropper's error code, go to the settings and overlay cases below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GALLARY_RESULT_CODE:
                    Log.d("iabv3", "onActivityResult: GALLARY_RESULT_CODE");

                    // The chosen image's path is stored for the slot in index. A character built
                    // from it becomes current before lock setup opens.
                    CharacterData setCharacter = new CharacterData(1, ImageManager.getInstance(this).getRealPathFromURI(imgUrl));

                    // Each check is independent. An index outside 0 to 5 stores no slot data, but
                    // the character is still saved and lock setup still opens.
                    if (index == 0)
                        LockDataManager.getInstance(this).putMyPhotoData0(ImageManager.getInstance(this).getRealPathFromURI(imgUrl));
                    if (index == 1)
                        LockDataManager.getInstance(this).putMyPhotoData1(ImageManager.getInstance(this).getRealPathFromURI(imgUrl));
                    if (index == 2)
                        LockDataManager.getInstance(this).putMyPhotoData2(ImageManager.getInstance(this).getRealPathFromURI(imgUrl));
                    if (index == 3)
                        LockDataManager.getInstance(this).putMyPhotoData3(ImageManager.getInstance(this).getRealPathFromURI(imgUrl));
                    if (index == 4)
                        LockDataManager.getInstance(this).putMyPhotoData4(ImageManager.getInstance(this).getRealPathFromURI(imgUrl));
                    if (index == 5)
                        LockDataManager.getInstance(this).putMyPhotoData5(ImageManager.getInstance(this).getRealPathFromURI(imgUrl));


                    LockDataManager.getInstance(this).putCharacterData(setCharacter);


                    Intent intent = new Intent(this, LockSettingActivity.class);
                    // A successful return with REQUEST_GALLERY_FINISH starts the lock screen and
                    // closes this activity.
                    startActivityForResult(intent, MenuCharacterActivity.REQUEST_GALLERY_FINISH);


                    break;

                // Only logged; this code leads to no further step.
                case MenuCharacterActivity.REQUEST_APPIMAGE:
                    Log.d("iabv3", "onActivityResult: REQUEST_APPIMAGE");
                    break;

                // Both codes end the setup flow: the lock screen starts and this activity finishes.
                case MenuCharacterActivity.REQUEST_GALLERY_FINISH:
                case MenuCharacterActivity.REQUEST_PATTERN:
                    Log.d("iabv3", "onActivityResult: REQUEST_PATTERN");
                    Utils.startLockScreen(getApplicationContext());
                    finish();
                    break;

                // SET_PIN_CODE comes back from LockSettingActivity. A successful return chains to
                // PIN setup, which reports back with REQUEST_GALLERY_FINISH.
                case SET_PIN_CODE:
                    Log.d("iabv3", "onActivityResult: SET_PIN_CODE");

                    // A cancelled or other non-OK return from lock setup goes to the else branch,
                    // where no case matches, so the grid simply stays open.
                    Intent intent01 = new Intent(this, PinCodeIntroActivity.class);
                    startActivityForResult(intent01, MenuCharacterActivity.REQUEST_GALLERY_FINISH);

                    break;

            }
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Toast.makeText(this, "Cropping failed: ", Toast.LENGTH_LONG).show();

            //crop 에러 대응을 위한 부분.
        } else {
            switch (requestCode) {

                case REQ_CODE_SETTING:
                    if (resultCode == RESULT_OK) {
                        Utils.startLockScreen(getApplicationContext());
                        finish();
                    }
                    break;

                // The overlay settings screen is started for a result. When it returns with a code
                // other than RESULT_OK, the flow moves on to requesting runtime permissions.
                case REQ_CODE_OVERLAY_PERMISSION:
                    requestAllPermissions();
                    break;

            }

        }
    }

    /**
     * The dialog is shown only when overlay drawing is not yet allowed. Accept opens the system
     * overlay settings for this app; decline just closes the dialog.
     */
    private void checkOverlayPermission() {// 오버레이 권한 체크

        if (!Settings.canDrawOverlays(getApplicationContext())) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.main_permission_overlay_title);
            builder.setMessage(R.string.main_permission_overlay_message);
            builder.setPositiveButton(R.string.main_permission_ops_positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestOverlayPermission();
                }
            });
            builder.setNegativeButton(R.string.main_permission_ops_negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            builder.show();
        }
    }


    /**
     * The package: URI targets this app's entry in the overlay settings. Its return is handled
     * under REQ_CODE_OVERLAY_PERMISSION in onActivityResult.
     */
    private void requestOverlayPermission() {
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName())), REQ_CODE_OVERLAY_PERMISSION);
    }


    /**
     * Checks GET_ACCOUNTS and READ_PHONE_STATE. If either is denied, a rationale dialog comes
     * first when the system says one is due; otherwise the request goes straight out. When both
     * are held it continues to checkOpsPermission.
     */
    private void checkMPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.GET_ACCOUNTS) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.main_permission_m_title);
                builder.setMessage(R.string.main_permission_m_message);
                builder.setPositiveButton(R.string.main_permission_m_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestMPermission();
                    }
                });
                builder.setNegativeButton(R.string.main_permission_ops_negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(GalleryActivity.this, R.string.main_permission_m_denied, Toast.LENGTH_LONG).show();
                    }
                });
                builder.show();
            } else {
                requestMPermission();
            }
        } else {
            checkOpsPermission();
        }
    }

    private void checkOpsPermission() {
    }


    /**
     * Requests the same two permissions through TedPermission. A full grant continues to
     * checkOpsPermission; a denial only shows the library's denied message.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void requestMPermission() {

        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                checkOpsPermission();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
            }


        };

        TedPermission.create()
                .setPermissionListener(permissionlistener)
                .setDeniedMessage(getString(R.string.main_permission_m_denied))
                .setPermissions(Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_PHONE_STATE)
                .check();
    }


    /**
     * 강제 업데이트 창 동작 부분.
     *
     * @param updateUrl
     */
    public void updateDialog(final String updateUrl) {


        // Any dismissal of this dialog opens updateUrl and finishes the activity, so the grid
        // cannot be reached again from it without restarting.
        CustomDialog customDialog = new CustomDialog(GalleryActivity.this);

        customDialog.show();
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                redirectStore(updateUrl);
                finish();
            }
        });
    }

    /**
     * Returns true only when none of the listed permissions is denied, and logs each one that is.
     * From API 33 the list is READ_MEDIA_IMAGES, GET_ACCOUNTS, READ_PHONE_STATE and
     * POST_NOTIFICATIONS. Below API 33 the two external storage permissions take the place of the
     * media and notification ones.
     */
    private boolean isAllPermissionGranted() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.POST_NOTIFICATIONS
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.READ_PHONE_STATE
            };
        }

        List<String> deniedPermissions = new ArrayList<>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                Log.d("iabv3", ": isAllPermissionGranted() denied " + permission);
                deniedPermissions.add(permission);
            }
        }

        return deniedPermissions.isEmpty();
    }

    /**
     * Requests whichever listed permissions are still denied. On API 33 and up the list has six
     * entries: the four that isAllPermissionGranted checks plus the two external storage
     * permissions.
     */
    private void requestAllPermissions() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.POST_NOTIFICATIONS
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.READ_PHONE_STATE
            };
        }

        List<String> deniedPermissions = new ArrayList<>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission);
            }
        }

        // Nothing is requested when every permission is already held. The battery-optimization
        // check after this block runs either way.
        if (!deniedPermissions.isEmpty()) {
            // If the system says a rationale is due for any denied permission, a dialog explains
            // first, and the request goes out only on accept.
            boolean shouldShowRationale = false;
            for (String permission : deniedPermissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    shouldShowRationale = true;
                    break;
                }
            }

            if (shouldShowRationale) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.main_permission_m_title);
                builder.setMessage(R.string.main_permission_m_message);
                builder.setPositiveButton(R.string.main_permission_m_positive, (dialog, which) -> {
                    ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[0]), REQ_CODE_SETTING);
                });
                builder.setNegativeButton(R.string.main_permission_m_denied, (dialog, which) -> {
                    Toast.makeText(this, R.string.main_permission_m_denied, Toast.LENGTH_LONG).show();
                });
                builder.show();
            } else {
                ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[0]), REQ_CODE_SETTING);
            }
        }
        // Repeats the battery-optimization prompt on every call for as long as the app is not
        // exempt.
        requestDisableBatteryOptimization(this);
    }

    private void showToast(final String message) {
    }

    private void showToastShort(final String message) {
    }

    /**
     * Returns the URI's string form unchanged; context is not used.
     */
    private String getRealPathFromURI(Context context, Uri contentUri) {
        // MediaStore를 사용하지 않고 직접 URI 문자열을 사용
        return contentUri.toString();
    }



    /**
     * Builds a content URI through FileProvider under the authority packageName + ".fileprovider".
     * FileProvider throws IllegalArgumentException when the file lies outside the paths configured
     * for that authority.
     */
    private Uri getContentUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                file
        );
    }



    /**
     * Copies the image behind sourceUri into a new MediaStore image under Pictures/MyApp and
     * returns the new row's URI. It returns null when the source file cannot be found or any step
     * throws.
     */
    public Uri saveCroppedImageToMediaStore(Context context, Uri sourceUri) {

        try {
            // 원본 파일 접근
            File sourceFile = getFileFromUri(context, sourceUri);
            // The source must resolve to a real file, because the copy below reads it with
            // FileInputStream.
            if (sourceFile == null || !sourceFile.exists()) {
                Log.e(TAG, "File does not exist or is inaccessible: " + sourceUri);
                return null;
            }

            // 대상 URI 생성
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "cropped_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH is a MediaStore column added in API 29, so this placement applies on
            // Android 10 and later.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/MyApp");

            Uri destUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null insert result skips the copy and is returned as null.
            if (destUri != null) {
                try (InputStream in = new FileInputStream(sourceFile);
                     OutputStream out = context.getContentResolver().openOutputStream(destUri)) {
                    if (out != null) {
                        // Copies 1024 bytes at a time until read returns -1 at end of stream.
                        // Try-with-resources closes both streams even when a write throws.
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = in.read(buffer)) > 0) {
                            out.write(buffer, 0, length);
                        }
                    }
                }
            }
            return destUri;
        } catch (Exception e) {
            Log.e(TAG, "Error saving cropped image", e);
            return null;
        }
    }

    /**
     * A file URI maps to its path directly. A content URI is queried for the MediaStore DATA
     * column. Any other scheme, an empty cursor or a query failure yields null.
     */
    private File getFileFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        } else if ("content".equals(uri.getScheme())) {
            // Content URI 처리 (예: Gallery에서 선택된 이미지)
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws when the provider has no DATA column; the catch
                    // below turns that into a null result.
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    String filePath = cursor.getString(columnIndex);
                    return new File(filePath);
                }
            } catch (Exception e) {
                Log.e(TAG, "Failed to get file from content URI", e);
            }
        }
        return null;
    }


    /**
     * Creates an empty, timestamp-named JPEG file in the app cache and returns its FileProvider
     * content URI, or null when creation fails.
     */
    public Uri createTempFileAndGetUri(Context context) {
        File tempFile;
        try {
            // The name comes from the current milliseconds, so two calls in the same millisecond
            // name the same file. The exists check then reuses that file instead of failing.
            tempFile = new File(context.getCacheDir(), "temp_file_" + System.currentTimeMillis() + ".jpg");

            // 파일이 존재하지 않는 경우 생성
            if (!tempFile.exists() && !tempFile.createNewFile()) {
                Log.e(TAG, "Failed to create temp file.");
                return null;
            }

            // Content URI 반환
            return FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    tempFile
            );
        } catch (IOException e) {
            Log.e(TAG, "Error creating temp file", e);
            return null;
        }
    }

    /**
     * Writes imageData into a new file in the app's external Pictures directory and returns its
     * FileProvider content URI. It returns null when the file cannot be created or written.
     */
    public Uri saveImageToExternalStorage(Context context, byte[] imageData) {
        File file;
        try {
            file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_file_" + System.currentTimeMillis() + ".jpg");
            if (!file.exists() && !file.createNewFile()) {
                Log.e(TAG, "Failed to create external file.");
                return null;
            }

            // 데이터 쓰기
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(imageData);
            }

            // Content URI 반환
            return FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    file
            );
        } catch (IOException e) {
            Log.e(TAG, "Error saving image to external storage", e);
            return null;
        }
    }




    /**
     * Opens the system prompt that asks to exempt this app from battery optimization, only when it
     * is not already exempt. It starts from the given context, which is this activity at both call
     * sites.
     */
    private void requestDisableBatteryOptimization(Context context) {
        Log.e(TAG, "requestDisableBatteryOptimization");

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        String packageName = context.getPackageName();
        if (pm.isIgnoringBatteryOptimizations(packageName)) {
            // 이미 무시하도록 설정되어 있음
        } else {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
            context.startActivity(intent);
        }
    }



    /**
     * Builds the billing client with its own purchase listener, then connects. Only an OK setup
     * sets readyToPurchase and queries product details; a disconnect only shows a toast.
     */
    private void setupBillingClient() {
        // PurchasesUpdatedListener 구현
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                // Each purchase in an OK result goes to handlePurchase; the ad-removal check
                // before it only logs. A null list with OK, a cancel or any other code shows a
                // toast and processes nothing.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (Purchase purchase : purchases) {
                        // 상거래 구매 여부 확인
                        if (purchase.getSkus().contains(PRODUCT_ADBLOCKING)) {
                            // "광고 제거" 구매 성공 시 처리
                            Log.d(TAG, "adblocking 인앱 구매함.");
                        }
                        handlePurchase(purchase);
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Toast.makeText(GalleryActivity.this, "Purchase canceled", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GalleryActivity.this, "Error: " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };


        // BillingClient 초기화
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener) // 리스너 설정
                .build();

        // BillingClient 연결
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Product details are queried only after a successful connection, so
                // skuDetailsList stays empty when setup fails.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    readyToPurchase = true;
                    queryProductDetails();
                    Toast.makeText(GalleryActivity.this, "Billing Client initialized", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Toast.makeText(GalleryActivity.this, "Billing Service disconnected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests details only for PRODUCT_ID4, 5, 6 and the ad-removal item. launchPurchaseFlow can
     * find only these four; PRODUCT_ID1 to 3 would report not found.
     */
    private void queryProductDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add(PRODUCT_ID4);
        skuList.add(PRODUCT_ID5);
        skuList.add(PRODUCT_ID6);
        skuList.add(PRODUCT_ADBLOCKING);

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                // The list from the callback replaces the field as a whole. An error leaves the
                // earlier list in place.
                this.skuDetailsList = skuDetailsList;
                for (SkuDetails skuDetails : skuDetailsList) {
                    Log.d(TAG, "Product: " + skuDetails.getTitle() + ", Price: " + skuDetails.getPrice());
                }
            } else {
                Log.e(TAG, "Error fetching product details: " + billingResult.getDebugMessage());
            }
        });
    }

    /**
     * Finds the SkuDetails whose SKU equals productId by linear search and opens the billing
     * screen for it. The purchase outcome arrives later in the client's purchase listener; this
     * method reports only a failure to launch.
     */
    public void launchPurchaseFlow(String productId) {
        SkuDetails skuDetails = null;

        for (SkuDetails details : skuDetailsList) {
            if (details.getSku().equals(productId)) {
                skuDetails = details;
                break;
            }
        }

        if (skuDetails != null) {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();

            // launchBillingFlow returns at once; a code other than OK means the billing screen did
            // not open.
            BillingResult result = billingClient.launchBillingFlow(this, billingFlowParams);

            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Toast.makeText(this, "Error launching purchase flow: " + result.getDebugMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Product not found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(TAG, "Purchase canceled by user");
        } else {
            Log.e(TAG, "Purchase failed: " + billingResult.getDebugMessage());
        }
    }

    /**
     * Acts only on purchases in the PURCHASED state that are not yet acknowledged; pending or
     * already acknowledged purchases get no action here. After a successful acknowledgement, items
     * 1 to 6 start the cropper for the slot in index, and the ad-removal item stores the
     * ad-blocking flag.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgeParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                billingClient.acknowledgePurchase(acknowledgeParams, billingResult -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // If acknowledgement fails, neither the cropper nor the flag is applied.
                        // The SKU checks run in order, so a purchase listing several SKUs acts
                        // only on the first match.
                        if (purchase.getSkus().contains(PRODUCT_ID1)) {
                            startGallary();
                        } else if (purchase.getSkus().contains(PRODUCT_ID2)) {
                            startGallary();

                        } else if (purchase.getSkus().contains(PRODUCT_ID3)) {
                            startGallary();

                        } else if (purchase.getSkus().contains(PRODUCT_ID4)) {
                            startGallary();

                        } else if (purchase.getSkus().contains(PRODUCT_ID5)) {
                            startGallary();

                        } else if (purchase.getSkus().contains(PRODUCT_ID6)) {
                            startGallary();

                        } else if (purchase.getSkus().contains(PRODUCT_ADBLOCKING)) {
                            LockDataManager.getInstance(this).putAdBlocking(true);

                        }
                    }
                });
            }
        }
    }

    private void unlockFeature1() {
        Toast.makeText(this, "Item 1 unlocked!", Toast.LENGTH_SHORT).show();
    }

    boolean hasPurchasedProduct = false;

    // 상거래 구매 여부 확인 메서드
    public void checkAdRemovalPurchase() {
        // 1. 기기에 있는 구매 내역을 가져옵니다.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, purchases) -> {
            // The query lists the purchases the device already owns. If the ad-removal item is
            // among them, the flag is stored as true. Otherwise its purchase flow is launched and
            // the flag is stored as false until handlePurchase sets it after a completed purchase.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                // 2. 상거래 광고 구매 여부 확인
                boolean hasPurchasedAdRemoval = false;
                for (Purchase purchase : purchases) {
                    Log.d("iabv3","purchase " + purchase.getSkus());
                    if (purchase.getSkus().contains(PRODUCT_ADBLOCKING)) {
                        // 상거래 광고 제거 구매가 있다면
                        hasPurchasedAdRemoval = true;
                        LockDataManager.getInstance(this).putAdBlocking(true);
                        break;
                    }
                }

                // 3. 결과에 따라 동작 처리
                if (hasPurchasedAdRemoval) {
                    // 구매가 존재하면 광고 제거 상태를 유지
                    Log.d("BillingClient", "User has purchased the ad removal product");
                    LockDataManager.getInstance(this).putAdBlocking(true);

                } else {
                    //유저가 구매하지 않은 상태
                    launchPurchaseFlow(PRODUCT_ADBLOCKING);
                    Log.d("BillingClient", "User has NOT purchased the ad removal product");
                    LockDataManager.getInstance(this).putAdBlocking(false);
                }
            } else {
                // 에러 처리
                Log.e("BillingClient", "Error querying purchase history: " + billingResult.getDebugMessage());
            }
        });
    }

}
