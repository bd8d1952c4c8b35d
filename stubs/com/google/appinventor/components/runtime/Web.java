// Stand-in for App Inventor's Web component: a real HTTP GET that raises GotText.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web implements Component {
   String url = "";

   public void Url(Object url) {
      this.url = url.toString();
   }

   /**
    * Fetches synchronously and raises GotText before returning; App Inventor's Web fetches in the
    * background.
    */
   public void Get() throws IOException {
      HttpURLConnection connection = (HttpURLConnection)new URL(this.url).openConnection();
      int code = connection.getResponseCode();
      InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
      String content = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
      EventDispatcher.dispatchEvent(this, "GotText", this.url, code, connection.getContentType(), content);
   }
}
