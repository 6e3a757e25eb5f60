package sms;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import javax.microedition.io.Connection;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.ImplementationInitialization;
import org.microemu.microedition.io.ConnectorAdapter;

/**
 * Stand-in for the phone's SMS service (a device, not rebuilt here). Named to MicroEmulator with
 * "--impl sms.SmsService", it serves Connector.open("sms://<number>") with a MessageConnection
 * whose send delivers each message by writing one line to standard output: the address, a space
 * and the text, with line breaks written as \n. Nothing ever answers, so no licence reply (and no
 * registration code) comes back.
 */
public class SmsService extends ConnectorAdapter implements ImplementationInitialization {

    public void registerImplementation(Map parameters) {
        ImplFactory.registerGCF("sms", this);
    }

    public void notifyMIDletStart() {
    }

    public void notifyMIDletDestroyed() {
    }

    public Connection open(String name, int mode, boolean timeouts) {
        return new SmsConnection(name);
    }

    /** A connection to one sms:// address. */
    static class SmsConnection implements MessageConnection {

        private final String address;

        SmsConnection(String address) {
            this.address = address;
        }

        public Message newMessage(String type) {
            return newMessage(type, address);
        }

        public Message newMessage(String type, String address) {
            SmsMessage message = new SmsMessage();
            message.setAddress(address);
            return message;
        }

        public int numberOfSegments(Message message) {
            return 1;
        }

        public Message receive() throws IOException {
            throw new IOException("no message ever arrives at this stand-in");
        }

        public void send(Message message) {
            String text = ((TextMessage) message).getPayloadText();
            System.out.println(message.getAddress() + " " + text.replace("\n", "\\n"));
        }

        public void setMessageListener(MessageListener listener) {
        }

        public void close() {
        }
    }

    /** A text message. */
    static class SmsMessage implements TextMessage {

        private String address;
        private String text = "";

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Date getTimestamp() {
            return null;
        }

        public String getPayloadText() {
            return text;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }
    }
}
