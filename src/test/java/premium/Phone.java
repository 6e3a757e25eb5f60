package premium;

import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import org.microemu.MIDletBridge;
import org.microemu.app.Config;
import org.microemu.app.Headless;

/**
 * Test helper: starts the real MIDlet in MicroEmulator headless, with its record stores in files
 * under a home folder of the tests' own, and uses it as the phone does: a soft key calls the screen's
 * CommandListener with its Command, an edit sets the item and calls the form's ItemStateListener.
 */
class Phone {

    final ULIPPLANS midlet;

    /** Whether the splash was the first screen the MIDlet showed. */
    boolean splashFirst;

    private Phone(ULIPPLANS midlet) {
        this.midlet = midlet;
    }

    /** Everything printed to standard output since the last start: the SMS stand-in's lines. */
    private static final StringBuffer printed = new StringBuffer();

    static {
        System.setOut(new PrintStream(new FilterOutputStream(System.out) {
            public void write(int b) throws IOException {
                super.write(b);
                printed.append((char) b);
            }
        }, true));
        try {
            File home = Files.createTempDirectory("ulip-home").toFile();
            System.setProperty("user.home", home.getPath());
            System.setProperty("java.awt.headless", "true");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes the record stores, so the next start sees none. */
    static void freshStore() throws IOException {
        File[] suites = Config.getConfigPath().listFiles();
        for (int i = 0; suites != null && i < suites.length; i++) {
            File[] stores = suites[i].listFiles();
            for (int j = 0; stores != null && j < stores.length; j++) {
                Files.delete(stores[j].toPath());
            }
        }
    }

    /** Starts the MIDlet the README's headless way and waits until the splash has gone. */
    static Phone start() throws Exception {
        printed.setLength(0);
        printed.append('\n');
        Headless.main(new String[]{"--rms", "file", "--impl", "sms.SmsService", "--appclassloader", "system", "premium.ULIPPLANS"});
        Phone phone = new Phone((ULIPPLANS) MIDletBridge.getCurrentMIDlet());
        for (int i = 0; i < 50 && phone.current() == null; i++) {
            Thread.sleep(20);
        }
        phone.splashFirst = phone.current() instanceof splashscreenu;
        for (int i = 0; i < 100 && phone.current() instanceof splashscreenu; i++) {
            Thread.sleep(100);
        }
        return phone;
    }

    Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Waits up to five seconds for a screen with this title, and returns it. */
    Displayable await(String title) throws Exception {
        for (int i = 0; i < 50; i++) {
            Displayable d = current();
            if (d != null && title.equals(d.getTitle())) {
                return d;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no screen \"" + title + "\"; showing " + describe(current()));
    }

    private static String describe(Displayable d) {
        return d == null ? "nothing" : d.getClass().getSimpleName() + " \"" + d.getTitle() + "\"";
    }

    /** Presses the soft key with this label on the current screen. */
    void press(String label) throws Exception {
        Displayable d = current();
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object c : (Vector<?>) commands.invoke(d)) {
            if (((Command) c).getLabel().equals(label)) {
                fire((Command) c, d);
                return;
            }
        }
        throw new AssertionError("no key \"" + label + "\" on " + describe(d));
    }

    /** The screen's own listener gets the command, as from the platform. */
    private static void fire(Command c, Displayable d) throws Exception {
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        listener.setAccessible(true);
        ((CommandListener) listener.invoke(d)).commandAction(c, d);
    }

    /** Whether the MIDlet has ended: the host has gone back to its own launcher. */
    boolean ended() throws Exception {
        for (int i = 0; i < 50 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
            Thread.sleep(100);
        }
        return MIDletBridge.getCurrentMIDlet() != midlet;
    }

    /** Waits for the SMS sent to this address and returns its text, line breaks written as \\n. */
    String sms(String address) throws Exception {
        for (int i = 0; i < 50; i++) {
            int at = printed.indexOf("\n" + address + " ");
            int start = at + address.length() + 2;
            if (at >= 0 && printed.indexOf("\n", start) >= 0) {
                return printed.substring(start, printed.indexOf("\n", start));
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no SMS to " + address);
    }

    /** The text of a text field on the current form. */
    String text(String label) {
        return ((TextField) item(label)).getString();
    }

    /** Dismisses the alert on screen and waits for the screen behind it. */
    void dismiss() throws Exception {
        fire(Alert.DISMISS_COMMAND, current());
        for (int i = 0; i < 50 && current() instanceof Alert; i++) {
            Thread.sleep(100);
        }
    }

    /** Waits for an alert and returns its text. */
    String alert() throws Exception {
        for (int i = 0; i < 50 && !(current() instanceof Alert); i++) {
            Thread.sleep(100);
        }
        if (!(current() instanceof Alert)) {
            throw new AssertionError("no alert; showing " + describe(current()));
        }
        return ((Alert) current()).getString();
    }

    /** A new store, a start, "Continue Trial" and Accept: the plan list a trial user sees. */
    static Phone planList() throws Exception {
        freshStore();
        return start().continueTrial();
    }

    /** From the registration list, "Continue Trial" and Accept: the plan list. */
    Phone continueTrial() throws Exception {
        await("Select");
        choose("Continue Trial");
        await("Terms & Conditions");
        press("Accept");
        await("ULIP PLANS");
        return this;
    }

    /** Presses a result key on a plan form, reads the result and goes Back to the form. */
    String result(String key, String form) throws Exception {
        press(key);
        String text = ((TextBox) await("RESULT")).getString();
        press("Back");
        await(form);
        return text;
    }

    /** Picks an entry of the current list and presses Select. */
    void choose(String entry) throws Exception {
        Choice list = (Choice) current();
        list.setSelectedIndex(indexOf(list, entry), true);
        press("Select");
    }

    static int indexOf(Choice choice, String entry) {
        for (int i = 0; i < choice.size(); i++) {
            if (choice.getString(i).equals(entry)) {
                return i;
            }
        }
        throw new AssertionError("no entry \"" + entry + "\"");
    }

    /** The item with this label on the current form. */
    Item item(String label) {
        Form form = (Form) current();
        for (int i = 0; i < form.size(); i++) {
            if (label.equals(form.get(i).getLabel())) {
                return form.get(i);
            }
        }
        throw new AssertionError("no item \"" + label + "\" on " + describe(form));
    }

    /** Types a text field, or picks the entry of a choice group, and tells the form's listener. */
    void edit(String label, String value) {
        Item item = item(label);
        if (item instanceof TextField) {
            ((TextField) item).setString(value);
        } else {
            Choice choice = (Choice) item;
            choice.setSelectedIndex(indexOf(choice, value), true);
        }
        midlet.itemStateChanged(item);
    }
}
