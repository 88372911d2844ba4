package stubs.servers;

import com.icegreen.greenmail.Managers;
import com.icegreen.greenmail.server.AbstractServer;
import com.icegreen.greenmail.smtp.SmtpServer;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import jakarta.mail.Address;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.internet.MimeMessage;

/**
 * Stands in for the receipt's mail host: a GreenMail SMTPS server on 127.0.0.1:465 that accepts
 * one login and keeps what arrives. Its server socket comes from Tls, not from GreenMail's own
 * factory, whose extra anonymous cipher suites the Conscrypt provider of Robolectric rejects.
 */
public final class MailServer {
    private static GreenMail greenMail;

    private MailServer() {
    }

    /** Starts the server with one account whose login is its address. */
    public static synchronized void start(String user, String password) throws Exception {
        SSLContext sslContext = Tls.serverContext();
        greenMail = new GreenMail(new ServerSetup(465, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS)) {
            @Override
            protected Map<String, AbstractServer> createServices(ServerSetup[] config, Managers managers) {
                return Collections.singletonMap(config[0].getProtocol(), new SmtpServer(config[0], managers) {
                    @Override
                    protected ServerSocket openServerSocket() throws java.io.IOException {
                        ServerSocket socket = sslContext.getServerSocketFactory().createServerSocket();
                        socket.setReuseAddress(true);
                        socket.bind(new InetSocketAddress(bindTo, setup.getPort()));
                        return socket;
                    }
                });
            }
        };
        greenMail.setUser(user, user, password);
        greenMail.start();
    }

    /** Each message received so far as "To: ...\nSubject: ...\n\n" and its text parts. */
    public static synchronized List<String> received() throws Exception {
        List<String> list = new ArrayList<>();
        for (MimeMessage message : greenMail.getReceivedMessages()) {
            StringBuilder sb = new StringBuilder("To:");
            for (Address to : message.getAllRecipients()) {
                sb.append(' ').append(to);
            }
            sb.append("\nSubject: ").append(message.getSubject()).append("\n\n");
            text(message, sb);
            list.add(sb.toString());
        }
        return list;
    }

    public static synchronized void stop() {
        if (greenMail != null) {
            greenMail.stop();
            greenMail = null;
        }
    }

    private static void text(Part part, StringBuilder sb) throws Exception {
        Object content = part.getContent();
        if (content instanceof Multipart) {
            Multipart multipart = (Multipart) content;
            for (int i = 0; i < multipart.getCount(); i++) {
                text(multipart.getBodyPart(i), sb);
            }
        } else if (content instanceof String) {
            sb.append(content);
        }
    }
}
