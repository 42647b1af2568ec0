/*
 * Formats the current time as two strings, a time line and a date line, for display. The
 * constructor picks a pattern from the user's language, Korean or otherwise. get formats the
 * current time and splits the result on the newline inside that pattern. A shared instance is
 * built on the first getInstance call, and its zone comes from the device default or from the
 * string given to the second constructor.
 */
package com.evvalor.phototouchpass.other;

import android.content.Context;

import com.evvalor.phototouchpass.data.LockDataManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateManager {
    public static DateManager instance;

    private Context con;
    private SimpleDateFormat dateFormat;
    private Date date;
    private String locale;

    public DateManager(Context con){
        this.con = con;
        init();
        locale = "";
        dateFormat.setTimeZone( TimeZone.getDefault() );
    }

    public DateManager(Context con, String locale){
        this.con = con;
        init();
        this.locale = locale;
        // TimeZone.getTimeZone falls back to GMT when the string is not a known zone id.
        TimeZone timeZone = TimeZone.getTimeZone( locale );
        dateFormat.setTimeZone( timeZone );
    }

    private void init(){
        if ( Utils.getUserLanguage( this.con ).equals(Locale.KOREA.getLanguage())){
            dateFormat = new SimpleDateFormat("hh:mm\nMM월 dd일 EE");
        }else
            dateFormat = new SimpleDateFormat("hh:mm\nE, dd MMMM");
    }

    public static DateManager getInstance(Context con){
        // Whichever getInstance overload runs first fixes the instance; later calls return it and
        // ignore a different locale argument.
        if ( instance == null ){
            synchronized ( LockDataManager.class ){
                if ( instance == null ){
                    instance = new DateManager(con);
                }
            }
            return instance;
        }else
            return instance;
    }

    public static DateManager getInstance(Context con, String locale){
        if ( instance == null ){
            synchronized ( LockDataManager.class ){
                if ( instance == null ){
                    instance = new DateManager(con, locale);
                }
            }
            return instance;
        }else
            return instance;
    }

    public String[] get() {
        date = new Date( System.currentTimeMillis() );

        // Without a locale the zone follows the device default on every call; a locale keeps the
        // zone its constructor set.
        if ( locale.isEmpty() )
            dateFormat.setTimeZone( TimeZone.getDefault() );

        // Each pattern holds one newline, so the array has two elements, e.g. "02:05" and then the
        // date line; hh uses the 12-hour clock.
        return dateFormat.format(date).split("\n");

    }
}
