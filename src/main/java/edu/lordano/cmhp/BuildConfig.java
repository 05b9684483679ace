package edu.lordano.cmhp;

import java.util.Date;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "edu.lordano.cmhp";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "customer";

  public static final int VERSION_CODE = 14;

  public static final String VERSION_NAME = "1.1";

  public static final Date buildTime = new Date(1641358069961L);

  // Settings read at run time: unless the system property is set, both point at the stand-in
  // server on this machine.
  public static final String SERVER_URL = System.getProperty("cmhp.server.url", "http://127.0.0.1:8080/webapi/");

  public static final String CHART_URL = System.getProperty("cmhp.chart.url", "http://127.0.0.1:8080/html/app__chart.php");

  public static final String PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=edu.lordano.cmhp";
}
