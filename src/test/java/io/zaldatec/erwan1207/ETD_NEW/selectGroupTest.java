/*
 * Drives the screen end to end: a local HTTP server serves a CSV table, the screen's components
 * print what a phone would show, and each test plays gestures and compares the captured standard
 * output. Registrations in EventDispatcher are static and pile up across tests, but each screen's
 * dispatchEvent ignores components that are not its own.
 */
package io.zaldatec.erwan1207.ETD_NEW;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.sun.net.httpserver.HttpServer;

import gnu.mapping.SimpleSymbol;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;

public class selectGroupTest {
   final PrintStream console = System.out;
   final ByteArrayOutputStream shown = new ByteArrayOutputStream();
   HttpServer server;
   selectGroup screen;

   // opens the screen on file of a server that serves table as groupes.csv
   void open(String table, String file) throws Exception {
      // Port 0 lets the system pick a free port, which is read back below to build the start
      // value.
      this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      // Only /groupes.csv is served; any other path, such as absent.csv, gets the server's 404.
      this.server.createContext("/groupes.csv", exchange -> {
         exchange.sendResponseHeaders(200, table.length());
         exchange.getResponseBody().write(table.getBytes());
         exchange.close();
      });
      this.server.start();
      Form.startValue = "http://127.0.0.1:" + this.server.getAddress().getPort() + "/" + file;
      // Output is captured before onCreate, because Initialize already prints the title and the
      // class list.
      System.setOut(new PrintStream(this.shown, true));
      this.screen = new selectGroup();
      this.screen.onCreate();
   }

   Object component(String name) {
      return this.screen.lookupInFormEnvironment(new SimpleSymbol(name));
   }

   /**
    * Returns and clears, so each assertion sees only what the latest gestures printed.
    */
   String shown() {
      String text = this.shown.toString();
      this.shown.reset();
      return text;
   }

   @After
   public void close() {
      System.setOut(this.console);
      this.server.stop(0);
   }

   @Test
   public void returnsTheGroupPickedInTheClassPicked() throws Exception {
      this.open("BTS1,G1\nBTS2,G3\nBTS1,G2\n", "groupes.csv");
      assertEquals("== Choix du groupe ==\nClasses: [BTS1, BTS2]\n", this.shown());
      ((ListPicker)this.component("ClasseListe")).pick("BTS1");
      assertEquals("Groupes: [G1, G2]\n", this.shown());
      ((ListPicker)this.component("GroupeListe")).pick("G2");
      ((Button)this.component("Valider")).click();
      assertEquals("ETD: Groupe choisi : G2 [OK]\n", this.shown());
      ((Notifier)this.component("Notifier1")).press();
      assertEquals("screen closed with result G2\n", this.shown());
      assertEquals("G2", this.screen.result);
   }

   @Test
   public void backClosesWithNoResult() throws Exception {
      this.open("BTS1,G1\n", "groupes.csv");
      this.screen.onBackPressed();
      // Uses endsWith because opening already printed the title and the class list.
      assertTrue(this.shown().endsWith("screen closed\n"));
      assertEquals(null, this.screen.result);
   }

   @Test
   public void validatingBeforeAGroupAlerts() throws Exception {
      this.open("BTS1,G1\n", "groupes.csv");
      // Drops the opening output. g$groupe is still "", so Valider must alert and leave the screen
      // open.
      this.shown();
      ((Button)this.component("Valider")).click();
      assertEquals("Choisissez une classe puis un groupe\n", this.shown());
      assertFalse(this.screen.closed);
   }

   @Test
   public void missingTableShowsTheCode() throws Exception {
      this.open("BTS1,G1\n", "absent.csv");
      assertEquals("== Choix du groupe ==\nErreur 404 : " + Form.startValue + "\n", this.shown());
   }

   @Test
   public void rowWithoutGroupShowsListError() throws Exception {
      this.open("BTS1,G1\nBTS3\n", "groupes.csv");
      this.shown();
      ((ListPicker)this.component("ClasseListe")).pick("BTS1");
      // Row [BTS3] has no item 2, so the group lookup fails, and dispatchEvent turns the
      // YailRuntimeError into an alert titled with its type.
      assertEquals("Invalid list operation: Select list item: Attempt to get item number 2 of a list of length 1: [BTS3] [End Application]\n", this.shown());
   }
}
