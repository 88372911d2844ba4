/*
 * Sends a ride fare receipt as HTML email over SMTP. The constructor builds a mail Session for
 * mailhost on port 465 with SSL and registers this object as its Authenticator, so
 * getPasswordAuthentication supplies user and password whenever the session asks.
 * sendRideFareDetails loads an HTML template from the app's assets, substitutes the fare and ride
 * fields, wraps the result in a multipart message and sends it. Session.getDefaultInstance returns
 * one session shared by the whole process, so the properties from its first creation stay in
 * effect.
 */
package com.alsalia.exactmoverdriver.Helping;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alsalia.exactmoverdriver.Model.Ride;

import java.io.InputStream;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

public class MailSender extends Authenticator {
  /**
   * Returned by getPasswordAuthentication; password is also passed to transport.connect, where it
   * is paired with sender rather than user.
   */
  private String user;
  private String password;
  private Session session;
  Context context;
  private String mailhost = "smtp.gmail.com";
  /**
   * Each send starts this field anew with its own body part, so no send carries an earlier one.
   */
  private Multipart _multipart;

  public MailSender(Context context, String user, String password) {
    this.user = user;
    this.password = password;
    this.context=context;
    Properties props = new Properties();
    props.setProperty("mail.transport.protocol", "smtp");


    props.put("mail.smtp.host", mailhost);
    props.put("mail.smtp.auth", "true");

    // Port 465 with an SSL socket factory means TLS from the first byte, and a fallback of "false"
    // stops a retry over a plain socket.
    props.put("mail.smtp.port", "465");

    props.put("mail.smtp.socketFactory.class",
        "javax.net.ssl.SSLSocketFactory");
    props.put("mail.smtp.socketFactory.fallback", "false");
    // The server's certificate must be for mailhost
    props.put("mail.smtp.ssl.checkserveridentity", "true");

    // close() does not wait for the server's reply to QUIT.
    props.setProperty("mail.smtp.quitwait", "false");
    props.put("mail.smtp.user", "FareMailer");
    session = Session.getDefaultInstance(props, this);
  }

  @Override
  protected PasswordAuthentication getPasswordAuthentication() {
    return new javax.mail.PasswordAuthentication(user, password);
  }

  /**
   * synchronized serializes sends on one instance, since they share _multipart. A failed send
   * throws to the caller.
   */
  public synchronized void sendRideFareDetails(String returnPayment,String basicFare, String kmFare,String minsFare,
                                 String recipients, String subject,
                                 String body, String sender, String customerName, String siteName, Ride ride) throws Exception {
    MimeMessage message = new MimeMessage(session);
    DataHandler handler = new DataHandler(new ByteArrayDataSource(body.getBytes(), "text/plain"));
    message.setFrom(new InternetAddress(sender));
    message.setSender(new InternetAddress("FareMailer"));
    message.setSubject(subject);
    message.setDataHandler(handler);

    BodyPart messageBodyPart = new MimeBodyPart();
    //Read custom template message from assets


    InputStream is = context.getAssets().open("ride_fare_details.html");
    byte[] buffer = new byte[is.available()];
    is.read(buffer);
    is.close();
    // The whole asset is read into memory before substitution; new String uses the platform
    // charset, which is UTF-8 on Android.
    String customMePost = new String(buffer);
    // String.replace swaps every literal occurrence of each placeholder. The total is price plus
    // return plus previous price, each parsed as a double: price "120", return "30" and previous
    // "10.5" give "160.5". A non-numeric value throws NumberFormatException to the caller, so
    // nothing is sent. Every other value is HTML-escaped with TextUtils.htmlEncode.
    customMePost =customMePost.replace("$$User_name$$",TextUtils.htmlEncode(customerName))
            .replace("$$captain_name$$",TextUtils.htmlEncode(siteName))
            .replace("$$Current_date$$",TextUtils.htmlEncode(ride.getTime()))
            .replace("$$total_fare$$",String.valueOf(Double.parseDouble(ride.getPrice())+Double.parseDouble(ride.getReturm())+Double.parseDouble(ride.getPrevious_price())))
            .replace("$$basic_fare$$",TextUtils.htmlEncode(basicFare))
            .replace("$$km_fare$$",TextUtils.htmlEncode(kmFare))
            .replace("$$mnt_fare$$",TextUtils.htmlEncode(minsFare))
            .replace("$$sb_total$$",TextUtils.htmlEncode(ride.getPrice()))
            .replace("$$total_fare$$",TextUtils.htmlEncode(ride.getPrice()))
            .replace("$$date_time$$",TextUtils.htmlEncode(ride.getTime()))
            .replace("$$pick_up_loc$$",TextUtils.htmlEncode(ride.getPickup_location()))
            .replace("$$drop_off_loc$$",TextUtils.htmlEncode(ride.getDropOff_location()))
            .replace("$$duration$$",TextUtils.htmlEncode(ride.getDuration()))
    .replace("$$distance$$",TextUtils.htmlEncode(ride.getDistance()))
            .replace("$$distanc$$",TextUtils.htmlEncode(ride.getDistance()))
            .replace("$$key$$",TextUtils.htmlEncode(ride.getKey()))
    .replace("$$return_payment$$",TextUtils.htmlEncode(returnPayment))
            .replace("$$dues_fare$$",TextUtils.htmlEncode(ride.getPrevious_price()));

    // The charset in the content type makes the filled template go out as UTF-8.
    messageBodyPart.setContent(customMePost,"text/html; charset=utf-8");
    _multipart = new MimeMultipart();
    _multipart.addBodyPart(messageBodyPart);
    message.setContent(_multipart);

    if (recipients.indexOf(',') > 0)
      message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
    else
      message.setRecipient(Message.RecipientType.TO, new InternetAddress(recipients));

    // Transport errors are printed and reach the caller, as earlier asset, parse and address
    // errors do. The connection is closed either way.
    try{
      Transport transport = session.getTransport("smtp");
      try {
        // Logs in with sender as the user name, so sender must be the account that password
        // belongs to.
        transport.connect(sender,password);
        transport.sendMessage(message, message.getAllRecipients());
      } finally {
        transport.close();
      }
      // Reached only after sendMessage returns; logs the recipient count and the message size.
      Log.d("MainSent", "-----------------------------------------\n" +
              "\n" +
              "\n" +
              "\n" +
              "\n" +
              "\n" +
              "\n" +
              "-------------------------------------------"+"email sent successfully"+
      message.getAllRecipients().length+"    "+message.getSize());
    }catch(Exception e){
     e.printStackTrace();
     throw e;
    }
  }

}
