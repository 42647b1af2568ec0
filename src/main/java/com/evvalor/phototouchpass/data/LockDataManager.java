package com.evvalor.phototouchpass.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreference データ管理クラス
 */
public class LockDataManager {

    /**
     * These keys are the names stored in the package-named preference file. Renaming one makes
     * values already saved under the old name unreadable, and the getters then return their
     * defaults.
     */
    public static final String PREF_INTRO = "PREF_INTRO";
    public static final String PREF_PATTERN = "PREF_PATTERN";
    public static final String PREF_LOCK_ENABLE = "PREF_LOCK_ENABLE";
    public static final String PREF_CHARACTER_DATA = "PREF_CHARACTER_DATA";
    public static final String PREF_PINCODE = "PREF_PINCODE";
    public static final String PREF_FAIL_COUNT = "PREF_FAIL_COUNT";
    public static final String PREF_FAIL_TIME = "PREF_FAIL_TIME";
    public static final String PREF_MY_PHOTO0 = "PREF_MY_PHOTO0";
    public static final String PREF_MY_PHOTO0_FREE = "PREF_MY_PHOTO0_FREE";
    public static final String PREF_MY_PHOTO_DATA0 = "PREF_MY_PHOTO_DATA0";
    public static final String PREF_MY_PHOTO1 = "PREF_MY_PHOTO1";
    public static final String PREF_MY_PHOTO1_FREE = "PREF_MY_PHOTO1_FREE";
    public static final String PREF_MY_PHOTO_DATA1 = "PREF_MY_PHOTO_DATA1";
    public static final String PREF_MY_PHOTO2 = "PREF_MY_PHOTO2";
    public static final String PREF_MY_PHOTO2_FREE = "PREF_MY_PHOTO2_FREE";
    public static final String PREF_MY_PHOTO_DATA2 = "PREF_MY_PHOTO_DATA2";
    public static final String PREF_MY_PHOTO3 = "PREF_MY_PHOTO3";
    public static final String PREF_MY_PHOTO3_FREE = "PREF_MY_PHOTO3_FREE";
    public static final String PREF_MY_PHOTO_DATA3 = "PREF_MY_PHOTO_DATA3";
    public static final String PREF_MY_PHOTO4 = "PREF_MY_PHOTO4";
    public static final String PREF_MY_PHOTO4_FREE = "PREF_MY_PHOTO4_FREE";
    public static final String PREF_MY_PHOTO_DATA4 = "PREF_MY_PHOTO_DATA4";
    public static final String PREF_MY_PHOTO5 = "PREF_MY_PHOTO5";
    public static final String PREF_MY_PHOTO5_FREE = "PREF_MY_PHOTO5_FREE";
    public static final String PREF_MY_PHOTO_DATA5 = "PREF_MY_PHOTO_DATA5";
    public static final String PREF_SETUP_DATE = "PREF_SETUP_DATE";
    public static final String PREF_SW_VER = "PREF_SW_VER";
    public static final String PREF_BUY_INFO = "PREF_BUY_INFO";
    public static final String PREF_TEST_MODE = "PREF_TEST_MODE";
    public static final String PREF_PASSCODE = "PREF_PASSCODE";
    public static final String PREF_REMOVE_ADS = "PREF_REMOVE_ADS";
    public static final String PREF_REMOVE_ADS_PHOTO_ITEM = "PREF_REMOVE_ADS_PHOTO_ITEM";
    public static final String PREF_LIMITED_COUNT = "PREF_LIMITED_COUNT";
    public static final String PREF_FIRST_RUN = "PREF_FIRST_RUN";
    public static final String PREF_NO_AD_FIRST_COUNT = "PREF_NO_AD_FIRST_COUNT";
    public static final String PREF_REWARD_AMOUNT = "PREF_REWARD_AMOUNT";
    public static final String PREF_INTER_CLICK_AMOUNT = "PREF_INTER_CLICK_AMOUNT";
    public static final String PREF_INTER_ADVIEW_AMOUNT = "PREF_INTER_ADVIEW_AMOUNT";
    public static final String PREF_MID_INFO = "PREF_MID_INFO";
    public static final String PREF_AD_BLOCKING = "PREF_AD_BLOCKING";
    public static final String PREF_IS_SET_BACKGROUND = "PREF_IS_SET_BACKGROUND";

    /**
     * Volatile is required for the double-checked locking in getInstance. Without it, another
     * thread could see the reference before the constructor has finished.
     */
    private static volatile LockDataManager lockDataInstance;
    /**
     * Opened once with the package name as the file name, so every key of this class lives in one
     * private file.
     */
    private SharedPreferences pref; //preference定義
    /**
     * One Editor is shared by all callers. Every commit() writes whatever is pending on it,
     * including changes staged by another method that has not committed yet.
     */
    private SharedPreferences.Editor edit;  //preference編集用
    /**
     * The context comes from the first getInstance call. Contexts passed in later calls are
     * ignored.
     */
    private Context context;

    /**
     * コンストラクタ
     *
     * @param context Context
     */
    private LockDataManager(Context context) {
        // The preference file is fixed here, from this first context, for the whole life of the
        // singleton.
        this.context = context;
        if (pref == null) {
            //SharedPreferenceインスタンス取得
            pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
        if (edit == null) {
            //編集用インスタンス取得
            edit = pref.edit();
        }
    }

    /**
     * getInstance.
     *
     * @param context Context
     * @return instance
     */
    public static LockDataManager getInstance(Context context) {
        // This unsynchronized check skips the lock once the instance exists. Only the first
        // creation pays for synchronization.
        if (lockDataInstance == null) {
            synchronized (LockDataManager.class) {
                // The check is repeated inside the lock because two threads can both pass the
                // outer check. Only the first one to get the lock constructs the instance.
                if (lockDataInstance == null) {
                    lockDataInstance = new LockDataManager(context);
                }
            }
        }
        return lockDataInstance;
    }

    /**
     * clearData.
     *
     * @param key Key
     * @return boolean
     */
    public boolean clearData(String key) {

        // Removing a key that is absent is allowed. The commit still runs and reports whether the
        // file write succeeded.
        edit.remove(key);
        // commit() writes synchronously and returns false if the write fails. Every put method
        // here hands that result straight back to the caller.
        return edit.commit();
    }

    /**
     * Introを表示したかを取得する.
     *
     * @return 表示した場合はtrue.
     */
    public boolean getIntro() {
        return pref.getBoolean(PREF_INTRO, false);
    }

    /**
     * Introの状態を保存する.
     *
     * @param intro Introの状態設定
     * @return true: 設定完了
     */
    public boolean putIntro(boolean intro) {
        edit.putBoolean(PREF_INTRO, intro);
        return edit.commit();
    }

    /**
     * パターンを取得する.
     *
     * @return パターン文字列.
     */
    public String getPattern() {
        // Returns null when no pattern is stored, for example after putCharacterData has cleared
        // it.
        return pref.getString(PREF_PATTERN, null);
    }

    /**
     * パターンパスワードを設定する.
     *
     * @param pattern String
     * @return true:登録完了、false:登録失敗
     */
    public boolean putPattern(String pattern) {

        // The lock flag is committed on its own before the pattern is staged. The two values
        // therefore reach storage in two separate writes, and only the result of the second is
        // returned.
        putLockEnable(true);
        edit.putString(PREF_PATTERN, pattern);
        return edit.commit();
    }

    /**
     * ロック機能が有効か否かを取得する.
     *
     * @return true:有効、false:無効
     */
    public boolean getLockEnable() {

        // An absent key reads as disabled. A fresh install therefore starts with the lock off
        // until putPattern or putLockEnable(true) runs.
        return pref.getBoolean(PREF_LOCK_ENABLE, false);
    }

    /**
     * ロック機能の有効無効設定.
     *
     * @param lockEnable true:有効、false:無効
     * @return boolean true:登録完了、false:登録失敗
     */
    public boolean putLockEnable(boolean lockEnable) {

        edit.putBoolean(PREF_LOCK_ENABLE, lockEnable);
        return edit.commit();
    }

    /**
     * モード変換時のキャラクターデータを保存する.
     *
     * @param character CharacterData
     * @return true:保存完了、false:引数の指定が無い、または保存失敗
     */
    public boolean putCharacterData(CharacterData character) {
        //引数チェック
        if (character == null) {
            // A null argument returns before anything is changed, so the pattern and lock flag
            // stay as they were.
            return false;
        }

        //JSONに変換
        Gson gson = new Gson();
        // The object is stored as its Gson JSON form. Fields that Gson cannot restore would be
        // lost on the round trip through getCharacterData.
        String strJson = gson.toJson(character);

        //JSONデータを保存
        clearData(PREF_PATTERN);
        // Saving character data switches away from pattern mode. The pattern is removed and the
        // lock disabled before the character JSON is written, and each step is committed
        // separately.
        putLockEnable(false);
        edit.putString(PREF_CHARACTER_DATA, strJson);
        return edit.commit(); //成功
    }

    /**
     * モード変換時のキャラクターデータを取得する.
     *
     * @return CharacterData
     */
    public CharacterData getCharacterData() {
        //JSONデータを取得…なければデフォルトデータを使う
        Gson gson = new Gson();
        // When nothing is stored, the default character is serialized and then parsed back. Every
        // call therefore returns a new object, and changing it does not alter the stored data or
        // the default.
        String strJson = pref.getString(PREF_CHARACTER_DATA, gson.toJson(ConstantDatas.DEFAULT_CHARACTER));

        //デコードしてCharacterDataに戻す
        return gson.fromJson(strJson, CharacterData.class);
    }

    /**
     * PINコードを保存する.
     *
     * @param pincode String
     * @return true:保存完了、false:保存失敗
     */
    public boolean putPinCode(String pincode) {
        edit.putString(PREF_PINCODE, pincode);
        return edit.commit();
    }

    /**
     * PINコードを取得する.
     *
     * @return String PINコード
     */
    public String getPinCode() {
        // Returns null when no PIN has been saved.
        return pref.getString(PREF_PINCODE, null);
    }

    /**
     * PINコード失敗回数の取得.
     *
     * @return int 失敗回数
     */
    public int getFailCount() {
        // Starts at 0 when nothing is stored. Callers decide when to reset it through
        // putFailCount.
        return pref.getInt(PREF_FAIL_COUNT, 0);
    }

    /**
     * PINコード失敗回数の設定.
     *
     * @param cnt
     * @return boolean
     */
    public boolean putFailCount(int cnt) {
        edit.putInt(PREF_FAIL_COUNT, cnt);
        return edit.commit();
    }

    /**
     * ブロック単位の失敗時刻を取得する.
     *
     * @return long 失敗時刻
     */
    public long getFailTime() {
        // -1 means no failure time has been recorded, which any elapsed-time check against this
        // value must handle.
        return pref.getLong(PREF_FAIL_TIME, -1);
    }

    /**
     * ブロック単位の失敗時刻を設定する.
     *
     * @param time long
     * @return boolean
     */
    public boolean putFailTime(long time) {
        edit.putLong(PREF_FAIL_TIME, time);
        return edit.commit();
    }

    /**
     * myPhoto0無料使用可否の取得.
     *
     * @return boolean true:無料使用可、false:無料使用不可
     */
    public boolean getUseFreeMyPhoto0() {
        // Every myPhoto flag below defaults to false when absent, so a slot is neither free nor
        // enabled until set.
        return pref.getBoolean(PREF_MY_PHOTO0_FREE, false);
    }

    /**
     * myPhoto0無料使用可否の登録.
     *
     * @param useFree true:無料使用可、false:無料使用不可
     * @return true:登録完了、false:登録失敗
     */
    public boolean putUseFreeMyPhoto0(boolean useFree) {
        edit.putBoolean(PREF_MY_PHOTO0_FREE, useFree);
        return edit.commit();
    }

    /**
     * myPhoto0の有効無効設定を取得する.
     *
     * @return boolean true:有効化済、false:無効
     */
    public boolean getMyPhoto0() {
        // This enabled flag is stored separately from the slot's free-use flag and JSON data.
        // Changing one does not change the others.
        return pref.getBoolean(PREF_MY_PHOTO0, false);
    }

    /**
     * myPhoto0の有効無効設定を保存する.
     *
     * @param useState true:有効、false:無効
     * @return boolean true:設定完了、false:設定失敗
     */
    public boolean putMyPhoto0(boolean useState) {
        edit.putBoolean(PREF_MY_PHOTO0, useState);
        return edit.commit();
    }

    /**
     * myPhoto0に登録しているJSONデータを取得する.
     *
     * @return String myPhoto0に登録しているJSONデータ
     */
    public String getMyPhotoData0() {
        // Returns null when the slot has no JSON saved. The caller parses the string, and this
        // class does not check its format.
        return pref.getString(PREF_MY_PHOTO_DATA0, null);
    }

    /**
     * myPhoto0に登録するJSONデータを保存する.
     *
     * @param jsonData String myPhoto0に登録するJSONデータ
     * @return boolean true:設定完了、false:設定失敗
     */
    public boolean putMyPhotoData0(String jsonData) {
        // A null argument stores the key with no value. Reading it back yields the null default,
        // the same as never having been set.
        edit.putString(PREF_MY_PHOTO_DATA0, jsonData);
        return edit.commit();
    }

    /**
     * myPhoto1無料使用可否の取得.
     *
     * @return boolean
     */
    public boolean getUseFreeMyPhoto1() {
        return pref.getBoolean(PREF_MY_PHOTO1_FREE, false);
    }

    /**
     * myPhoto1無料使用可否の登録.
     *
     * @param useFree true:無料使用可、false:無料使用不可
     * @return true:登録完了、false:登録失敗
     */
    public boolean putUseFreeMyPhoto1(boolean useFree) {
        edit.putBoolean(PREF_MY_PHOTO1_FREE, useFree);
        return edit.commit();
    }

    /**
     * myPhoto1の有効無効設定を取得する.
     *
     * @return boolean true:有効化済、false:無効
     */
    public boolean getMyPhoto1() {
        return pref.getBoolean(PREF_MY_PHOTO1, false);
    }

    /**
     * myPhoto1の有効無効設定を保存する.
     *
     * @param useState true:有効、false:無効
     * @return boolean true:設定完了、false:設定失敗
     */
    public boolean putMyPhoto1(boolean useState) {
        edit.putBoolean(PREF_MY_PHOTO1, useState);
        return edit.commit();
    }

    /**
     * myPhoto1に登録しているJSONデータを取得する.
     *
     * @return String myPhoto1に登録しているJSONデータ
     */
    public String getMyPhotoData1() {
        return pref.getString(PREF_MY_PHOTO_DATA1, null);
    }

    /**
     * myPhoto1に登録するJSONデータを保存する.
     *
     * @param jsonData String myPhoto1に登録するJSONデータ
     * @return boolean true:設定完了、false:設定失敗
     */
    public boolean putMyPhotoData1(String jsonData) {
        edit.putString(PREF_MY_PHOTO_DATA1, jsonData);
        return edit.commit();
    }

    /**
     * myPhoto2無料使用可否の取得.
     *
     * @return boolean
     */
    public boolean getUseFreeMyPhoto2() {
        return pref.getBoolean(PREF_MY_PHOTO2_FREE, false);
    }

    /**
     * myPhoto2無料使用可否の登録.
     *
     * @param useFree true:無料使用可、false:無料使用不可
     * @return true:登録完了、false:登録失敗
     */
    public boolean putUseFreeMyPhoto2(boolean useFree) {
        edit.putBoolean(PREF_MY_PHOTO2_FREE, useFree);
        return edit.commit();
    }

    /**
     * myPhoto2の有効無効設定を取得する.
     *
     * @return boolean true:有効化済、false:無効
     */
    public boolean getMyPhoto2() {
        return pref.getBoolean(PREF_MY_PHOTO2, false);
    }

    /**
     * myPhoto2の有効無効設定を保存する.
     *
     * @param useState true:有効、false:無効
     * @return boolean true:設定完了、false:設定失敗
     */
    public boolean putMyPhoto2(boolean useState) {
        edit.putBoolean(PREF_MY_PHOTO2, useState);
        return edit.commit();
    }

    /**
     * myPhoto2に登録しているJSONデータを取得する.
     *
     * @return String myPhoto2に登録しているJSONデータ
     */
    public String getMyPhotoData2() {
        return pref.getString(PREF_MY_PHOTO_DATA2, null);
    }

    /**
     * myPhoto2に登録するJSONデータを保存する.
     *
     * @param jsonData String myPhoto2に登録するJSONデータ
     * @return boolean true:設定完了、false:設定失敗
     */
    public boolean putMyPhotoData2(String jsonData) {
        edit.putString(PREF_MY_PHOTO_DATA2, jsonData);
        return edit.commit();
    }

    /**
     * myPhoto3無料使用可否の取得.
     *
     * @return boolean
     */
    public boolean getUseFreeMyPhoto3() {
        return pref.getBoolean(PREF_MY_PHOTO3_FREE, false);
    }

    /**
     * myPhoto3無料使用可否の登録.
     *
     * @param useFree true:無料使用可、false:無料使用不可
     * @return true:登録完了、false:登録失敗
     */
    public boolean putUseFreeMyPhoto3(boolean useFree) {
        edit.putBoolean(PREF_MY_PHOTO3_FREE, useFree);
        return edit.commit();
    }

    /**
     * myPhoto3の有効無効設定を取得する.
     *
     * @return boolean true:有効化済、false:無効
     */
    public boolean getMyPhoto3() {
        return pref.getBoolean(PREF_MY_PHOTO3, false);
    }

    /**
     * myPhoto3の有効無効設定を保存する.
     *
     * @param useState true:有効、false:無効
     * @return boolean true:設定完了、false:設定失敗
     */
    public boolean putMyPhoto3(boolean useState) {
        edit.putBoolean(PREF_MY_PHOTO3, useState);
        return edit.commit();
    }

    /**
     * myPhoto3に登録しているJSONデータを取得する.
     *
     * @return String myPhoto3に登録しているJSONデータ
     */
    public String getMyPhotoData3() {
        return pref.getString(PREF_MY_PHOTO_DATA3, null);
    }

    /**
     * myPhoto3に登録するJSONデータを保存する.
     *
     * @param jsonData String myPhoto3に登録するJSONデータ
     * @return boolean true:設定完了、false:設定失敗
     */
    public boolean putMyPhotoData3(String jsonData) {
        edit.putString(PREF_MY_PHOTO_DATA3, jsonData);
        return edit.commit();
    }

    /**
     * myPhoto4無料使用可否の取得.
     *
     * @return boolean
     */
    public boolean getUseFreeMyPhoto4() {
        return pref.getBoolean(PREF_MY_PHOTO4_FREE, false);
    }

    /**
     * myPhoto4無料使用可否の登録.
     *
     * @param useFree true:無料使用可、false:無料使用不可
     * @return true:登録完了、false:登録失敗
     */
    public boolean putUseFreeMyPhoto4(boolean useFree) {
        edit.putBoolean(PREF_MY_PHOTO4_FREE, useFree);
        return edit.commit();
    }

    /**
     * myPhoto4の有効無効設定を取得する.
     *
     * @return boolean true:有効化済、false:無効
     */
    public boolean getMyPhoto4() {
        return pref.getBoolean(PREF_MY_PHOTO4, false);
    }

    /**
     * myPhoto4の有効無効設定を保存する.
     *
     * @param useState true:有効、false:無効
     * @return boolean true:設定完了、false:設定失敗
     */
    public boolean putMyPhoto4(boolean useState) {
        edit.putBoolean(PREF_MY_PHOTO4, useState);
        return edit.commit();
    }

    /**
     * myPhoto4に登録しているJSONデータを取得する.
     *
     * @return String myPhoto4に登録しているJSONデータ
     */
    public String getMyPhotoData4() {
        return pref.getString(PREF_MY_PHOTO_DATA4, null);
    }

    /**
     * myPhoto4に登録するJSONデータを保存する.
     *
     * @param jsonData String myPhoto4に登録するJSONデータ
     * @return boolean true:設定完了、false:設定失敗
     */
    public boolean putMyPhotoData4(String jsonData) {
        edit.putString(PREF_MY_PHOTO_DATA4, jsonData);
        return edit.commit();
    }

    /**
     * myPhoto5無料使用可否の取得.
     *
     * @return boolean
     */
    public boolean getUseFreeMyPhoto5() {
        return pref.getBoolean(PREF_MY_PHOTO5_FREE, false);
    }

    /**
     * myPhoto5無料使用可否の登録.
     *
     * @param useFree true:無料使用可、false:無料使用不可
     * @return true:登録完了、false:登録失敗
     */
    public boolean putUseFreeMyPhoto5(boolean useFree) {
        edit.putBoolean(PREF_MY_PHOTO5_FREE, useFree);
        return edit.commit();
    }

    /**
     * myPhoto5の有効無効設定を取得する.
     *
     * @return boolean true:有効化済、false:無効
     */
    public boolean getMyPhoto5() {
        return pref.getBoolean(PREF_MY_PHOTO5, false);
    }

    /**
     * myPhoto5の有効無効設定を保存する.
     *
     * @param useState true:有効、false:無効
     * @return boolean true:設定完了、false:設定失敗
     */
    public boolean putMyPhoto5(boolean useState) {
        edit.putBoolean(PREF_MY_PHOTO5, useState);
        return edit.commit();
    }

    /**
     * myPhoto5に登録しているJSONデータを取得する.
     *
     * @return String myPhoto5に登録しているJSONデータ
     */
    public String getMyPhotoData5() {
        return pref.getString(PREF_MY_PHOTO_DATA5, null);
    }

    /**
     * myPhoto5に登録するJSONデータを保存する.
     *
     * @param jsonData String myPhoto5に登録するJSONデータ
     * @return boolean true:設定完了、false:設定失敗
     */
    public boolean putMyPhotoData5(String jsonData) {
        edit.putString(PREF_MY_PHOTO_DATA5, jsonData);
        return edit.commit();
    }

    /**
     * セットアップした年月日の取得.
     *
     * @return long
     */
    public long getSetUpDate() {
        // -1 means the setup date has never been saved. A saved value is in milliseconds, as given
        // to putSetUpDate.
        return pref.getLong(PREF_SETUP_DATE, -1);
    }

    /**
     * セットアップした年月日の設定.
     *
     * @param timeMillis
     * @return boolean
     */
    public boolean putSetUpDate(long timeMillis) {
        edit.putLong(PREF_SETUP_DATE, timeMillis);
        return edit.commit();
    }

    /**
     * インストール時のバージョンを取得する.
     *
     * @return int バージョン
     */
    public int getSWVersion() {
        // -1 means no version has been recorded yet, which separates a first launch from any real
        // stored version.
        return pref.getInt(PREF_SW_VER, -1);
    }

    /**
     * インストール時のバージョンを登録する.
     *
     * @param version
     * @return boolean true:登録完了
     */
    public boolean putSWVersion(int version) {
        edit.putInt(PREF_SW_VER, version);
        return edit.commit();
    }

    /**
     * 購入済か否かの取得.
     *
     * @return boolean true:購入済、false:未購入
     */
    public boolean getBuyInfo() {
        // Defaults to false, so a missing or cleared key reads as not purchased.
        return pref.getBoolean(PREF_BUY_INFO, false);
    }

    /**
     * 購入したか否かを登録する.
     *
     * @param buyInfo true:購入完了、false:未購入
     * @return boolean true:登録完了
     */
    public boolean putBuyInfo(boolean buyInfo) {
        edit.putBoolean(PREF_BUY_INFO, buyInfo);
        return edit.commit();
    }

    /**
     * テストモードのON/OFF情報を取得する.
     *
     * @return boolean true:テストモードON、false:テストモードOFF
     */
    public boolean getTestMode() {
        return pref.getBoolean(PREF_TEST_MODE, false);
    }

    /**
     * テストモードのON/OFF情報を設定する.
     *
     * @param testMode true:テストモードON、false:テストモードOFF
     * @return boolean true:登録完了、false:登録失敗
     */
    public boolean putTestMode(boolean testMode) {
        edit.putBoolean(PREF_TEST_MODE, testMode);
        return edit.commit();
    }

    /**
     * パスコード情報を取得する.
     *
     * @return String パスコード
     */
    public String getPassCode() {
        // Returns null when no passcode is stored. It is kept as given, under its own key,
        // separate from the PIN and the pattern.
        return pref.getString(PREF_PASSCODE, null);
    }

    /**
     * パスコード情報を設定する.
     *
     * @param passCode パスコード
     * @return boolean true:登録完了、false:登録失敗
     */
    public boolean putPassCode(String passCode) {
        edit.putString(PREF_PASSCODE, passCode);
        return edit.commit();
    }

    /**
     * 広告削除プロパティが有効か否かを取得する.
     *
     * @return boolean 広告削除プロパティ true:広告非表示,false:広告表示
     */
    public boolean getRemoveAds() {
        // Two separate remove-ads flags exist: this one and the myPhoto item one. Each defaults to
        // false and must be set independently.
        return pref.getBoolean(PREF_REMOVE_ADS, false);
    }

    /**
     * 広告削除プロパティの有効・無効を設定する.
     *
     * @param state
     * @return boolean true:登録完了、false:登録失敗
     */
    public boolean putRemoveAds(boolean state) {
        edit.putBoolean(PREF_REMOVE_ADS, state);
        return edit.commit();
    }

    /**
     * myPhoto要素の広告削除プロパティが有効か否かを取得する.
     *
     * @return boolean 広告削除プロパティ true:広告非表示,false:広告表示
     */
    public boolean getRemoveAdsPhotoItem() {
        return pref.getBoolean(PREF_REMOVE_ADS_PHOTO_ITEM, false);
    }

    /**
     * myPhoto要素の広告削除プロパティの有効・無効を設定する.
     *
     * @param state
     * @return boolean true:登録完了、false:登録失敗
     */
    public boolean putRemoveAdsPhotoItem(boolean state) {
        edit.putBoolean(PREF_REMOVE_ADS_PHOTO_ITEM, state);
        return edit.commit();
    }

    /**
     * 無料版制限値を取得する.
     *
     * @return int 本日残数
     */
    public int getLimitedCount() {
        // An absent key reads as 0. The count is stored exactly as given, with no range check or
        // daily reset done here.
        return pref.getInt(PREF_LIMITED_COUNT, 0);
    }

    /**
     * 無料版制限値を設定する.
     *
     * @param count 本日残数
     * @return boolean true:登録完了、false:登録失敗
     */
    public boolean putLimitedCount(int count) {
        edit.putInt(PREF_LIMITED_COUNT, count);
        return edit.commit();
    }

    /**
     * 初回起動か否かを取得する.
     *
     * @return boolean 初回起動か否か true:初回起動
     */
    public boolean getFirstRun() {
        // An absent key reads as false. A first launch cannot be detected from this flag alone
        // unless it has been explicitly saved as true.
        return pref.getBoolean(PREF_FIRST_RUN, false);
    }

    /**
     * 初回起動か否かを設定する.
     *
     * @param firstRun 初回起動か否か true:初回起動
     * @return boolean true:登録完了、false:登録失敗
     */
    public boolean putFirstRun(boolean firstRun) {
        edit.putBoolean(PREF_FIRST_RUN, firstRun);
        return edit.commit();
    }

    /**
     * 初回無広告カウンタ値を取得する.
     *
     * @return int
     */
    public int getNoADFirstCount() {
        // Defaults to 0. The count is only stored here; incrementing and comparing happen in the
        // callers.
        return pref.getInt(PREF_NO_AD_FIRST_COUNT, 0);
    }

    /**
     * 初回無広告カウンタ値を設定する.
     *
     * @param noADFirstCount int
     * @return boolean
     */
    public boolean putNoADFirstCount(int noADFirstCount) {

        //カウンタ値を保存
        edit.putInt(PREF_NO_AD_FIRST_COUNT, noADFirstCount);
        return edit.commit();
    }

    /**
     * リワード広告表示数を取得する.
     *
     * @return int リワード広告表示数
     */
    public int getRewardAmount() {
        // All ad counters below default to 0 and store the int as given. Incrementing past
        // Integer.MAX_VALUE would wrap around before the value reaches storage.
        return pref.getInt(PREF_REWARD_AMOUNT, 0);
    }

    /**
     * リワード広告表示数を保存する.
     *
     * @param rewardAmount int リワード広告表示数
     * @return boolean true:登録完了、false:登録失敗
     */
    public boolean putRewardAmount(int rewardAmount) {
        edit.putInt(PREF_REWARD_AMOUNT, rewardAmount);
        return edit.commit();
    }

    /**
     * インタースティシャル広告クリック数を取得する.
     *
     * @return int インタースティシャル広告クリック数
     */
    public int getInterClickAmount() {
        return pref.getInt(PREF_INTER_CLICK_AMOUNT, 0);
    }

    /**
     * インタースティシャル広告クリック数を保存する.
     *
     * @param amount int インタースティシャル広告クリック数
     * @return boolean true:登録完了、false:登録失敗
     */
    public boolean putInterClickAmount(int amount) {
        edit.putInt(PREF_INTER_CLICK_AMOUNT, amount);
        return edit.commit();
    }

    /**
     * インタースティシャル広告視聴数を取得する.
     *
     * @return int インタースティシャル広告視聴数
     */
    public int getInterADViewAmount() {
        return pref.getInt(PREF_INTER_ADVIEW_AMOUNT, 0);
    }

    /**
     * インタースティシャル広告視聴数を保存する.
     *
     * @param amount int インタースティシャル広告視聴数
     * @return boolean true:登録完了、false:登録失敗
     */
    public boolean putInterADViewAmount(int amount) {
        edit.putInt(PREF_INTER_ADVIEW_AMOUNT, amount);
        return edit.commit();
    }

    /**
     * mid利用状況を取得する.
     * @return 利用済みの場合はtrue
     */
    public boolean getMidInfo(){
        // Defaults to false when never saved.
        return pref.getBoolean(PREF_MID_INFO, false);
    }

    /**
     * mid利用状況を保存する.
     * @param midInfo true:利用済
     * @return 保存完了はtrue
     */
    public boolean putMidInfo(boolean midInfo){
        edit.putBoolean(PREF_MID_INFO, midInfo);
        return edit.commit();
    }

    /**
     * 広告遮断状況を保存する.
     * @param adBlocking 広告遮断出来る場合はtrue
     * @return 保存完了はtrue
     */
    public boolean putAdBlocking(boolean adBlocking){
        edit.putBoolean(PREF_AD_BLOCKING, adBlocking);
        return edit.commit();
    }

    /**
     * 広告遮断状況を取得する.
     * @return 広告遮断出来る場合はtrue
     */
    public boolean getAdBlocking(){
        // Defaults to false when never saved.
        return pref.getBoolean(PREF_AD_BLOCKING, false);
    }

    /**
     * 広告画面をバックグラウンドに置いたかを保存する.
     * @param isSetBackground バックグラウンドに置いた場合はtrue
     * @return 保存完了はtrue
     */
    public boolean setIsSetBackground(boolean isSetBackground){
        edit.putBoolean(PREF_IS_SET_BACKGROUND, isSetBackground);
        return edit.commit();
    }
}
