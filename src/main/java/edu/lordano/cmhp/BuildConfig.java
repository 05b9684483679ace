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

  public static final String SERVER_URL = "https://app-server.example/webapi/";

  public static final String CHART_URL = "https://app-server.example/html/app__chart.php";

  public static final String PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=edu.lordano.cmhp";
}
