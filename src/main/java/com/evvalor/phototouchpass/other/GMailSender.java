package com.evvalor.phototouchpass.other;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.evvalor.phototouchpass.R;
import com.evvalor.phototouchpass.data.LockDataManager;

import java.security.SecureRandom;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Mails a new reset code to the device's Google account, so a user who failed the pattern too
 * often can unlock with it. Blocks on the network: call it off the main thread.
 */
public class GMailSender {
    /** System properties that point the mail at another SMTP server; Gmail's by default. */
    public static final String PROPERTY_SMTP_HOST = "phototouchpass.smtp.host";
    public static final String PROPERTY_SMTP_PORT = "phototouchpass.smtp.port";

    private final Context context;

    public GMailSender(Context context) {
        this.context = context;
    }

    /**
     * Stores a new four-digit code as the PIN code that the lock screen accepts, mails it and
     * returns it.
     */
    public String sendMail() throws Exception {
        // The account is checked first, so a device with no Google account throws before a new
        // code replaces the stored one.
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        if (accounts.length == 0) {
            throw new Exception("No Google account on this device");
        }
        // %04d pads to four digits, so every value from 0 to 9999 gives a code of exactly four
        // characters; for example, 7 becomes "0007".
        String pincode = String.format("%04d", new SecureRandom().nextInt(10000));
        // The code is stored before the mail is sent, so it stays in force even if Transport.send
        // throws later.
        LockDataManager.getInstance(context).putPinCode(pincode);

        String host = System.getProperty(PROPERTY_SMTP_HOST, "smtp.gmail.com");
        String port = System.getProperty(PROPERTY_SMTP_PORT, "465");
        Properties props = new Properties();
        props.put("mail.smtp.host", host);
        props.put("mail.smtp.port", port);
        props.put("mail.smtp.auth", "true");
        // SSL is turned on only for port 465. Any other port, such as 587, gives "false" and a
        // plain connection.
        props.put("mail.smtp.ssl.enable", String.valueOf("465".equals(port)));

        final String user = context.getString(R.string.gmail_id);
        final String password = context.getString(R.string.gmail_pwd);
        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(user, password);
            }
        });

        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(user));
        // Only the first Google account gets the mail, even when the device has several.
        message.setRecipient(Message.RecipientType.TO, new InternetAddress(accounts[0].name));
        message.setSubject(context.getString(R.string.mail_title));
        message.setText(String.format(context.getString(R.string.mail_body), pincode));
        Transport.send(message);
        return pincode;
    }
}
